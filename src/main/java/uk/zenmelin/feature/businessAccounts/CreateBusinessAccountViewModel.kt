/*
 * Runs a multi-step business account sign-up. An account name is checked and kept, then a work
 * email is recorded and the payment screen is requested. The payment step either picks a stored
 * card or submits invoice company details, and both routes end in createAccount. Values from every
 * step collect in createBusinessAccountData, and createAccount reads them by AccountType when it
 * builds the request, so they need to be set before that call. Remote work runs on the io context
 * and posts Loading, then Success or Error; screen actions are signalled through SingleLiveEvent
 * fields.
 */
package uk.zenmelin.feature.businessAccounts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.ListHeaderProvider
import uk.zenmelin.common.Result
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase
import uk.zenmelin.feature.bookingFlow.journeySummary.useCases.GetCompanyNameUseCase
import uk.zenmelin.feature.businessAccounts.useCases.CheckNameUseCase
import uk.zenmelin.feature.businessAccounts.useCases.CreateAccountUseCase
import uk.zenmelin.feature.businessAccounts.useCases.GetTermsUrlUseCase
import uk.zenmelin.feature.businessAccounts.useCases.ValidateInvoiceFormDataUseCase
import uk.zenmelin.feature.payment.adyen.useCases.GetCardsUseCase
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.NewPaymentItem
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PayMonthly
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodListItem
import uk.zenmelin.util.safeCastToRestApiError
import javax.inject.Inject
import kotlin.Pair
import kotlin.Unit

/**
 * All collaborators come in through the injected constructor, so the view model holds no creation
 * logic for its use cases.
 */
