/*
 * Lets the user pick cash, card or Google Pay as the default payment method during sign-up, then
 * sends them to the home screen. The three checkboxes behave as a single-choice group through
 * handleCheckChange. The next button acts on whichever box is checked: cash is saved and the user
 * leaves at once, card opens AddCardActivity and waits for its result, and Google Pay goes through
 * the view model and waits on its LiveData. After a card is added, a success modal is shown, and
 * its callback sends the analytics events and leaves the screen.
 */
package uk.zenmelin.old.ui.sign

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import java.io.Serializable
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.feature.registration.PaymentMethodViewModel
import uk.zenmelin.old.domain.util.PaymentTypes
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.SignInSignUpActivity
import uk.zenmelin.old.ui.addcard.AddCardActivity
import uk.zenmelin.old.ui.navigationdrawer.HomeActivity
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.util.setThemeColors
import uk.zenmelin.util.setVisibleOrGone

class PaymentMethodFragment : BaseSignFragment(), ModalDialogInterface {
    override fun getLayoutResId() = R.layout.fragment_payment_method

    private val paymentMethodViewModel: PaymentMethodViewModel by viewModels { viewModelFactory }

    /**
     * Card is stored as the default before the card screen opens; onActivityResult reacts only to
     * RESULT_OK.
     */
    private fun goToAddCard() {
        analyticsController.sendEventToFirebase(AnalyticsEvents.ACTION_DEFAULT_PAYMENT_CARD)
        userPaymentMethodRepository.setDefaultPaymentMethod(PaymentTypes.CARD)
        startActivityForResult(Intent(requireContext(), AddCardActivity::class.java), ADD_CARD_REQUEST)
    }

