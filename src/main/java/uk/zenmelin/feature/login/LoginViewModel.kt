/*
 * Runs the password login and the phone-code login in viewModelScope, each reporting on its own
 * event stream of Result values. Each call posts Loading, then either Success or Error if the use
 * case throws. A password login yields the user, and a code login yields the id from the code
 * response. Screens observe only the read-only LiveData views.
 */
package uk.zenmelin.feature.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.data.user.domain.User
import uk.zenmelin.feature.login.usecases.LoginUseCase
import uk.zenmelin.util.safeCastToRestApiError

class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    private val _loginData = SingleLiveEvent<Result<User>>()
    val loginData: LiveData<Result<User>>
        get() = _loginData

    private val _loginCodeData = SingleLiveEvent<Result<Int>>()
    val loginCodeData: LiveData<Result<Int>>
        get() = _loginCodeData

    fun login(email: String, password: String) {
        // Any exception from the use case other than cancellation lands here and becomes an Error.
        // The handler is honoured because the coroutine is launched directly in viewModelScope.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            _loginData.postValue(Result.Error(throwable.safeCastToRestApiError()))
        }

        viewModelScope.launch(contextProvider.io + errorHandler) {
            _loginData.postValue(Result.Loading)
            val user = loginUseCase.login(email, password)
            _loginData.postValue(Result.Success(user))
        }
    }

    fun loginCode(phoneCountry: String, phoneNumber: String, code: String?) {
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            _loginCodeData.postValue(Result.Error(throwable.safeCastToRestApiError()))
        }

        viewModelScope.launch(contextProvider.io + errorHandler) {
            _loginCodeData.postValue(Result.Loading)
            // Only the id is passed on; the expiry time in the response is dropped.
            val response = loginUseCase.loginCode(phoneCountry, phoneNumber, code)
            _loginCodeData.postValue(Result.Success(response.id))
        }
    }
}
