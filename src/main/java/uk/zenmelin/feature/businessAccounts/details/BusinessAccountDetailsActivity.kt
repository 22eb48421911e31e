/*
 * Hosts the business-account details flow in one activity. It passes the Account from the
 * launching intent into a shared view model, then swaps fragments in one container as that view
 * model emits events. Observers update the title bar, push edit, invite and teammate screens onto
 * the back stack, and pop it when a patch succeeds or a close event fires. A successful patch also
 * sets the activity result to OK for the caller.
 */
package uk.zenmelin.feature.businessAccounts.details

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.common.ViewModelFactory
import uk.zenmelin.feature.businessAccounts.details.teammateDetails.TeammateDetailsFragment
import uk.zenmelin.feature.businessAccounts.details.viewTeammates.ViewBusinessAccountTeammatesFragment
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.util.replaceFragment
import uk.zenmelin.util.setVisibleOrInvisible

class BusinessAccountDetailsActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Resolved lazily on first access. Because viewModelFactory is lateinit, that first access
     * must come after AndroidInjection.inject, or it throws.
     */
    private val businessAccountDetailsViewModel: BusinessAccountDetailsViewModel by viewModels { viewModelFactory }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_business_account_details)

        // Must run before the view model is first used on the next statement, since the lazy
        // delegate reads viewModelFactory.
        AndroidInjection.inject(this)

        // Uses the deprecated serializable getter, hence the suppression. If the extra is missing
        // or not an Account, setAccount is skipped and the view model keeps its current state.
        intent.getSerializableExtra("BUNDLE_ACCOUNT")
            ?.let { it as? Account }
            ?.let { businessAccountDetailsViewModel.setAccount(it) }

        setupObservers()

        // On recreation the fragment manager restores its own fragments and back stack, so adding
        // the root fragment again would put a second copy on screen.
        if (savedInstanceState == null) {
            replaceFragment(BusinessAccountDetailsFragment.newInstance(), R.id.fragmentContainerFl)
        }
    }

    private fun setupObservers() {
        observeTitleState()
        observePatchAccountName()
        observePatchAccountAdminEmail()
        observePatchAccountPaymentMethod()
        observeEvents()
    }

    private fun observeTitleState() {
        // Each emission destructures into back-icon visibility and title text, and both views are
        // looked up again every time.
        businessAccountDetailsViewModel.titleState
            .observe(this) { (shouldBackIconBeVisible, title) ->
                findViewById<ImageView>(R.id.backIv).setVisibleOrInvisible(shouldBackIconBeVisible)
                findViewById<TextView>(R.id.titleTv).text = title
            }
    }

    private fun observePatchAccountName() {
        businessAccountDetailsViewModel.patchAccountNameData.observe(this) {
            // Only Result.Success reacts; any other Result value leaves the screen as it is.
            if (it is Result.Success) {
                setResultOkAndPopFragment()
            }
        }
    }

    private fun observePatchAccountAdminEmail() {
        businessAccountDetailsViewModel.patchAccountAdminEmailData.observe(this) {
            if (it is Result.Success) {
                setResultOkAndPopFragment()
            }
        }
    }

    private fun observePatchAccountPaymentMethod() {
        businessAccountDetailsViewModel.patchPaymentMethodData.observe(this) {
            if (it is Result.Success) {
                setResultOkAndPopFragment()
            }
        }
    }

    private fun observeEvents() {
        businessAccountDetailsViewModel.showEditNameEvent.observe(this) {
            replaceFragment(
                EditBusinessAccountNameFragment.newInstance(),
                R.id.fragmentContainerFl,
                addToBackStack = true
            )
        }

        businessAccountDetailsViewModel.showEditReceiptsEvent.observe(this) {
            replaceFragment(
                EditBusinessAccountAdminEmailFragment.newInstance(),
                R.id.fragmentContainerFl,
                addToBackStack = true
            )
        }

        businessAccountDetailsViewModel.showEditPaymentEvent.observe(this) {
            replaceFragment(
                EditBusinessAccountPaymentFragment.newInstance(),
                R.id.fragmentContainerFl,
                addToBackStack = true
            )
        }

        // The event value destructures into the bike count and the account member id, and both go
        // to the invite fragment.
        businessAccountDetailsViewModel.showAddTeammatesEvent.observe(this) { (numOfBikes, accountMemberId) ->
            replaceFragment(
                InviteTeammatesFragment.newInstance(numOfBikes, accountMemberId),
                R.id.fragmentContainerFl,
                addToBackStack = true
            )
        }

        businessAccountDetailsViewModel.showViewTeammatesEvent.observe(this) {
            replaceFragment(
                ViewBusinessAccountTeammatesFragment.newInstance(),
                R.id.fragmentContainerFl,
                addToBackStack = true
            )
        }

        businessAccountDetailsViewModel.showTeammateDetailsEvent.observe(this) {
            replaceFragment(
                TeammateDetailsFragment.newInstance(),
                R.id.fragmentContainerFl,
                addToBackStack = true
            )
        }

        businessAccountDetailsViewModel.closeInviteTeammatesEvent.observe(this) {
            // Pops only the top back-stack entry, which returns to the screen that opened the
            // invite or details fragment.
            supportFragmentManager.popBackStack()
        }

        businessAccountDetailsViewModel.closeAccountMemberDetailsEvent.observe(this) {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Shared by the three patch observers. It marks the result OK for the launching screen and
     * pops one entry to leave the edit fragment, but it does not finish the activity.
     */
    private fun setResultOkAndPopFragment() {
        setResult(Activity.RESULT_OK)
        supportFragmentManager.popBackStack()
    }

}
