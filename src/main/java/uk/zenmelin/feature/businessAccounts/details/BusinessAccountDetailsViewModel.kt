/*
 * Backs the business account details screens. It holds the selected account and team member, runs
 * account and member requests on the IO context, and exposes their progress as Result values and
 * navigation as events. Every request follows the same shape: check the current state, post
 * Loading, call a use case, post the new model and then Success, or post Error from a
 * CoroutineExceptionHandler. setAccount must run before the paged member list is observed, because
 * that list reads the account id with a non-null assertion. Search queries are debounced into
 * dataSourceTypeLiveData, which rebuilds the paged list, and each DataSource the paging factory
 * creates is published so it can be invalidated and its results watched.
 */
package uk.zenmelin.feature.businessAccounts.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.feature.businessAccounts.details.teammatePermissions.AccountMemberType
import uk.zenmelin.feature.businessAccounts.details.viewTeammates.AccountMembersDataSource
import uk.zenmelin.feature.businessAccounts.details.viewTeammates.DataSourceType
import uk.zenmelin.feature.businessAccounts.useCases.GetAccountMembersUseCase
import uk.zenmelin.feature.businessAccounts.useCases.KickAccountMemberUseCase
import uk.zenmelin.feature.businessAccounts.useCases.PatchAccountMemberTypeUseCase
import uk.zenmelin.feature.businessAccounts.useCases.PatchAccountUseCase
import uk.zenmelin.feature.payment.adyen.useCases.IsDefaultPaymentMethodUseCase
import uk.zenmelin.feature.payment.adyen.useCases.PostUpdateDefaultPaymentUseCase
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.model.AccountMember
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.domain.util.PaymentTypes
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.NewPaymentItem
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodListItem
import uk.zenmelin.util.safeCastToRestApiError

/**
 * Every network launch here runs on contextProvider.io, while the search debounce runs on
 * viewModelScope's default dispatcher.
 */
