/*
 * Backs a screen for one inbox item, whose id is supplied at creation through an assisted factory.
 * The item comes as LiveData from the inbox use case, and both actions read its current value, so
 * they do nothing while that value is still null. Accepting an invitation and marking as read run
 * on the IO context. Each reports through LiveData of Result, and a coroutine exception handler
 * turns any failure into Result.Error. A separate event asks the UI to go to the main screen.
 */
package uk.zenmelin.feature.mail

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
import uk.zenmelin.feature.businessAccounts.useCases.AcceptMemberInvitationUseCase
import uk.zenmelin.feature.inbox.InboxTypesEnum
import uk.zenmelin.feature.inbox.db.data.InboxDataDb
import uk.zenmelin.feature.inbox.usecases.ManageInboxUseCase
import uk.zenmelin.old.domain.model.AccountMember
import uk.zenmelin.util.safeCastToRestApiError

class MailViewModel @AssistedInject constructor(
    @Assisted private val inboxDataId: Int,
    private val acceptMemberInvitationUseCase: AcceptMemberInvitationUseCase,
    private val manageInboxUseCase: ManageInboxUseCase,
    private val contextProvider: CoroutineContextProvider,
    ) : ViewModel() {

    @AssistedInject.Factory
    interface AssistedFactory {
        fun create(inboxDataId: Int): MailViewModel
    }

    companion object {
        /**
         * Builds a ViewModelProvider.Factory that ignores the requested class and always creates
         * this model for the given inbox id through the assisted factory, using an unchecked cast.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            inboxDataId: Int,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(inboxDataId) as T
            }
        }
    }

    private val _acceptInvitationAccountData = MutableLiveData<Result<AccountMember>>()
    val acceptInvitationAccountData: LiveData<Result<AccountMember>> = _acceptInvitationAccountData

    private val _markAsReadData = MutableLiveData<Result<Boolean>>()
    val markAsReadData: LiveData<Result<Boolean>> = _markAsReadData

    /**
     * This is requested once, at construction, for the id passed in, and the action methods rely
     * on its latest value.
     */
    val inboxData: LiveData<InboxDataDb> = manageInboxUseCase.getInboxDataById(inboxDataId)

    private val _goToMainScreenEvent = SingleLiveEvent<Unit>()
    val goToMainScreenEvent: LiveData<Unit> = _goToMainScreenEvent

    fun acceptAccountInvitation() {
        inboxData.value?.let {
            // Only the two account-invite types go ahead, and any other type returns without
            // posting anything.
            if (it.type == InboxTypesEnum.ACCOUNT_INVITE.value || it.type == InboxTypesEnum.RFB_ACCOUNT_INVITE.value) {
                // An exception thrown in the launched coroutine reaches this handler and is posted
                // as Error, so after a failure the observer sees Loading followed by Error.
                CoroutineExceptionHandler { _, throwable ->
                    _acceptInvitationAccountData.postValue(Result.Error(throwable.safeCastToRestApiError()))
                }.let { coroutineExceptionHandler ->
                    viewModelScope.launch(contextProvider.io + coroutineExceptionHandler) {
                        // postValue is needed here because the block runs on the IO context, off
                        // the main thread.
                        _acceptInvitationAccountData.postValue(Result.Loading)

                        val response = acceptMemberInvitationUseCase.acceptMemberInvitation(accountMemberId = it.relationId)

                        _acceptInvitationAccountData.postValue(Result.Success(response))
                    }
                }
            }
        }
    }

    fun goToMainScreen() {
        // This assigns value directly, so it must be called on the main thread.
        _goToMainScreenEvent.value = Unit
    }

    fun markAsRead() {
        inboxData.value?.let {
            CoroutineExceptionHandler { _, throwable ->
                _markAsReadData.postValue(Result.Error(throwable.safeCastToRestApiError()))
            }.let { coroutineExceptionHandler ->
                viewModelScope.launch(contextProvider.io + coroutineExceptionHandler) {
                    // Unlike acceptAccountInvitation, no Loading state is posted, so observers get
                    // only Success or Error.
                    val response = manageInboxUseCase.markAsRead(it.id)
                    _markAsReadData.postValue(Result.Success(response))
                }
            }
        }
    }

}
