/*
 * Exposes logout and database wiping to the UI as one-shot events. Each action runs in
 * viewModelScope on the IO context and posts its outcome, with a CoroutineExceptionHandler turning
 * any thrown error into Result.Error. Logout calls the logout use case before wiping the database.
 * deactivateUserPushes only emits the current local user for the observer to act on.
 */
package uk.zenmelin.feature.logout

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
import uk.zenmelin.data.user.domain.UserRepository
import uk.zenmelin.database.WipeDatabaseUseCase
import uk.zenmelin.feature.logout.usecases.LogoutUseCase
import uk.zenmelin.util.safeCastToRestApiError

class LogoutViewModel @Inject constructor(
    private val logoutUseCase: LogoutUseCase,
    private val wipeDatabaseUseCase: WipeDatabaseUseCase,
    private val userRepository: UserRepository,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    private val _wipeDatabaseEvent = SingleLiveEvent<Result<Unit>>()
    val wipeDatabaseEvent: LiveData<Result<Unit>> = _wipeDatabaseEvent

    private val _logoutEvent = SingleLiveEvent<Result<Unit>>()
    val logoutEvent: LiveData<Result<Unit>> = _logoutEvent

    private val _deactivatePushesForUserEvent = SingleLiveEvent<User>()
    val deactivatePushesForUserEvent: LiveData<User> = _deactivatePushesForUserEvent

    fun deactivateUserPushes() {
        // Uses setValue rather than postValue, so it must be called on the main thread.
        _deactivatePushesForUserEvent.value = userRepository.getLocalUser()
    }

    fun logout() {
        viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, throwable ->
            _logoutEvent.postValue(Result.Error(throwable.safeCastToRestApiError()))
        }) {
            // If logoutUseCase.logout throws, the wipe is skipped and the error replaces Loading;
            // here the error goes through safeCastToRestApiError, while wipeDatabase posts the raw
            // throwable.
            _logoutEvent.postValue(Result.Loading)
            logoutUseCase.logout()
            wipeDatabaseUseCase.wipeDatabase()
            _logoutEvent.postValue(Result.Success(Unit))
        }
    }

    fun wipeDatabase() {
        viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, throwable ->
            _wipeDatabaseEvent.postValue(Result.Error(throwable))
        }) {
            wipeDatabaseUseCase.wipeDatabase()
            _wipeDatabaseEvent.postValue(Result.Success(Unit))
        }
    }
}