class BusinessAccountDetailsViewModel @Inject constructor(
    private val getAccountMembersUseCase: GetAccountMembersUseCase,
    private val isDefaultPaymentMethodUseCase: IsDefaultPaymentMethodUseCase,
    private val postUpdateDefaultPaymentUseCase: PostUpdateDefaultPaymentUseCase,
    private val patchAccountUseCase: PatchAccountUseCase,
    private val kickAccountMemberUseCase: KickAccountMemberUseCase,
    private val patchAccountMemberTypeUseCase: PatchAccountMemberTypeUseCase,
    private val analyticsController: AnalyticsController,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    /**
     * Holds the pending search debounce, so that a newer query, or one shorter than three
     * characters, can cancel it before it changes the list.
     */
    private var debounceJob: Job? = null

    // title
    private val _titleState = MutableLiveData<Pair<Boolean, String>>()
    /**
     * The first value of the pair says whether the back control is shown, and the second is the
     * title text.
     */
    val titleState: LiveData<Pair<Boolean, String>> = _titleState

    // account
    private val _account = MutableLiveData<Account>()
    /**
     * Written synchronously by setAccount and with postValue after each successful patch, so the
     * other methods read the latest account delivered on the main thread.
     */
    val account: LiveData<Account> = _account

    // is default
    private val _isDefault = MutableLiveData<Boolean>()
    val isDefault: LiveData<Boolean> = _isDefault

    // edit account status
    internal val _editAccount = MutableLiveData<Result<Unit>>()
    /**
     * Reports progress of setAsDefaultPaymentMethod; Success carries no data.
     */
    val editAccount: LiveData<Result<Unit>> = _editAccount

    // show screen events
    private val _showEditNameEvent = SingleLiveEvent<Unit>()
    val showEditNameEvent: LiveData<Unit> = _showEditNameEvent

    private val _showEditReceiptsEvent = SingleLiveEvent<Unit>()
    val showEditReceiptsEvent: LiveData<Unit> = _showEditReceiptsEvent

    private val _showEditPaymentEvent = SingleLiveEvent<Unit>()
    val showEditPaymentEvent: LiveData<Unit> = _showEditPaymentEvent

    private val _showAddTeammatesEvent = SingleLiveEvent<Pair<Int, Int?>>()
    /**
     * Carries the account id and the id of its default payment method, which is null when the
     * account has none.
     */
    val showAddTeammatesEvent: LiveData<Pair<Int, Int?>> = _showAddTeammatesEvent

    private val _showViewTeammatesEvent = SingleLiveEvent<Unit>()
    val showViewTeammatesEvent: LiveData<Unit> = _showViewTeammatesEvent

    private val _showTeammateDetailsEvent = SingleLiveEvent<Unit>()
    val showTeammateDetailsEvent: LiveData<Unit> = _showTeammateDetailsEvent

    private val _showTeammatePermissionsDialogEvent = SingleLiveEvent<AccountMemberType>()
    val showTeammatePermissionsDialogEvent: LiveData<AccountMemberType> =
        _showTeammatePermissionsDialogEvent

    // members count
    internal val _membersCountData = MutableLiveData<Result<Int>>()
    /**
     * Written only by getMembersCountIfNeeded.
     */
    val membersCountData: LiveData<Result<Int>> = _membersCountData

    // patch account name
    internal val _patchAccountNameData = MutableLiveData<Result<Account>>()
    val patchAccountNameData: LiveData<Result<Account>> = _patchAccountNameData

    // patch account admin email
    internal val _patchAccountAdminEmailData = MutableLiveData<Result<Account>>()
    val patchAccountAdminEmailData: LiveData<Result<Account>> = _patchAccountAdminEmailData

    // close add teammates screen event
    private val _closeInviteTeammatesEvent = SingleLiveEvent<Unit>()
    val closeInviteTeammatesEvent: LiveData<Unit> = _closeInviteTeammatesEvent

    // account members
    val dataSourceTypeLiveData = MutableLiveData<DataSourceType>(DataSourceType.Default)
    /**
     * Each new DataSourceType, including the initial Default, builds a fresh LivePagedList for the
     * current account. Because _account.value is asserted non-null, observing this before
     * setAccount throws.
     */
    val accountMembersPagedListData: LiveData<PagedList<AccountMember>> =
        Transformations.switchMap(dataSourceTypeLiveData) { dataSourceType ->
            initializeAccountMembersPagedListBuilder(
                accountId = _account.value!!.id,
                dataSourceType = dataSourceType
            ).build()
        }

    /**
     * Set from the factory's create call, so it points at the DataSource created most recently for
     * the list once the posted value is delivered; invalidation and result observation go through
     * it.
     */
    private val accountMembersDataSourceLiveData = MutableLiveData<AccountMembersDataSource>()

    /**
     * Follows the result LiveData of whichever DataSource is current, so observers keep receiving
     * results after a search or invalidation replaces the source.
     */
    val accountMembersResultLiveData: LiveData<Result<List<AccountMember>>> =
        Transformations.switchMap(accountMembersDataSourceLiveData) { accountMembersDataSource ->
            accountMembersDataSource.accountMembersResultLiveData
        }

    /**
     * Loads 20 members first and 20 per later page, without placeholders, so the list holds only
     * items that have arrived.
     */
    private val defaultPagingConfig: PagedList.Config by lazy {
        PagedList.Config.Builder()
            .setInitialLoadSizeHint(20)
            .setPageSize(20)
            .setEnablePlaceholders(false)
            .build()
    }

    // kick account member
    internal val _kickAccountMemberData = SingleLiveEvent<Result<Boolean>>()
    val kickAccountMemberData: LiveData<Result<Boolean>> = _kickAccountMemberData

    // current account member
    private val _currentAccountMember = MutableLiveData<AccountMember>()
    /**
     * Set by showTeammateDetails and replaced after a successful type patch; the kick, title and
     * permissions methods all read it.
     */
    val currentAccountMember: LiveData<AccountMember> = _currentAccountMember

    private val _closeAccountMemberDetailsEvent = SingleLiveEvent<Unit>()
    val closeAccountMemberDetailsEvent: LiveData<Unit> = _closeAccountMemberDetailsEvent

    // kick current account member
    internal val _kickCurrentAccountMemberEvent = SingleLiveEvent<Result<Boolean>>()
    val kickCurrentAccountMemberEvent: LiveData<Result<Boolean>> = _kickCurrentAccountMemberEvent

    // patch current account member type
    internal val _patchCurrentAccountMemberTypeData =
        SingleLiveEvent<Result<AccountMember>>()
    val patchCurrentAccountMemberTypeData:
            LiveData<Result<AccountMember>> = _patchCurrentAccountMemberTypeData

    // patch payment method
    internal val _patchPaymentMethodData = MutableLiveData<Result<Account>>()
    val patchPaymentMethodData: LiveData<Result<Account>> = _patchPaymentMethodData


    private val _openAddCardActivityEvent = SingleLiveEvent<Unit>()
    val openAddCardActivityEvent: LiveData<Unit> = _openAddCardActivityEvent

    // check if this account is default payment method
    internal fun checkIsDefault(accountId: Int) {
        // Uses postValue because this is also called from IO coroutines in
        // setAsDefaultPaymentMethod, where assigning value directly would throw off the main
        // thread.
        this._isDefault.postValue(
            isDefaultPaymentMethodUseCase.isDefaultPaymentMethod(
                paymentMethodType = PaymentTypes.ACCOUNT.code,
                paymentMethodId = accountId
            )
        )
    }

    private fun initializeAccountMembersPagedListBuilder(
        accountId: Int,
        dataSourceType: DataSourceType
    ): LivePagedListBuilder<String, AccountMember> {
        val dataSourceFactory = @Suppress("ObjectLiteralToLambda")
        // Paging calls create again after each invalidation, so every refresh or search gets its
        // own AccountMembersDataSource bound to the accountId and dataSourceType captured here.
        object : DataSource.Factory<String, AccountMember>() {
            override fun create(): DataSource<String, AccountMember> {
                val dataSource = AccountMembersDataSource(
                    scope = viewModelScope,
                    getAccountMembersUseCase = getAccountMembersUseCase,
                    accountId = accountId,
                    dataSourceType = dataSourceType
                )
                // create may run on a paging background thread, hence postValue; until that value
                // is delivered, accountMembersDataSourceLiveData still holds the previous source.
                accountMembersDataSourceLiveData.postValue(dataSource)
                return dataSource
            }
        }

        return LivePagedListBuilder(dataSourceFactory, defaultPagingConfig)
    }

    // Patch account
    private fun patchAccountCardId(cardId: Int) {
        // Does nothing if no account is set. The card id is sent as a string under "card_id", and
        // the returned account replaces the current one before Success is posted.
        _account.value?.let { account ->
            val accountId = account.id

            // Any exception from the use case lands here and is reported as Error after
            // safeCastToRestApiError converts it; no Success is posted in that case.
            viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, throwable ->
                _patchPaymentMethodData.postValue(
                    Result.Error(throwable.safeCastToRestApiError())
                )
            }) {
                _patchPaymentMethodData.postValue(Result.Loading)

                val updatedAccount = patchAccountUseCase.patchAccount(
                    accountId = accountId,
                    fields = hashMapOf("card_id" to cardId.toString())
                )
                _account.postValue(updatedAccount)

                _patchPaymentMethodData.postValue(Result.Success(updatedAccount))
            }
        }
    }

    companion object {
        /**
         * The pause after the last keystroke before a search runs. If "ann" and then "anna" are
         * typed within 400 ms, only "anna" is searched.
         */
        const val SEARCH_TEAMMATE_DELAY_MS = 400L
    }

    // get account members count if the user can manage members
    fun getMembersCountIfNeeded() {
        // Skipped entirely when no account is set or its role cannot manage members, so
        // membersCountData keeps whatever it held before.
        _account.value?.let { account ->
            if (account.role.canManageMembers()) {
                viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, throwable ->
                    _membersCountData.postValue(
                        Result.Error(throwable.safeCastToRestApiError())
                    )
                }) {
                    _membersCountData.postValue(Result.Loading)

                    val accountMembersCount =
                        getAccountMembersUseCase.getAccountMembersCount(account.id)

                    _membersCountData.postValue(Result.Success(accountMembersCount))
                }
            }
        }
    }

    fun invalidateAccountMembersDataSource() {
        // Makes paging request a new DataSource, which reloads the list with the same
        // DataSourceType; nothing happens if no source has been created yet.
        accountMembersDataSourceLiveData.value?.invalidate()
    }

    fun kickAccountMember(accountId: Int) {
        // Posts Loading, then Success with the use case's boolean result, or Error through the
        // handler. The id passed in goes to the use case unchanged.
        viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, throwable ->
            _kickAccountMemberData.postValue(Result.Error(throwable.safeCastToRestApiError()))
        }) {
            _kickAccountMemberData.postValue(Result.Loading)

            val kicked = kickAccountMemberUseCase.kickAccountMember(accountId)
            _kickAccountMemberData.postValue(Result.Success(kicked))
        }
    }

    fun kickCurrentAccountMember() {
        // Does nothing when no member is selected. The close-details event is posted only after a
        // successful kick, so an error leaves the details screen open.
        _currentAccountMember.value?.let { accountMember ->
            val accountMemberId = accountMember.id

            viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, throwable ->
                _kickCurrentAccountMemberEvent.postValue(Result.Error(throwable.safeCastToRestApiError()))
            }) {
                _kickCurrentAccountMemberEvent.postValue(Result.Loading)

                val kicked = kickAccountMemberUseCase.kickAccountMember(accountMemberId)
                _kickCurrentAccountMemberEvent.postValue(Result.Success(kicked))
                _closeAccountMemberDetailsEvent.postValue(Unit)
            }
        }
    }

    // invite teammates dialog fragment success
    fun onInviteTeammatesSuccess() {
        // Set with value rather than postValue, so this must be called on the main thread.
        _closeInviteTeammatesEvent.value = Unit
    }

    fun onPaymentItemClicked(paymentMethodListItem: PaymentMethodListItem) {
        // A Card updates the account's card, and a NewPaymentItem asks the screen to open card
        // entry; each branch logs its analytics event first. Any other item type is ignored.
        when (paymentMethodListItem) {
            is Card -> {
                analyticsController.sendEventToFirebase(AnalyticsEvents.SELECT_PAYMENT_METHOD)
                patchAccountCardId(paymentMethodListItem.id)
            }
            is NewPaymentItem -> {
                analyticsController.sendEventToFirebase(AnalyticsEvents.ADD_PAYMENT_METHOD)
                _openAddCardActivityEvent.value = Unit
            }
        }
    }

    fun onSearchQueryChanged(query: String) {
        // Queries of three or more characters restart the debounce; after the delay the list
        // switches to Search(query), which rebuilds the paged list.
        if (query.length >= 3) {
            debounceJob?.cancel()
            // viewModelScope runs on the main dispatcher by default, which is why the direct value
            // assignment inside is allowed.
            debounceJob = viewModelScope.launch {
                delay(SEARCH_TEAMMATE_DELAY_MS)

                //  update pagedlist
                dataSourceTypeLiveData.value = DataSourceType.Search(query)
            }

        } else {
            // Shorter queries cancel any pending search and fall back to Default. The check avoids
            // reassigning Default, because every assignment triggers the switchMap and would
            // rebuild and reload the list.
            debounceJob?.cancel()
            if (dataSourceTypeLiveData.value !is DataSourceType.Default) {
                dataSourceTypeLiveData.value = DataSourceType.Default
            }
        }
    }

    /**
     * API Requests
     */
    // edit account
    fun patchAccountAdminEmail(email: String) {
        // Follows the same flow as patchAccountName, but sends the email under "admin_email" and
        // reports through patchAccountAdminEmailData.
        _account.value?.let { account ->
            val accountId = account.id

            viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, throwable ->
                _patchAccountAdminEmailData.postValue(Result.Error(throwable.safeCastToRestApiError()))
            }) {
                _patchAccountAdminEmailData.postValue(Result.Loading)

                val updatedAccount = patchAccountUseCase.patchAccount(
                    accountId = accountId,
                    fields = hashMapOf("admin_email" to email)
                )
                _account.postValue(updatedAccount)

                _patchAccountAdminEmailData.postValue(Result.Success(updatedAccount))
            }
        }
    }

    fun patchAccountMemberType(type: AccountMemberType) {
        // No request is made when no member is selected or the type already matches, so choosing
        // the current permission changes nothing.
        _currentAccountMember.value?.let { accountMember ->
            if (accountMember.type != type) {
                viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, throwable ->
                    _patchCurrentAccountMemberTypeData.postValue(Result.Error(throwable.safeCastToRestApiError()))
                }) {
                    _patchCurrentAccountMemberTypeData.postValue(Result.Loading)

                    val updatedAccountMember = patchAccountMemberTypeUseCase.patchAccountMemberType(
                        accountMemberId = accountMember.id,
                        type = type
                    )
                    // The updated member replaces the selection before Success is posted. The
                    // current DataSource is then invalidated so the list shows the new type.
                    _currentAccountMember.postValue(updatedAccountMember)

                    _patchCurrentAccountMemberTypeData.postValue(Result.Success(updatedAccountMember))

                    // update account members datasource
                    accountMembersDataSourceLiveData.value?.invalidate()
                }
            }
        }
    }

    /**
     * Sends only the "name" field. On success the returned account becomes current and is also
     * carried in the Success result.
     */
    fun patchAccountName(name: String) {
        _account.value?.let { account ->
            val accountId = account.id

            viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, throwable ->
                _patchAccountNameData.postValue(Result.Error(throwable.safeCastToRestApiError()))
            }) {
                _patchAccountNameData.postValue(Result.Loading)

                val updatedAccount = patchAccountUseCase.patchAccount(
                    accountId = accountId,
                    fields = hashMapOf("name" to name)
                )
                _account.postValue(updatedAccount)

                _patchAccountNameData.postValue(Result.Success(updatedAccount))
            }
        }
    }

    fun setAccount(account: Account) {
        // Set synchronously so the paged member list and later requests can read the id at once;
        // the default-payment check then posts its answer.
        _account.value = account
        checkIsDefault(account.id)
    }

    // set as default payment method
    fun setAsDefaultPaymentMethod() {
        // Does nothing without an account. Both the success path and the error handler re-run
        // checkIsDefault, so isDefault reflects the stored default even when the update fails.
        _account.value?.let { account ->
            val accountId = account.id

            viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, throwable ->
                _editAccount.postValue(
                    Result.Error(throwable.safeCastToRestApiError())
                )
                checkIsDefault(accountId)
            }) {
                _editAccount.postValue(Result.Loading)

                postUpdateDefaultPaymentUseCase.postUpdateDefaultPayment(
                    defaultPaymentType = PaymentTypes.ACCOUNT.code,
                    defaultPaymentTypeId = accountId
                )

                // Rechecked after the update, so the isDefault refresh is posted before Success.
                checkIsDefault(accountId)

                _editAccount.postValue(Result.Success(Unit))
            }
        }
    }

    fun setCurrentAccountMemberNameAsTitle(isBackVisible: Boolean = false) {
        // Leaves the title unchanged when no member is selected, the member has no user, or the
        // user has no display name.
        _currentAccountMember.value?.let { accountMember ->
            accountMember.user?.displayName?.let { displayName ->
                _titleState.value = isBackVisible to displayName
            }
        }
    }

    fun setTitle(title: String, isBackVisible: Boolean = false) {
        _titleState.value = isBackVisible to title
    }

    fun showAddTeammatesScreen() {
        _account.value?.let { account ->
            analyticsController.sendEventToFirebase(AnalyticsEvents.INVITE_TEAMMATES)
            // Logs the invite event and emits the account id together with its default payment
            // method id; nothing happens without an account.
            _showAddTeammatesEvent.value = account.id to account.rfbDefaultPaymentMethod?.id
        }
    }

    fun showEditNameScreen() {
        _showEditNameEvent.value = Unit
    }

    fun showEditPaymentScreen() {
        _showEditPaymentEvent.value = Unit
    }

    fun showEditReceiptsScreen() {
        _showEditReceiptsEvent.value = Unit
    }

    fun showTeammateDetails(accountMember: AccountMember) {
        // The member is stored before the event fires, so the details screen can read
        // currentAccountMember as soon as it opens.
        _currentAccountMember.value = accountMember
        _showTeammateDetailsEvent.value = Unit
    }

    fun showTeammatePermissionsDialog() {
        _currentAccountMember.value?.let { accountMember ->
            if (accountMember.type.canBeEdited()) {
                _showTeammatePermissionsDialogEvent.value = accountMember.type
            }
        }
    }

    fun showViewTeammatesScreen() {
        _showViewTeammatesEvent.value = Unit
    }
}
