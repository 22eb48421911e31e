/*
 * Drives the password-change screen: a click first validates the fields synchronously, and only
 * when all of them pass does it launch a coroutine that checks the current password and then
 * updates it. Validation errors go out through validateFieldsEvent; the update flow reports
 * Loading, then Success with the user or Error, through updatePasswordEvent.
 */
package uk.zenmelin.feature.updatepassword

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
import uk.zenmelin.exception.IncorrectPasswordException
import uk.zenmelin.feature.updatepassword.usecases.UpdatePasswordUseCase
import uk.zenmelin.feature.updatepassword.usecases.ValidatePasswordFieldsUseCase
import uk.zenmelin.util.safeCastToRestApiError

/**
 * ViewModel class for the update password.
 *
 * @property updatePasswordUseCase use case for the update password.
 * @property validatePasswordFieldsUseCase use case for the validation of fields on the update password screen.
 * @property contextProvider coroutine context provider.
 * @constructor Creates the update password view model.
 */
class UpdatePasswordViewModel @Inject constructor(
    private val updatePasswordUseCase: UpdatePasswordUseCase,
    private val validatePasswordFieldsUseCase: ValidatePasswordFieldsUseCase,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    /**
     * Holds one entry per field in the order current, new, confirm, each a string resource ID or
     * null when that field is valid.
     */
    private val _validateFieldsEvent = SingleLiveEvent<List<Int?>>()
    val validateFieldsEvent: LiveData<List<Int?>> = _validateFieldsEvent

    private val _updatePasswordEvent = SingleLiveEvent<Result<User>>()
    val updatePasswordEvent: LiveData<Result<User>> = _updatePasswordEvent

    private fun updatePassword(oldPassword: String, newPassword: String) {
        // Runs on the io context, so results are sent with postValue; an exception thrown by
        // either use case call is caught here and posted as Error.
        viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, error ->
            _updatePasswordEvent.postValue(Result.Error(error.safeCastToRestApiError()))
        }) {
            _updatePasswordEvent.postValue(Result.Loading)
            // A false check posts IncorrectPasswordException, and updatePassword is never called.
            if (updatePasswordUseCase.checkPassword(oldPassword)) {
                val user = updatePasswordUseCase.updatePassword(oldPassword, newPassword)
                _updatePasswordEvent.postValue(Result.Success(user))
            } else {
                _updatePasswordEvent.postValue(Result.Error(IncorrectPasswordException))
            }
        }
    }

    fun onChangePasswordClicked(currentPassword: String, newPassword: String, confirmPassword: String) {
        val validationResult =
            validatePasswordFieldsUseCase.validateFields(currentPassword, newPassword, confirmPassword)

        // For example, ("abc", "abcdef", "abcdef") gives [length error, null, null], which stops
        // here before any request is made.
        if (validationResult.any { it != null }) {
            _validateFieldsEvent.value = validationResult
            return
        }

        updatePassword(currentPassword, newPassword)
    }
}
