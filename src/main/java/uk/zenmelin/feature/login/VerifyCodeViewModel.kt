/*
 * Drives the code-check step: resending a code and verifying one, each reported on its own event
 * stream of Result values. resendCode yields the id of the new code, and verifyCode takes an id
 * together with the typed code and yields the signed-in user. Both post Loading first, then
 * Success, or Error from their exception handler.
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
import uk.zenmelin.feature.login.usecases.VerifyCodeUseCase
import uk.zenmelin.util.safeCastToRestApiError

class VerifyCodeViewModel @Inject constructor(
    private val verifyCodeUseCase: VerifyCodeUseCase,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    private val _verifyCodeEvent = SingleLiveEvent<Result<User>>()
    val verifyCodeEvent: LiveData<Result<User>>
        get() = _verifyCodeEvent

    private val _resendCodeEvent = SingleLiveEvent<Result<Int>>()
    val resendCodeEvent: LiveData<Result<Int>>
        get() = _resendCodeEvent

    fun resendCode(phoneCountry: String, phoneNumber: String) {
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            _resendCodeEvent.postValue(Result.Error(throwable.safeCastToRestApiError()))
        }

        viewModelScope.launch(contextProvider.io + errorHandler) {
            // postValue lets the update come from the launched coroutine's thread. Values posted
            // before the main thread runs are merged, so an observer may see only the last one.
            _resendCodeEvent.postValue(Result.Loading)
            val response = verifyCodeUseCase.resendCode(phoneCountry, phoneNumber)
            _resendCodeEvent.postValue(Result.Success(response.id))
        }
    }

    fun verifyCode(id: Int, code: String) {
        // Maps any thrown error, except cancellation, to an Error on the verify stream alone,
        // leaving resend results untouched.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            _verifyCodeEvent.postValue(Result.Error(throwable.safeCastToRestApiError()))
        }

        viewModelScope.launch(contextProvider.io + errorHandler) {
            _verifyCodeEvent.postValue(Result.Loading)
            val user = verifyCodeUseCase.verifyCode(id, code)
            _verifyCodeEvent.postValue(Result.Success(user))
        }
    }
}
