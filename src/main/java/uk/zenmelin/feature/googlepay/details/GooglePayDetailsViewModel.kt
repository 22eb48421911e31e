/*
 * Holds the Google Pay default-payment state for the details screen and runs the request that
 * makes Google Pay the default. checkIsDefault asks the use case and posts the answer to
 * isDefault. setAsDefaultPaymentMethod posts Loading, sends the update on the io context, reads
 * the default again and then posts Success.
 */
package uk.zenmelin.feature.googlepay.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.feature.payment.adyen.useCases.IsDefaultPaymentMethodUseCase
import uk.zenmelin.feature.payment.adyen.useCases.PostUpdateDefaultPaymentUseCase
import uk.zenmelin.old.domain.util.PaymentTypes
import uk.zenmelin.util.safeCastToRestApiError
import javax.inject.Inject

class GooglePayDetailsViewModel @Inject constructor(
    private val isDefaultPaymentMethodUseCase: IsDefaultPaymentMethodUseCase,
    private val postUpdateDefaultPaymentUseCase: PostUpdateDefaultPaymentUseCase,
    private val contextProvider: CoroutineContextProvider
): ViewModel() {

    private val _isDefault: MutableLiveData<Boolean> = MutableLiveData()
    val isDefault: LiveData<Boolean> = _isDefault
    /**
     * This field is internal rather than private, so code in the same module can post to it
     * directly.
     */
    internal val _setAsDefault: MutableLiveData<Result<Unit>> = MutableLiveData()
    val setAsDefault: LiveData<Result<Unit>> = _setAsDefault

    fun checkIsDefault() {
        // postValue is used because this method also runs inside the io coroutine, off the main
        // thread.
        _isDefault.postValue(isDefaultPaymentMethodUseCase.isDefaultPaymentMethod(PaymentTypes.GOOGLE_PAY.code))
    }

    fun setAsDefaultPaymentMethod() {
        // If the launched block throws, an Error is posted and the default is read again. The
        // checkbox then goes back to the stored value after a failed update.
        val handler = CoroutineExceptionHandler { _, exception ->
            _setAsDefault.postValue(Result.Error(exception.safeCastToRestApiError()))
            checkIsDefault()
        }
        viewModelScope.launch(contextProvider.io + handler) {
            _setAsDefault.postValue(Result.Loading)
            postUpdateDefaultPaymentUseCase.postUpdateDefaultPayment(PaymentTypes.GOOGLE_PAY.code)
            // The default is read again before Success is posted, so isDefault holds the result of
            // the update.
            checkIsDefault()
            _setAsDefault.postValue(Result.Success(Unit))
        }
    }
}
