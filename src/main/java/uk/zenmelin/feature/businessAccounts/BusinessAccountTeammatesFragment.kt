/*
 * Shows the invite-teammates step of business account creation on top of BaseTeammatesFragment. It
 * leaves for the summary screen in one of two ways: a successful invite, or a skip. The skip click
 * goes through the view model, and its skipInviteEvent then triggers the same navigation.
 * Analytics events record when the step is shown and when it is skipped. Back presses are
 * swallowed so the user cannot return to an earlier step.
 */
package uk.zenmelin.feature.businessAccounts

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import uk.zenmelin.R
import uk.zenmelin.feature.businessAccounts.base.BaseTeammatesFragment
import uk.zenmelin.feature.businessAccounts.contacts.OnContactSelectedListener
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.util.replaceFragment

class BusinessAccountTeammatesFragment :
    BaseTeammatesFragment(),
    ModalDialogInterface,
    OnContactSelectedListener {

    companion object {
        fun newInstance(accountId: Int) =
            BusinessAccountTeammatesFragment()
                .also {
                    // The account id travels in the arguments bundle, so it survives the fragment
                    // being recreated.
                    it.arguments = bundleOf("ACCOUNT_ID" to accountId)
                }
    }

    private fun showSummary() {
        // Swaps the summary fragment into fragmentContainerFl, the container this step is shown
        // in.
        replaceFragment(BusinessAccountSummaryFragment.newInstance(), R.id.fragmentContainerFl)
    }

    override fun observeEvents() {
        // Calling super keeps the observers the base class sets up.
        super.observeEvents()
        // The skip click only calls skipInvite, so navigation happens here, once the view model
        // emits the event.
        inviteTeammatesViewModel.skipInviteEvent.observe(viewLifecycleOwner) {
            showSummary()
        }
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Disable back button from returning to the previous step
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onInviteTeammatesSuccess() {
        showSummary()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent on every view creation, so it is sent again each time the view is recreated.
        analyticsController.sendEventToFirebase(AnalyticsEvents.INVITE_TEAMMATES)
        requireView().findViewById<TextView>(R.id.skipTv).setOnClickListener {
            // The skip is logged before the view model is asked to skip.
            analyticsController.sendEventToFirebase(AnalyticsEvents.SKIP_TEAMMATES_INVITE)
            inviteTeammatesViewModel.skipInvite()
        }
    }

}
