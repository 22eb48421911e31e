/*
 * Shows whether Google Pay is the default payment method and lets the user make it so by checking
 * one checkbox. Checking the box calls the view model. The view model's isDefault LiveData then
 * redraws the box, and its setAsDefault LiveData shows or hides a progress overlay and reports
 * failures through dialogs. The default state is read again each time the screen resumes.
 */
package uk.zenmelin.feature.googlepay.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatCheckBox
import dagger.android.AndroidInjection
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.common.ViewModelFactory
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.core.BaseActivity
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.util.checkWithoutNotify
import uk.zenmelin.util.setVisibleOrGone
import javax.inject.Inject

class GooglePayDetailsActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val googlePayDetailsViewModel: GooglePayDetailsViewModel by viewModels { viewModelFactory }

    /**
     * Only a change to checked sends a request. Unchecking the box makes no call and leaves the
     * stored default unchanged.
     */
    private val defaultPaymentCheckChanged = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked)
            googlePayDetailsViewModel.setAsDefaultPaymentMethod()
    }

    private fun observeIsDefault() {
        googlePayDetailsViewModel.isDefault.observe(this) {
            findViewById<AppCompatCheckBox>(R.id.googlePayDefaultCb).checkWithoutNotify(it, defaultPaymentCheckChanged)
        }
    }

    private fun observeSetAsDefault() {
        googlePayDetailsViewModel.setAsDefault.observe(this) {
            // The overlay shows only while the state is Loading. Both Success and Error hide it.
            findViewById<FrameLayout>(R.id.clickableProgressBarFl).setVisibleOrGone(it is Result.Loading)
            if (it is Result.Error)
                // REST failures go through handleRestApiError, which here also opens an error
                // dialog. Any other exception gets the generic unknown-error dialog.
                if (it.exception is RestApiError)
                    handleRestApiError(it.exception)
                else
                    showUnknownErrorDialog()
        }
    }

    private fun setupObservers() {
        observeIsDefault()
        observeSetAsDefault()
    }

    private fun setupToolbar() {
        findViewById<TextView>(R.id.titleTv).text = getString(R.string.payment_google_pay)
        findViewById<ImageView>(R.id.backIv).setOnClickListener { onBackPressed() }
    }

    override fun handleRestApiError(restApiError: RestApiError, api: ErrorMessageUtil.API?) {
        super.handleRestApiError(restApiError, api)
        SingleActionModalDialog.showErrorDialog(supportFragmentManager, restApiError)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_google_pay_details)
        // Injection must come before setupObservers, because the viewModels delegate reads
        // viewModelFactory when the view model is first used. Using the view model earlier would
        // hit the uninitialised lateinit field.
        AndroidInjection.inject(this)
        setupToolbar()
        setupObservers()
        findViewById<AppCompatCheckBox>(R.id.googlePayDefaultCb).setOnCheckedChangeListener(defaultPaymentCheckChanged)
    }

    override fun onResume() {
        super.onResume()
        // The state is read again on every resume, so the box matches the stored default each time
        // the screen returns to the foreground.
        googlePayDetailsViewModel.checkIsDefault()
    }

    companion object {
        fun getIntent(context: Context) = Intent(context, GooglePayDetailsActivity::class.java)
    }
}
