/*
 * Backs a payment-method screen by exposing whether Google Pay can be offered and the progress of
 * making Google Pay the default. Visibility is computed synchronously and posted to one LiveData.
 * The default change runs on the IO context and reports Loading, then Success or Error, through a
 * second LiveData. setDefaultPaymentMethod writes straight to the repository and gives no
 * observable result.
 */
package uk.zenmelin.feature.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository
import uk.zenmelin.feature.googlepay.usecases.GetIsGooglePayAvailableUseCase
import uk.zenmelin.feature.payment.adyen.useCases.PostUpdateDefaultPaymentUseCase
import uk.zenmelin.old.domain.util.PaymentTypes
import uk.zenmelin.util.safeCastToRestApiError

class PaymentMethodViewModel @Inject constructor(
    private val getIsGooglePayAvailableUseCase: GetIsGooglePayAvailableUseCase,
    private val postUpdateDefaultPaymentUseCase: PostUpdateDefaultPaymentUseCase,
    private val userPaymentMethodRepository: UserPaymentMethodRepository,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    private val _googlePayVisibility = MutableLiveData<Boolean>()
    val googlePayVisibility: LiveData<Boolean>
        get() = _googlePayVisibility

    private val _setGooglePayAsDefault = MutableLiveData<Result<Unit>>()
    val setGooglePayAsDefault: LiveData<Result<Unit>>
        get() = _setGooglePayAsDefault

    /**
     * postValue lets this run from any thread, and observers receive the value on the main thread.
     */
    fun refreshGooglePayVisibility() {
        val googlePayVisible = getIsGooglePayAvailableUseCase.isGooglePayAvailable()
        _googlePayVisibility.postValue(googlePayVisible)
    }

    fun setDefaultPaymentMethod(defaultPaymentType: PaymentTypes, paymentMethodTypeId: Int? = null) {
        userPaymentMethodRepository.setDefaultPaymentMethod(defaultPaymentType, paymentMethodTypeId)
    }

    fun setGooglePayAsDefault() {
        // Any exception thrown in the block, including one from the use case, is converted by
        // safeCastToRestApiError and posted as Result.Error, so Success is never posted after a
        // failure.
        viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, exception ->
            _setGooglePayAsDefault.postValue(
                Result.Error(
                    exception.safeCastToRestApiError()
                )
            )
        }) {
            _setGooglePayAsDefault.postValue(Result.Loading)
            postUpdateDefaultPaymentUseCase.postUpdateDefaultPayment(PaymentTypes.GOOGLE_PAY.code)
            _setGooglePayAsDefault.postValue(Result.Success(Unit))
        }
    }
}
