/*
 * Updates the user's email on the IO context and reports it through one LiveData: Loading first,
 * then Success with the returned User, or Error if the use case throws.
 */
package uk.zenmelin.feature.emailprompt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.data.user.domain.User
import uk.zenmelin.old.ui.navigationdrawer.settings.useCases.UpdateUserUseCase
import uk.zenmelin.util.safeCastToRestApiError

class EmailPromptViewModel @Inject constructor(
    private val updateUserUseCase: UpdateUserUseCase,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    private val _updateEmailData = MutableLiveData<Result<User>>()
    val updateEmailData: LiveData<Result<User>> = _updateEmailData

    fun updateEmail(email: String) {
        // Any exception thrown inside the launched coroutine ends up here, so observers get an
        // Error after Loading rather than an unhandled crash.
        val handler = CoroutineExceptionHandler { _, exception ->
            _updateEmailData.postValue(Result.Error(exception.safeCastToRestApiError()))
        }

        viewModelScope.launch(contextProvider.io + handler) {
            // postValue is required off the main thread; two quick posts may coalesce, so
            // observers can miss Loading and see only the final value.
            _updateEmailData.postValue(Result.Loading)
            val user = updateUserUseCase.updateEmail(email)
            _updateEmailData.postValue(Result.Success(user))
        }
    }
}
