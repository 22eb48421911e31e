/*
 * Drives a screen that loads phone contacts, lets the user filter and select them, and sends an
 * invitation for the selected ones to an account. fetchContacts loads contacts and their numbers
 * in parallel, keeps only contacts that have a number, and posts an empty query so that
 * contactsData is first computed through switchMap. Each later query rebuilds the visible list
 * from the previous list's selected contacts plus the name matches. inviteTeammates and
 * onContactSelectionChanged read selection from contactsData, so they see nothing until
 * fetchContacts has posted its results.
 */
package uk.zenmelin.feature.businessAccounts.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.feature.businessAccounts.contacts.Contact
import uk.zenmelin.feature.businessAccounts.useCases.FetchContactsUseCase
import uk.zenmelin.feature.businessAccounts.useCases.InviteContactsUseCase
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.util.safeCastToRestApiError

/**
 * Built through AssistedFactory, so accountId and rfbDefaultPaymentMethodId come from the caller
 * while the use cases are injected; -1 in either marks the value as absent.
 */
class InviteTeammatesViewModel @AssistedInject constructor(
    @Assisted private val accountId: Int,
    @Assisted private val rfbDefaultPaymentMethodId: Int,
    private val fetchContactsUseCase: FetchContactsUseCase,
    private val inviteContactsUseCase: InviteContactsUseCase,
    private val analyticsController: AnalyticsController,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {
    private val _requestContactAccessEvent = SingleLiveEvent<Unit>()
    val requestContactAccessEvent: LiveData<Unit> = _requestContactAccessEvent
    private val _allContactsData = MutableLiveData<List<Contact>>()
    /**
     * True once the loaded list holds at least one contact with a number; an empty load yields
     * false.
     */
    val searchVisibility = _allContactsData.map {
        return@map it.isNotEmpty()
    }

    private val _queryData = MutableLiveData<String>()
    /**
     * Each query swaps in a new source LiveData, and the value stays null until fetchContacts
     * posts its first query.
     */
    val contactsData = _queryData.switchMap { filterContacts(it) }

    private val _inviteTeammatesButtonState = MutableLiveData<Boolean>()
    val inviteTeammatesButtonState: LiveData<Boolean>
        get() = _inviteTeammatesButtonState

    private val _skipInviteEvent = SingleLiveEvent<Unit>()
    val skipInviteEvent: LiveData<Unit> = _skipInviteEvent

    /**
     * Carries one invite outcome at a time: Loading, then Success with the account or Error from
     * the exception handler.
     */
    private val _inviteTeammatesData = SingleLiveEvent<Result<Account>>()
    val inviteTeammatesData: LiveData<Result<Account>> = _inviteTeammatesData

    @AssistedInject.Factory
    interface AssistedFactory {
        fun create(
            accountId: Int,
            rfbDefaultPaymentMethodId: Int
        ): InviteTeammatesViewModel
    }

    companion object {
        const val PHONE_NUMBERS_KEY = "phone_numbers"
        const val RFB_PAYMENT_METHOD_ID_KEY = "rfb_payment_method_id"
        fun provideFactory(
            assistedFactory: AssistedFactory,
            accountId: Int,
            rfbDefaultPaymentMethodId: Int
        ): ViewModelProvider.Factory {
            // The cast to T is unchecked, so this factory assumes the requested class is
            // InviteTeammatesViewModel.
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(
                        accountId,
                        rfbDefaultPaymentMethodId
                    ) as T
                }
            }
        }
    }

    private fun filterContacts(query: String): LiveData<List<Contact>> {
        val contacts = MutableLiveData<List<Contact>>()
        val filteredList = mutableListOf<Contact>()
        // Selected contacts are added first, so a selection survives a query that no longer
        // matches its name; with Ann selected and query "bo", the list becomes Ann, then Bob.
        filteredList.addAll(contactsData.value?.filter { it.isSelected } ?: emptyList())
        filteredList.addAll(_allContactsData.value?.filter { contact ->
            contact.name.contains(query, true)
        } ?: emptyList())
        // Removes a selected contact that also matches the query, using Contact equality.
        contacts.value = filteredList.distinct()
        return contacts
    }

    private fun getFieldsMapForInviteContacts(selectedContacts: List<Contact>): Map<String, String> {
        val fields = HashMap<String, String>()
        // -1 means no payment method, and the field is then left out.
        rfbDefaultPaymentMethodId.takeIf { it != -1 }?.let {
            fields[RFB_PAYMENT_METHOD_ID_KEY] = it.toString()
        }
        for (contact in selectedContacts) {
            // Only the first number is sent, under a key such as phone_numbers[<number>]; contacts
            // sharing a first number share a key and the later one wins.
            val phone = contact.numbers.first()
            val separatedName = contact.getFirstAndLastName()
            fields["$PHONE_NUMBERS_KEY[$phone]"] = separatedName
        }
        return fields
    }

    private fun sendTeammatesInvite(contacts: List<Contact>) {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            _inviteTeammatesData.postValue(
                Result.Error(
                    exception.safeCastToRestApiError()
                )
            )
        }
        // Runs on the IO context, so results are posted rather than set.
        viewModelScope.launch(contextProvider.io + exceptionHandler) {
            // Without an account id nothing is posted, not even Loading.
            if (accountId == -1) return@launch
            _inviteTeammatesData.postValue(Result.Loading)
            val invitedAccount =
                inviteContactsUseCase.inviteContacts(accountId, getFieldsMapForInviteContacts(contacts))
            _inviteTeammatesData.postValue(Result.Success(invitedAccount))
        }
    }

    fun fetchContacts() {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            val error = Result.Error(exception.safeCastToRestApiError())
            // Failures are only recorded to Crashlytics; no LiveData changes, so the screen keeps
            // its earlier state.
            FirebaseCrashlytics.getInstance().recordException(Throwable("Failed to fetchContacts ${error}}", exception))
        }
        viewModelScope.launch(exceptionHandler) {
            // Both loads run concurrently and are awaited before the numbers are merged.
            val contactsDeferred = async { fetchContactsUseCase.getPhoneContacts() }
            val contactNumbersDeferred = async { fetchContactsUseCase.getContactNumbers() }
            val contacts = contactsDeferred.await()
            val contactNumbers = contactNumbersDeferred.await()
            for (contact in contacts) {
                // Fill the appropriate contact number value from the contact numbers map
                contactNumbers[contact.id]?.let {
                    // Mutates the Contact in place; contacts missing from the map keep their
                    // existing numbers.
                    contact.numbers = it
                }
            }
            _allContactsData.postValue(contacts.filter { it.numbers.isNotEmpty() })
            // An empty query matches every name, so the first list shows all contacts with
            // numbers.
            _queryData.postValue("")
            _inviteTeammatesButtonState.postValue(false)
        }
    }

    fun inviteTeammates() {
        val selectedContacts = contactsData.value?.filter { it.isSelected } ?: emptyList()
        if (selectedContacts.isEmpty())
            // With no selection, the screen is asked for contact access instead of sending an
            // invite.
            _requestContactAccessEvent.value = Unit
        else {
            analyticsController.sendEventToFirebase(AnalyticsEvents.SEND_TEAMMATE_INVITE)
            sendTeammatesInvite(selectedContacts)
        }
    }

    fun onContactSelectionChanged() {
        // Stays null if contacts have not loaded yet.
        _inviteTeammatesButtonState.value = contactsData.value?.any { it.isSelected }
    }

    fun onContactsQueryChange(query: String) {
        _queryData.value = query
    }

    fun skipInvite() {
        _skipInviteEvent.value = Unit
    }
}
