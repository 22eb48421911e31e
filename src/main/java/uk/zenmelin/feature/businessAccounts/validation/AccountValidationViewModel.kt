/*
 * Checks the values a user enters for an account's validation fields and, when all pass, submits
 * them through a use case. setupView hands the account's fields to the screen so it can build its
 * inputs. onConfirmClicked first checks each value locally and, if any fails, emits a per-value
 * failure list and stops. Otherwise an IO coroutine posts Loading, calls the use case, overwrites
 * the account's stored values and posts Success, while any exception is posted as Error.
 */
package uk.zenmelin.feature.businessAccounts.validation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.feature.businessAccounts.useCases.ValidateAccountUseCase
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.util.safeCastToRestApiError

class AccountValidationViewModel @AssistedInject constructor(
    @Assisted private val account: Account,
    private val validateAccountUseCase: ValidateAccountUseCase,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    @AssistedInject.Factory
    interface AssistedFactory {
        fun create(account: Account): AccountValidationViewModel
    }

    companion object {
        private const val REGEX_ESCAPE_CHARACTER = "/"

        fun provideFactory(
            assistedFactory: AssistedFactory,
            account: Account
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T: ViewModel> create(modelClass: Class<T>): T {
                    // The requested modelClass is ignored, so every request yields an instance
                    // built from the captured account, cast unchecked to T.
                    return assistedFactory.create(account) as T
                }
            }
        }
    }

    private val _setupViewEvent = SingleLiveEvent<List<Account.ValidationField>>()
    val setupViewEvent: LiveData<List<Account.ValidationField>> = _setupViewEvent

    private val _validateValuesEvent = SingleLiveEvent<List<Boolean>>()
    val validateValuesEvent: LiveData<List<Boolean>> = _validateValuesEvent

    /**
     * The getter reads the backing field on each access, so declaring that field below it is
     * harmless.
     */
    val validateAccountData: LiveData<Result<Account>>
        get() = _validateAccountData
    private val _validateAccountData  = MutableLiveData<Result<Account>>()

    // Strips the "/" delimiters before compiling the pattern
    private fun matchesRegex(regex: String, value: String): Boolean {
        return regex.replace(REGEX_ESCAPE_CHARACTER, "")
            .toRegex()
            .matches(value)
    }

    // true marks a value that failed validation
    private fun validateValueList(valueList: List<Account.Value>): List<Boolean> {
        return valueList.map { value ->
            val validationField = account.validationFields.first { it.id.toString() == value.key }
            if ((value.value.isNullOrEmpty() && validationField.isRequired)
                || (!value.value.isNullOrEmpty() && !matchesRegex(validationField.regex, value.value))) {
                true
            } else false
        }
    }

    private fun validateAccount(valueList: List<Account.Value>) {
        // Values are posted rather than set because the work runs on the IO context.
        viewModelScope.launch(
            contextProvider.io +
                CoroutineExceptionHandler { _, exception ->
                    _validateAccountData.postValue(Result.Error(
                        exception.safeCastToRestApiError()
                    ))
                }
        ) {
            _validateAccountData.postValue(Result.Loading)
            validateAccountUseCase.validateAccount(
                accountId = account.id,
                validationFields = valueList.associate { it.key to it.value }
            )
            // The stored values are replaced only after the use case call returns normally, so a
            // thrown error leaves the old values untouched.
            account.valueArrayList.apply {
                clear()
                addAll(valueList)
            }
            _validateAccountData.postValue(Result.Success(account))
        }
    }

    fun setupView() {
        _setupViewEvent.postValue(account.validationFields)
    }

    fun onConfirmClicked(valueList: List<Account.Value>) {
        val resultList = validateValueList(valueList)
        // When any value fails, the use case is never called and validateAccountData keeps its
        // previous state.
        if (resultList.contains(true)) _validateValuesEvent.value = resultList
        else validateAccount(valueList)
    }
}
