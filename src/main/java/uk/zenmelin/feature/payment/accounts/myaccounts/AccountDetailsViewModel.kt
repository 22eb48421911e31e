/*
 * Keeps the state of an account details screen in LiveData: the shown account, whether it is the
 * default payment method, whether the save button applies, and the results of making it default or
 * leaving it. setAccount must come first, because the other actions read the id from
 * account.value. postValue sets that value only later on the main thread, and until then those
 * actions do nothing. Network work runs on the provider's io context, and any thrown error is
 * posted as Result.Error.
 */
package uk.zenmelin.feature.payment.accounts.myaccounts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.feature.payment.accounts.myaccounts.useCases.LeaveAccountUseCase
import uk.zenmelin.feature.payment.adyen.useCases.IsDefaultPaymentMethodUseCase
import uk.zenmelin.feature.payment.adyen.useCases.PostUpdateDefaultPaymentUseCase
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.util.PaymentTypes
import uk.zenmelin.util.safeCastToRestApiError

class AccountDetailsViewModel @Inject constructor(
    private val isDefaultPaymentMethodUseCase: IsDefaultPaymentMethodUseCase,
    private val postUpdateDefaultPaymentUseCase: PostUpdateDefaultPaymentUseCase,
    private val leaveAccountUseCase: LeaveAccountUseCase,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    private val _account = MutableLiveData<Account>()
    val account: LiveData<Account> = _account

    private val _isDefault = MutableLiveData<Boolean>()
    val isDefault: LiveData<Boolean> = _isDefault

    private val _buttonState = MutableLiveData<Boolean>()
    val buttonState: LiveData<Boolean> = _buttonState

    private val _editAccount = MutableLiveData<Result<Unit>>()
    val editAccount: LiveData<Result<Unit>> = _editAccount

    private val _leaveAccount = MutableLiveData<Result<Boolean>>()
    val leaveAccount: LiveData<Result<Boolean>> = _leaveAccount

    fun leaveAccount(account: Account) {
        viewModelScope.launch(
            contextProvider.io + CoroutineExceptionHandler { _, throwable ->
                _leaveAccount.postValue(Result.Error(throwable.safeCastToRestApiError()))
            }
        ) {
            // A Boolean from the use case is passed on as Success; any exception skips this and
            // reaches the handler above instead.
            val bool: Boolean = leaveAccountUseCase.leaveAccount(account.id)
            _leaveAccount.postValue(Result.Success(bool))
        }
    }

    fun setAccount(account: Account) {
        _account.postValue(account)
        // The default check runs synchronously on the calling thread, using the passed account
        // rather than the not-yet-posted LiveData value.
        _isDefault.postValue(isDefaultPaymentMethodUseCase.isDefaultPaymentMethod(PaymentTypes.ACCOUNT.code, account.id))
    }

    fun setAccountAsDefaultPaymentMethod() {
        viewModelScope.launch(
            contextProvider.io + CoroutineExceptionHandler { _, throwable ->
                _editAccount.postValue(Result.Error(throwable.safeCastToRestApiError()))
            }
        ) {
            // With no account set yet, the coroutine ends without posting any result, so observers
            // see nothing.
            val id = account.value?.id ?: return@launch
            postUpdateDefaultPaymentUseCase.postUpdateDefaultPayment(PaymentTypes.ACCOUNT.code, id)
            _editAccount.postValue(Result.Success(Unit))
        }
    }

    fun updateButtonState(isChecked: Boolean) {
        account.value?.id?.let {
            // True when the switch differs from the stored default state. For example, an account
            // that is already default with isChecked true gives false, and with isChecked false
            // gives true.
            _buttonState.postValue(isChecked != isDefaultPaymentMethodUseCase.isDefaultPaymentMethod(PaymentTypes.ACCOUNT.code, it))
        }
    }
}
