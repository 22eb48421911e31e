/*
 * Runs a password reset for an email on the IO context. It posts Loading first, then the use
 * case's Boolean as Success, or an Error built by safeCastToRestApiError if anything throws.
 */
package uk.zenmelin.feature.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.feature.resetpassword.usecases.ResetPasswordUseCase
import uk.zenmelin.util.safeCastToRestApiError

class ResetPasswordViewModel @Inject constructor(
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    /**
     * Typed as SingleLiveEvent so this class can post to it, but published as plain LiveData so
     * observers cannot post.
     */
    private val _resetPasswordEvent = SingleLiveEvent<Result<Boolean>>()
    val resetPasswordEvent: LiveData<Result<Boolean>>
        get() = _resetPasswordEvent

    fun resetPassword(email: String) {
        viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, exception ->
            _resetPasswordEvent.postValue(Result.Error(exception.safeCastToRestApiError()))
        }) {
            _resetPasswordEvent.postValue(Result.Loading)

            val isSuccessful = resetPasswordUseCase.resetPassword(email)

            // A false result still arrives as Success, and only exceptions yield Error.
            _resetPasswordEvent.postValue(Result.Success(isSuccessful))
        }
    }
}
