/*
 * Keeps the locally stored user for an edit-profile screen, decides whether its save button is
 * enabled, and runs profile updates in the background. refreshUserData should run first, since the
 * button check and the analytics checks compare input against the user held in _userData. An
 * update posts Loading, then either Success with the returned user or Error.
 */
package uk.zenmelin.feature.editprofile

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.data.user.domain.User
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.ui.navigationdrawer.settings.useCases.UpdateUserUseCase
import uk.zenmelin.util.safeCastToRestApiError

class EditProfileViewModel @Inject constructor(
        private val getMeUseCase: GetMeUseCase,
        private val updateUserUseCase: UpdateUserUseCase,
        private val analyticsController: AnalyticsController,
        private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    private val _userData = MutableLiveData<User>()
    val userData: LiveData<User> = _userData
    private val _buttonState = MutableLiveData<Boolean>()
    val buttonState: LiveData<Boolean> = _buttonState
    private val _updateProfileEvent = SingleLiveEvent<Result<User>>()
    val updateProfileEvent: LiveData<Result<User>> = _updateProfileEvent

    /**
     * Each check compares against the stored user; if none is loaded yet, the stored value is
     * null, so any input counts as different.
     */
    private fun isEmailDifferent(email: String) = email != _userData.value?.email
    private fun isFirstNameDifferent(firstName: String) = firstName != _userData.value?.firstName
    private fun isLastNameDifferent(lastName: String) = lastName != _userData.value?.lastName

    /**
     * True only when all three fields are non-blank and at least one differs from the stored user;
     * with stored names Ann and Lee, entering Ann, Leo and the same email gives true, while
     * entering Lee again gives false.
     */
    fun refreshButtonState(firstName: String, lastName: String, email: String) {
        _buttonState.value = firstName.isNotBlank()
                && lastName.isNotBlank()
                && email.isNotBlank()

                && (isFirstNameDifferent(firstName) || isLastNameDifferent(lastName)
                || isEmailDifferent(email))
    }

    fun refreshUserData() {
        _userData.value = getMeUseCase.getLocalUser()
    }

    fun updateProfile(firstName: String, lastName: String, email: String, fileUri: Uri?, isPhotoChanged: Boolean) {

        // These events are decided before the launch, against the user as it was before this
        // update, and are sent whether or not the update later succeeds.
        if (isFirstNameDifferent(firstName)) {
            analyticsController.sendEventToFirebase(AnalyticsEvents.EDIT_FIRST_NAME)
        }
        if (isLastNameDifferent(lastName)) {
            analyticsController.sendEventToFirebase(AnalyticsEvents.EDIT_LAST_NAME)
        }
        if (isEmailDifferent(email)) {
            analyticsController.sendEventToFirebase(AnalyticsEvents.EDIT_EMAIL)
        }

        // The block runs on the io context, so results go through postValue; any throwable it
        // raises is turned into a Result.Error by this handler.
        viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _: CoroutineContext, throwable: Throwable ->
            _updateProfileEvent.postValue(Result.Error(throwable.safeCastToRestApiError()))
        }) {
            _updateProfileEvent.postValue(Result.Loading)
            val user = updateUserUseCase.updateUser(firstName, lastName, email, fileUri, isPhotoChanged)
            _updateProfileEvent.postValue(Result.Success(user))
            // Replacing the stored user only after success makes later button checks compare
            // against the saved values.
            _userData.postValue(user)
        }
    }


}