    private fun goToMainScreen() {
        val intent = Intent(activity, HomeActivity::class.java)
        // CLEAR_TASK together with NEW_TASK clears the whole task, so back cannot return to the
        // sign-up screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * The checked box is disabled so the user cannot uncheck it and leave nothing selected, and
     * the other boxes are unchecked and re-enabled. Unchecking them fires their own listeners, but
     * those calls do nothing because their main box is then unchecked.
     */
    private fun handleCheckChange(main: CheckBox, vararg others: CheckBox) {
        if (main.isChecked) {
            main.isEnabled = false
            others.forEach {
                it.isChecked = false
                it.isEnabled = true
            }
        }
    }

    private fun observeGooglePayVisibility() {
        paymentMethodViewModel.googlePayVisibility.observe(viewLifecycleOwner) { isGooglePayAllowed ->
            requireView().findViewById<LinearLayout>(R.id.googlePayLl).setVisibleOrGone(isGooglePayAllowed)
        }
    }

    private fun observeSetGooglePayAsDefault() {
        paymentMethodViewModel.setGooglePayAsDefault.observe(viewLifecycleOwner) { result ->
            requireView().findViewById<FrameLayout>(R.id.clickableProgressBarFl).setVisibleOrGone(result is Result.Loading)
            when (result) {
                is Result.Success -> goToMainScreen()
                is Result.Error -> when (val e = result.exception) {
                    is RestApiError -> SingleActionModalDialog.showErrorDialog(childFragmentManager, e)
                    else -> showUnknownErrorDialog()
                }
            }
        }
    }

    private fun sendFirebaseCardSaveEvents() {
        // Scanned cards log scan events for number and expiry, and manual entry logs number,
        // expiry and CVC; the postal code event is sent in both cases.
        if ((activity as SignInSignUpActivity).cardScanned) {
            analyticsController.sendEventToFirebase(AnalyticsEvents.ACTION_SCAN_CARD_NUMBER)
            analyticsController.sendEventToFirebase(AnalyticsEvents.ACTION_SCAN_CARD_EXPIRY)
        } else {
            analyticsController.sendEventToFirebase(AnalyticsEvents.ACTION_MANUAL_CARD_NUMBER)
            analyticsController.sendEventToFirebase(AnalyticsEvents.ACTION_MANUAL_CARD_EXPIRY)
            analyticsController.sendEventToFirebase(AnalyticsEvents.ACTION_MANUAL_CARD_CVC)
        }
        analyticsController.sendEventToFirebase(AnalyticsEvents.ACTION_MANUAL_CARD_POSTAL_CODE)
    }

    private fun setupCheckboxes() {
        // Each listener ignores the new state and passes its own box first and the other two
        // after, so any change goes through handleCheckChange.
        requireView().findViewById<CheckBox>(R.id.paymentCashActionCb).setOnCheckedChangeListener { _, _ ->
            handleCheckChange(requireView().findViewById(R.id.paymentCashActionCb),
                    requireView().findViewById(R.id.paymentCardActionCb),
                    requireView().findViewById(R.id.paymentGooglePayActionCb))
        }
        requireView().findViewById<CheckBox>(R.id.paymentCardActionCb).setOnCheckedChangeListener { _, _ ->
            handleCheckChange(requireView().findViewById(R.id.paymentCardActionCb),
                    requireView().findViewById(R.id.paymentCashActionCb),
                    requireView().findViewById(R.id.paymentGooglePayActionCb))
        }
        requireView().findViewById<CheckBox>(R.id.paymentGooglePayActionCb).setOnCheckedChangeListener { _, _ ->
            handleCheckChange(requireView().findViewById(R.id.paymentGooglePayActionCb),
                    requireView().findViewById(R.id.paymentCardActionCb),
                    requireView().findViewById(R.id.paymentCashActionCb))
        }
    }

    private fun setupNextButton() {
        requireView().findViewById<ImageButton>(R.id.paymentNextBtn).also {
            it.setThemeColors()
            it.isEnabled = true
            it.setOnClickListener {
                // The first checked box wins; if none is checked, the click does nothing.
                when {
                    requireView().findViewById<CheckBox>(R.id.paymentCashActionCb).isChecked -> {
                        analyticsController.sendEventToFirebase(AnalyticsEvents.ACTION_DEFAULT_PAYMENT_CASH)
                        // Navigation follows at once, without waiting for the view model to finish
                        // saving.
                        paymentMethodViewModel.setDefaultPaymentMethod(PaymentTypes.CASH)
                        goToMainScreen()
                    }
                    requireView().findViewById<CheckBox>(R.id.paymentCardActionCb).isChecked -> goToAddCard()
                    // Navigation for Google Pay happens only in the setGooglePayAsDefault
                    // observer, on Success.
                    requireView().findViewById<CheckBox>(R.id.paymentGooglePayActionCb).isChecked -> paymentMethodViewModel.setGooglePayAsDefault()
                }
            }
        }
    }

    private fun setupObservers() {
        observeGooglePayVisibility()
        observeSetGooglePayAsDefault()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the card request shows the modal; a cancelled return
        // leaves the user on this screen.
        if (resultCode == Activity.RESULT_OK && requestCode == ADD_CARD_REQUEST) {
            analyticsController.sendEventToFirebase(AnalyticsEvents.ACTION_CARD_ADDED_SUCCESS)
            getString(R.string.addPaymentCard_successCard).let { successMessage ->
                SingleActionModalDialog.showDialog(childFragmentManager, ModalIcon.SUCCESS, getString(R.string.default_success), successMessage, getString(R.string.default_ok), MODAL_CALLBACK_CARD)
            }
        }
    }

    override fun onModalDialogResult(requestCode: Int, action: ModalDialogInterface.Action, data: Serializable?) {
        // The action is not checked, so any result from the card success modal sends the events
        // and leaves the screen.
        if (requestCode == MODAL_CALLBACK_CARD) {
            sendFirebaseCardSaveEvents()
            goToMainScreen()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? SignInSignUpActivity)?.navigationVisibility(false)
        (requireActivity() as? SignInSignUpActivity)?.disableBackPress()
        backNavigationIv.setOnClickListener { backPressed(null) }

        // The observers are attached after the refresh; LiveData still delivers its latest value
        // to a new observer.
        paymentMethodViewModel.refreshGooglePayVisibility()
        setupCheckboxes()
        setupNextButton()
        setupObservers()
    }

    companion object {
        /**
         * Separate codes tell apart the activity result from AddCardActivity and the callback from
         * the success modal.
         */
        private const val ADD_CARD_REQUEST = 212
        private const val MODAL_CALLBACK_CARD = 2
    }
}
