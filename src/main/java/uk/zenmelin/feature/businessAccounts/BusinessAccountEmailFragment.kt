/*
 * Shows the email step of business account creation and passes the typed email to an
 * activity-scoped view model that is shared with the other steps' fragments. Clicking next does
 * not navigate by itself: the fragment swaps to the payment fragment only when the view model
 * fires its payment-screen event.
 */
package uk.zenmelin.feature.businessAccounts

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import kotlinx.android.synthetic.main.fragment_business_account_email.*
import uk.zenmelin.R
import uk.zenmelin.old.domain.core.BaseFragment
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.util.afterTextChanged
import uk.zenmelin.util.isEmailValid
import uk.zenmelin.util.replaceFragment
import uk.zenmelin.util.setHintAlpha
import uk.zenmelin.util.setThemeColors

class BusinessAccountEmailFragment : BaseFragment() {
    private val createBusinessAccountViewModel by activityViewModels<CreateBusinessAccountViewModel> {
        viewModelFactory
    }

    override fun getLayoutResId(): Int = R.layout.fragment_business_account_email

    companion object {
        fun newInstance(): BusinessAccountEmailFragment = BusinessAccountEmailFragment()
    }

    private fun observeShowBusinessAccountPaymentScreenEvent() {
        // Bound to viewLifecycleOwner, so the observer is dropped when this fragment's view is
        // destroyed.
        createBusinessAccountViewModel.showBusinessAccountPaymentScreenEvent.observe(viewLifecycleOwner) {
            replaceFragment(BusinessAccountPaymentFragment.newInstance(), R.id.fragmentContainerFl)
        }
    }

    private fun setupObservers() {
        observeShowBusinessAccountPaymentScreenEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsController.sendEventToFirebase(AnalyticsEvents.RFB_ENTER_EMAIL)

        setupObservers()

        accountEmailEt.afterTextChanged { _, _, fullText ->
            accountEmailEt.setHintAlpha(fullText.isEmpty())
            // Re-checked on every edit, so next stays enabled only while the whole text passes
            // isEmailValid.
            nextBtn.isEnabled = fullText.isEmailValid()
        }

        nextBtn.setThemeColors()

        nextBtn.setOnClickListener {
            createBusinessAccountViewModel.showBusinessAccountPaymentScreen(accountEmailEt.text.toString())
        }
    }
}
