/*
 * Shows the intro screen for business account creation, with a header that names the company taken
 * from the shared view model. The join button logs an analytics event and starts
 * CreateBusinessAccountActivity for a result under request code 214. When that activity returns
 * with the same code, this screen hands its result code and data back to its own caller and
 * closes. The caller therefore sees the outcome of the whole flow.
 */
package uk.zenmelin.feature.businessAccounts

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_create_business_account_intro.*
import uk.zenmelin.R
import uk.zenmelin.common.ViewModelFactory
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.util.setThemeColors

class CreateBusinessAccountIntroActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The view model is created lazily on first access. viewModelFactory must be injected by then,
     * and the first access comes from setupObservers, which runs after injection.
     */
    private val createBusinessAccountViewModel by viewModels<CreateBusinessAccountViewModel> { viewModelFactory }
    @Inject
    lateinit var analyticsController: AnalyticsController

    private fun observeCompanyName() {
        createBusinessAccountViewModel.companyName.observe(this, Observer {
            // The company name fills the placeholder in the header string resource. The header is
            // updated again each time the LiveData emits.
            introHeaderTv.text = getString(R.string.business_account_intro_header, it)
        })
    }

    private fun setupObservers() {
        observeCompanyName()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward the result of the account creation flow to the caller
        if (requestCode == 214) {
            setResult(resultCode, data)
            // This closes the screen whatever the result code is, so a cancelled flow also returns
            // the caller straight past the intro.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_business_account_intro)
        // Injection must come before setupObservers and the click listener, because both read
        // injected fields.
        AndroidInjection.inject(this)
        setupObservers()
        joinNowBtn.setThemeColors()
        joinNowBtn.setOnClickListener {
            analyticsController.sendEventToFirebase(AnalyticsEvents.RFB_JOIN_NOW)
            startActivityForResult(
                Intent(this, CreateBusinessAccountActivity::class.java), 214)
        }
    }
}
