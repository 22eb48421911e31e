/*
 * Builds payment-method dialog data for the current journey and emits it as an event. It does
 * nothing when there is no journey or when isTxtPay is set on its payment. Otherwise it combines
 * that payment, Google Pay availability and the user's stored cards and accounts.
 */
package uk.zenmelin.old.ui.cabflow.confirmOrder

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase
import uk.zenmelin.feature.googlepay.usecases.GetIsGooglePayAvailableUseCase
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodDialogData

class ShowPaymentMethodViewModel @Inject constructor(
    private val getCurrentJourneyUseCase: GetCurrentJourneyUseCase,
    private val getIsGooglePayAvailableUseCase: GetIsGooglePayAvailableUseCase,
    private val userPaymentMethodRepository: UserPaymentMethodRepository
) : ViewModel() {
    private val _showPaymentMethodDialogEvent = SingleLiveEvent<PaymentMethodDialogData>()
    /**
     * Exposed as read-only LiveData so that only this view model can emit dialog events.
     */
    val showPaymentMethodDialogEvent: LiveData<PaymentMethodDialogData> = _showPaymentMethodDialogEvent

    fun showPaymentMethodDialog() {
        val currentJourney = getCurrentJourneyUseCase.getCurrentJourney() ?: return
        if (currentJourney.payment.isTxtPay) return
        // Cards and accounts are read at call time, so the dialog reflects the repository's
        // contents at that moment.
        val cardInfo = userPaymentMethodRepository.cards
        val accountPayInfo = userPaymentMethodRepository.accounts
        _showPaymentMethodDialogEvent.value = PaymentMethodDialogData(
            currentJourney.payment, getIsGooglePayAvailableUseCase.isGooglePayAvailable(),
            cardInfo, accountPayInfo)
    }
}