class CreateBusinessAccountViewModel @Inject constructor(
    private val getCardsUseCase: GetCardsUseCase,
    private val createAccountUseCase: CreateAccountUseCase,
    private val validateInvoiceFormDataUseCase: ValidateInvoiceFormDataUseCase,
    private val getMeUseCase: GetMeUseCase,
    private val getTermsUrlUseCase: GetTermsUrlUseCase,
    private val checkNameUseCase: CheckNameUseCase,
    private val getCompanyNameUseCase: GetCompanyNameUseCase,
    private val listHeaderProvider: ListHeaderProvider,
    private val analyticsController: AnalyticsController,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    private val _showBusinessAccountPaymentScreenEvent = SingleLiveEvent<Unit>()
    val showBusinessAccountPaymentScreenEvent: LiveData<Unit>
        get() = _showBusinessAccountPaymentScreenEvent

    private val _paymentMethodsData = MutableLiveData<Result<List<PaymentMethodListItem>>>()
    val paymentMethodsData: LiveData<Result<List<PaymentMethodListItem>>>
        get() = _paymentMethodsData

    private val _createAccountData = SingleLiveEvent<Result<Account>>()
    val createAccountData: LiveData<Result<Account>>
        get() = _createAccountData

    private val _openAddCardActivityEvent = SingleLiveEvent<Unit>()
    val openAddCardActivityEvent: LiveData<Unit>
        get() = _openAddCardActivityEvent

    private val _sendRequestToPayMonthlyEvent = SingleLiveEvent<Unit>()
    val sendRequestToPayMonthlyEvent: LiveData<Unit>
        get() = _sendRequestToPayMonthlyEvent

    private val _jobDoneEvent = SingleLiveEvent<Unit>()
    val jobDoneEvent: LiveData<Unit>
        get() = _jobDoneEvent

    private val _submitApplicationButtonState = MutableLiveData<Boolean>()
    val submitApplicationButtonState: LiveData<Boolean>
        get() = _submitApplicationButtonState

    private val _fillDataEvent = SingleLiveEvent<Pair<String, String>>()
    val fillDataEvent: LiveData<Pair<String, String>>
        get() = _fillDataEvent

    private val _setupTermsAndConditionsEvent = SingleLiveEvent<String>()
    val setupTermsAndConditionsEvent: LiveData<String>
        get() = _setupTermsAndConditionsEvent

    private val _companyName = MutableLiveData<String>()
    val companyName: LiveData<String>
        get() = _companyName

    private val _checkNameData = SingleLiveEvent<Result<Boolean>>()
    val checkNameData: LiveData<Result<Boolean>>
        get() = _checkNameData

    /**
     * Stays -1 until a createAccount call succeeds. It is written from the io coroutine and only
     * readable from outside because the setter is private.
     */
    var createdAccountId: Int = -1
        private set
    /**
     * Shared form state filled in step by step by checkName, showBusinessAccountPaymentScreen,
     * onPaymentItemClicked and submitApplication.
     */
    val createBusinessAccountData = CreateBusinessAccountData()

    init {
        // Runs during construction with setValue, so companyName already holds a value before any
        // observer subscribes.
        loadCompanyName()
    }

    private fun createAccount(accountType: AccountType) {
        // Any exception thrown inside the coroutine becomes Result.Error, so observers see Loading
        // followed by Error instead of the app crashing.
        val handler = CoroutineExceptionHandler { _, exception ->
            _createAccountData.postValue(Result.Error(exception.safeCastToRestApiError()))
        }

        // postValue is used throughout the block because it runs on the io context rather than the
        // main thread.
        viewModelScope.launch(contextProvider.io + handler) {
            _createAccountData.postValue(Result.Loading)
            val accountRequestBody: Map<String,String> =
                createBusinessAccountData.getFieldsForType(accountType)
            val createdAccount = createAccountUseCase.createAccount(accountRequestBody)
            // The id is stored before Success is posted, so an observer reacting to Success can
            // already read createdAccountId.
            createdAccountId = createdAccount.id
            _createAccountData.postValue(Result.Success(createdAccount))
        }
    }

    fun checkName(name: String) {
        val handler = CoroutineExceptionHandler { _, exception ->
            _checkNameData.postValue(Result.Error(exception.safeCastToRestApiError()))
        }


        // Failures from the name check reach checkNameData as Error through the handler above.
        viewModelScope.launch(contextProvider.io + handler) {
            _checkNameData.postValue(Result.Loading)
            // true means the name is already in use
            val isNameTaken = checkNameUseCase.checkName(name)
            // A taken name is not stored, so createBusinessAccountData keeps whatever accountName
            // it had before.
            if (!isNameTaken) {
                createBusinessAccountData.accountName = name
            }
            _checkNameData.postValue(Result.Success(isNameTaken))
        }

    }

    fun fillData() {
        // Pairs the stored account name with the local user's display name. It falls back to an
        // empty string when there is no local user or no display name. It uses setValue, so it
        // must be called on the main thread.
        _fillDataEvent.value =
            createBusinessAccountData.accountName to (getMeUseCase.getLocalUser()?.displayName
                ?: "")
    }

    fun getPaymentMethods() {

        val handler = CoroutineExceptionHandler { _, exception ->
            _paymentMethodsData.postValue(Result.Error(exception.safeCastToRestApiError()))
        }

        viewModelScope.launch(contextProvider.io + handler) {
            _paymentMethodsData.postValue(Result.Loading)
            // Order is stored cards first, then the new-payment entry, then pay-monthly. With two
            // cards the list is [card, card, new, monthly], and with no cards it still has the
            // last two entries.
            val paymentList = ArrayList<PaymentMethodListItem>()
            paymentList.addAll(getCardsUseCase.getLocalCards())
            paymentList.add(listHeaderProvider.getNewPaymentItem())
            paymentList.add(listHeaderProvider.getPayMonthly())
            _paymentMethodsData.postValue(Result.Success(paymentList))
        }

    }

    fun jobDone() {
        _jobDoneEvent.value = Unit
    }

    fun onPaymentItemClicked(paymentMethodListItem: PaymentMethodListItem) {
        // Only a Card selection creates an account directly. The other two branches just signal
        // the screen, and any other item type does nothing.
        when (paymentMethodListItem) {
            is Card -> {
                analyticsController.sendEventToFirebase(AnalyticsEvents.SELECT_PAYMENT_METHOD)
                // The card is stored before createAccount so the CARD request can include it.
                createBusinessAccountData.card = paymentMethodListItem
                createAccount(AccountType.CARD)
            }
            is NewPaymentItem -> {
                analyticsController.sendEventToFirebase(AnalyticsEvents.ADD_PAYMENT_METHOD)
                _openAddCardActivityEvent.value = Unit
            }
            is PayMonthly -> {
                analyticsController.sendEventToFirebase(AnalyticsEvents.CREATE_MONTHLY_INVOICE)
                _sendRequestToPayMonthlyEvent.value = Unit
            }
        }
    }

    fun setupTermsAndConditions() {
        val url = getTermsUrlUseCase.getTermsUrl()
        // With no terms URL no event is sent, and the screen gets nothing to set up.
        if (url != null) {
            _setupTermsAndConditionsEvent.value = url
        }
    }

    fun showBusinessAccountPaymentScreen(email: String) {
        // The email is stored before the payment screen event, so it is already present for
        // whichever payment route follows.
        createBusinessAccountData.accountWorkEmail = email
        _showBusinessAccountPaymentScreenEvent.value = Unit
    }

    fun submitApplication(invoiceFormData: InvoiceFormData) {
        createBusinessAccountData.companyName = invoiceFormData.companyName
        createBusinessAccountData.adminName = invoiceFormData.adminName
        createBusinessAccountData.addressFirstLine = invoiceFormData.addressFirstLine
        createBusinessAccountData.addressSecondLine = invoiceFormData.addressSecondLine
        createBusinessAccountData.postalCode = invoiceFormData.postalCode
        createBusinessAccountData.city = invoiceFormData.city
        // The tax id is optional in the form and is stored as an empty string when absent.
        createBusinessAccountData.taxId = invoiceFormData.taxId ?: ""
        createBusinessAccountData.expectedMonthlySpend = invoiceFormData.expectedSpend

        // Uses the company fields just copied plus the name and email gathered earlier.
        createAccount(AccountType.INVOICE)
    }

    fun validateInvoiceFormData(invoiceFormData: InvoiceFormData) {
        val isValid = validateInvoiceFormDataUseCase.validateInvoiceFormData(invoiceFormData)
        // The button's enabled state mirrors the use case's verdict on every call, so it can turn
        // off again when the form becomes invalid.
        _submitApplicationButtonState.value = isValid
    }

    private fun loadCompanyName() {
        // Read synchronously; a null or changed company name is only picked up here, once per view
        // model.
        _companyName.value = getCompanyNameUseCase.getCompanyName()
    }
}
