/*
 * View model that sets the default payment method in one synchronous call, passing the Google Pay
 * availability check straight into the set-default use case; it holds no state and exposes no
 * observable output.
 */
package uk.zenmelin.feature.bookingFlow.home

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import uk.zenmelin.feature.bookings.useCases.SetDefaultPaymentMethodUseCase
import uk.zenmelin.feature.googlepay.usecases.GetIsGooglePayAvailableUseCase

class SetDefaultPaymentMethodViewModel @Inject constructor(
    private val setDefaultPaymentMethodUseCase: SetDefaultPaymentMethodUseCase,
    private val getIsGooglePayAvailableUseCase: GetIsGooglePayAvailableUseCase,
) : ViewModel() {

    fun setDefaultPaymentMethod() {
        setDefaultPaymentMethodUseCase.setDefaultPaymentMethod(
            getIsGooglePayAvailableUseCase.isGooglePayAvailable()
        )
    }
}
