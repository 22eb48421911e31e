/*
 * Runs the sign-in and sign-up flow inside one activity. On first creation it adds the welcome
 * screen to signMainContainerFl, then reacts to view model events by opening an email app or
 * moving to the name step. Every add or replace helper pushes a back-stack entry named after the
 * fragment's class, which popBackStack uses to return to a named screen or to finish the activity.
 * Back presses are ignored once disableBackPress has run, and nothing in this class turns them
 * back on.
 */
package uk.zenmelin.old.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import dagger.android.AndroidInjection
import javax.inject.Inject
import uk.zenmelin.R
import uk.zenmelin.common.ViewModelFactory
import uk.zenmelin.data.company.domain.CompanyRepository
import uk.zenmelin.feature.registration.SignInSignUpViewModel
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.ui.sign.NameFragment
import uk.zenmelin.old.ui.sign.WelcomeFragment
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.util.setVisibleOrGone

class SignInSignUpActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var companyRepository: CompanyRepository

    @Inject
    lateinit var analyticsController: AnalyticsController

    /**
     * Created lazily on first access, so the factory must already be injected; onCreate injects
     * before initCountries first touches this.
     */
    private val signInSignUpViewModel: SignInSignUpViewModel by viewModels { viewModelFactory }

    private var isBackPressAllowed: Boolean = true

    /**
     * A recreated activity is a new instance where this starts true again, so the
     * savedInstanceState check in onCreate is what actually stops a second add.
     */
    private var firstLoad: Boolean = true                   //sa aibă loc loadul doar prima dată când intră

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in_sign_up)

        AndroidInjection.inject(this)

        signInSignUpViewModel.initCountries()

        val welcomeFragment = WelcomeFragment()

        // After recreation the fragment manager restores the saved back stack, so adding again
        // would stack a second welcome screen on top.
        if (firstLoad && savedInstanceState == null) {
            addFragment(welcomeFragment)
            firstLoad = false
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        signInSignUpViewModel.sendSupportEmailEvent.observe(this) {
            // EXTRA_EMAIL takes a string array; the pair's first value is the address and its
            // second the subject.
            val email = arrayOf(it.first)
            val subject = it.second
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                // The bare mailto: scheme lets only email apps match; the recipient comes from the
                // extra.
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, email)
                putExtra(Intent.EXTRA_SUBJECT, subject)
            }

            // resolveActivity returns null when no app can handle the intent, so the error dialog
            // is shown instead of startActivity throwing.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
            else {
                SingleActionModalDialog.showDialog(supportFragmentManager,
                    ModalIcon.GHOST,
                    getString(R.string.default_error),
                    getString(R.string.errorCodes_emailClientNotConfigured),
                    getString(R.string.default_ok)
                )
            }
        }

        signInSignUpViewModel.goToNameFragmentEvent.observe(this) {
            val nameFragment = NameFragment()
            analyticsController.sendEventToFirebase(AnalyticsEvents.SCREEN_REGISTER_PASSWORD)

            replaceFragment(nameFragment)
        }

    }

    fun replaceFragment(fragment: Fragment) {

        val manager: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = manager.beginTransaction()

        transaction.setCustomAnimations(
            R.anim.slide_in_right_enter_no_alpha, R.anim.slide_out_left_exit_no_alpha,
            R.anim.slide_in_left_pop_enter_no_alpha, R.anim.slide_out_right_pop_exit_no_alpha
        )
        // Naming the entry by class lets popBackStack(name) find this screen later.
        transaction.addToBackStack(fragment.javaClass.name)
        transaction.replace(R.id.signMainContainerFl, fragment).commit()
    }

    fun addFragment(fragment: Fragment) {

        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()

        transaction.setCustomAnimations(
            R.anim.slide_in_up, R.anim.slide_out_up,
            R.anim.slide_out_up, R.anim.slide_in_up
        )
        transaction.addToBackStack(fragment.javaClass.name)
        transaction.add(R.id.signMainContainerFl, fragment).commit()
    }

    /**
     * Behaves like replaceFragment, pushing a new entry and replacing the container, and differs
     * only in its push up and down animations.
     */
    fun popFragment(fragment: Fragment) {

        val manager: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = manager.beginTransaction()

        transaction.setCustomAnimations(
            R.anim.push_up_in_enter, R.anim.push_up_out_exit,
            R.anim.push_down_in_pop_enter, R.anim.push_down_out_pop_exit
        )
        transaction.addToBackStack(fragment.javaClass.name)
        transaction.replace(R.id.signMainContainerFl, fragment).commit()
    }

    //imobilizeaza back press
    fun disableBackPress() {
        isBackPressAllowed = false
    }

    fun navigationVisibility(visible: Boolean) {
        val navigationLinearList: LinearLayout = findViewById(R.id.navigationLl)

        navigationLinearList.setVisibleOrGone(visible)
    }

    override fun onBackPressed() {
        if (isBackPressAllowed) {
            // While disabled, a back press does nothing at all, not even finishing the activity.
            super.onBackPressed()
        }
    }

    var cardScanned = false

    //se ocupa de popback stack

    fun popBackStack(fragmentName: String?) {
        // With only the welcome entry left (count 1), popping would leave an empty container, so
        // the activity finishes instead.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            finish()
        } else {
            if (!fragmentName.isNullOrEmpty()) {
                // Flag 0 pops the entries above the named one and keeps it; if no entry has that
                // name, nothing is popped.
                supportFragmentManager.popBackStack(fragmentName, 0)
            } else {
                supportFragmentManager.popBackStack()
            }
        }
    }

}
