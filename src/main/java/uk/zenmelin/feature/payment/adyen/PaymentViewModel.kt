/*
 * Backs the payment-methods screen and its add-card form, using either Adyen or Stripe as the card
 * provider. Each public call launches a coroutine in viewModelScope that calls use cases and posts
 * the outcome to a LiveData or SingleLiveEvent that the UI observes. After most data changes,
 * parseData rebuilds the whole sectioned list from local caches. Adding a card may stop halfway
 * for user authentication. The card id, the default flag and the payment method id are kept in the
 * shared authCardHelper, so that getCards can later poll for the new card, make it the default and
 * clear that state.
 */
package uk.zenmelin.feature.payment.adyen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.adyen.checkout.cse.CardEncrypter
import com.adyen.checkout.cse.UnencryptedCard
import com.stripe.android.Stripe
import com.stripe.android.confirmSetupIntent
import com.stripe.android.createPaymentMethod
import com.stripe.android.model.Address
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import uk.zenmelin.R
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCompanyCodeUseCase
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase
import uk.zenmelin.feature.bookingFlow.journeySummary.useCases.GetCompanyNameUseCase
import uk.zenmelin.feature.googlepay.model.GooglePay
import uk.zenmelin.feature.googlepay.usecases.GetIsGooglePayAvailableUseCase
import uk.zenmelin.feature.payment.accounts.myaccounts.useCases.LeaveAccountUseCase
import uk.zenmelin.feature.payment.adyen.data.CardData
import uk.zenmelin.feature.payment.adyen.data.EncryptedCardData
import uk.zenmelin.feature.payment.adyen.data.PostCardBody
import uk.zenmelin.feature.payment.adyen.useCases.AddPaymentMethodUseCase
import uk.zenmelin.feature.payment.adyen.useCases.DeletePaymentMethodUseCase
import uk.zenmelin.feature.payment.adyen.useCases.GetAccountsUseCase
import uk.zenmelin.feature.payment.adyen.useCases.GetAdyenKeysUseCase
import uk.zenmelin.feature.payment.adyen.useCases.GetCardsUseCase
import uk.zenmelin.feature.payment.adyen.useCases.GetUserRewardsUseCase
import uk.zenmelin.feature.payment.adyen.useCases.PostUpdateDefaultPaymentUseCase
import uk.zenmelin.feature.payment.adyen.useCases.ValidateFieldsUseCase
import uk.zenmelin.feature.payment.stripe.PostStripeCardBody
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.domain.util.PaymentTypes
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.Cash
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.NewPaymentItem
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodListItem
import uk.zenmelin.old.ui.navigationdrawer.payment.adapter.PaymentHeader
import uk.zenmelin.payment.AdyenAuthDetails
import uk.zenmelin.payment.PaymentAuthDetails
import uk.zenmelin.payment.PaymentProvider
import uk.zenmelin.payment.PaymentProviderResolver
import uk.zenmelin.util.safeCastToRestApiError

/**
 * All collaborators are injected; authCardHelper is the only mutable state that several of the
 * methods below share.
 */
class PaymentViewModel @Inject constructor(
    private val addPaymentMethodUseCase: AddPaymentMethodUseCase,
    private val validateFieldsUseCase: ValidateFieldsUseCase,
    private val getCardsUseCase: GetCardsUseCase,
    private val getAccountsUseCase: GetAccountsUseCase,
    private val leaveAccountUseCase: LeaveAccountUseCase,
    private val getUserRewardsUseCase: GetUserRewardsUseCase,
    private val postUpdateDefaultPaymentUseCase: PostUpdateDefaultPaymentUseCase,
    private val deletePaymentMethodUseCase: DeletePaymentMethodUseCase,
    private val getAdyenKeysUseCase: GetAdyenKeysUseCase,
    private val getCompanyNameUseCase: GetCompanyNameUseCase,
    private val getCompanyCodeUseCase: GetCompanyCodeUseCase,
    private val getIsGooglePayAvailableUseCase: GetIsGooglePayAvailableUseCase,
    private val getMeUseCase: GetMeUseCase,
    private val authCardHelper: AuthCardHelper,
    private val stripe: Stripe,
    private val contextProvider: CoroutineContextProvider,
    private val paymentProviderResolver: PaymentProviderResolver
) : ViewModel() {
    var isAlertVisible = false

    val addCardLiveData: LiveData<Result<Card>>
        get() = _addCardLiveData

    val fieldsValidationErrorLiveData: LiveData<Int>
        get() = _fieldsValidationErrorLiveData

    /**
     * Emits true only when the last validateFields call found no error, so the UI can enable the
     * add button.
     */
    val addCardButtonStateLiveData: LiveData<Boolean>
        get() = _addCardButtonStateLiveData

    /**
     * Emits Adyen authentication details when a newly added card has to be authenticated before it
     * can be used.
     */
    val authenticatableData: LiveData<PaymentAuthDetails>
        get() = _authenticatableData

    val dataLiveData: LiveData<Result<List<PaymentMethodListItem>>>
        get() = _dataLiveData

    val deleteCardLiveData: LiveData<Result<Boolean>>
        get() = _deleteCardLiveData

    val leaveAccountLiveData: LiveData<Result<Boolean>>
        get() = _leaveAccountLiveData

    val addCardMessageLiveData: LiveData<Card>
        get() = _addCardMessageLiveData

    val refreshCardsLiveData: LiveData<Card>
        get() = _refreshCardsLiveData

    val showApplicationSentEvent: LiveData<String>
        get() = _showApplicationSentEvent

    val showAddCardScreenEvent: LiveData<Boolean>
        get() = _showAddCardScreenEvent

    /**
     * Emits setup-intent parameters that the UI must confirm when Stripe reports that the setup
     * intent requires further action.
     */
    val confirmSetupIntent: LiveData<ConfirmSetupIntentParams>
        get() = _confirmSetupIntent

    /**
     * Emits the payment method id paired with the card's client secret when the backend says a
     * Stripe card must be authenticated.
     */
    val verifyStripeCardPaymentEvent: LiveData<Pair<String, String>>
        get() = _verifyStripeCardPaymentEvent

    private val _addCardLiveData = MutableLiveData<Result<Card>>()

    private val _fieldsValidationErrorLiveData = MutableLiveData<Int>()

    private val _addCardButtonStateLiveData = MutableLiveData<Boolean>()

    private val _authenticatableData = MutableLiveData<PaymentAuthDetails>()

    private val _dataLiveData = MutableLiveData<Result<List<PaymentMethodListItem>>>()

    private val _deleteCardLiveData = MutableLiveData<Result<Boolean>>()

    private val _leaveAccountLiveData = MutableLiveData<Result<Boolean>>()

    private val _addCardMessageLiveData = MutableLiveData<Card>()

    private val _refreshCardsLiveData = MutableLiveData<Card>()

    private val _showApplicationSentEvent = SingleLiveEvent<String>()

    private val _showAddCardScreenEvent = SingleLiveEvent<Boolean>()

    private val _confirmSetupIntent = SingleLiveEvent<ConfirmSetupIntentParams>()

    private val _verifyStripeCardPaymentEvent = SingleLiveEvent<Pair<String, String>>()

    companion object {
        // Sent as the type field of every encrypted Adyen card payload.
        const val CARD_PAYMENT_METHOD_TYPE = "scheme"
        const val YEAR_PREFIX = "20"
    }

    /**
     * Encrypts the raw card fields with the Adyen public key before anything leaves the device,
     * then hands the body to the PostCardBody overload below. Any field the encrypter leaves null
     * is sent as an empty string, and a null postal code is sent the same way.
     */
    private fun addAdyenCard(cardData: CardData, isPrimary: Boolean, returnUrl: String) {
        val unencryptedCard = prepareAdyenCard(cardData)
        val encryptedCard =
            CardEncrypter.encryptFields(unencryptedCard, getAdyenKeysUseCase.getAdyenPublicKey())

        val data = EncryptedCardData(
            encryptedCardNumber = encryptedCard.encryptedCardNumber ?: "",
            encryptedExpiryMonth = encryptedCard.encryptedExpiryMonth ?: "",
            encryptedExpiryYear = encryptedCard.encryptedExpiryYear ?: "",
            encryptedSecurityCode = encryptedCard.encryptedSecurityCode ?: "",
            holderName = cardData.name,
            type = CARD_PAYMENT_METHOD_TYPE
        )

        addAdyenCard(
            PostCardBody(
                paymentMethod = data,
                provider = PaymentProvider.ADYEN.name.lowercase(),
                primary = isPrimary,
                postalCode = cardData.postalCode.orEmpty(),
                returnUrl = returnUrl
            )
        )
    }

    /**
     * Stripe path: records the primary flag on authCardHelper first, because createStripeCard and
     * getCards read it later, possibly after an authentication round trip. It then asks the
     * backend for a setup intent, creates a Stripe payment method, and confirms the intent against
     * the backend's client secret.
     */
    private fun addStripeCard(cardData: CardData, isPrimary: Boolean) {
        // Any failure in the chain, whether from the backend or from Stripe, ends up as a
        // Result.Error on addCardLiveData.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            _addCardLiveData.postValue(Result.Error(throwable.safeCastToRestApiError()))
        }
        viewModelScope.launch(contextProvider.io + exceptionHandler) {
            authCardHelper.isDefault = isPrimary
            val initCard =
                getCardsUseCase.initCards(provider = PaymentProvider.STRIPE.name.lowercase())
            val paymentMethodCardParams = prepareStripeCardParams(cardData)
            val paymentMethod = stripe.createPaymentMethod(paymentMethodCardParams)
            val confirmParams =
                ConfirmSetupIntentParams.create(paymentMethod.id.orEmpty(), initCard.clientSecret)
            val setupIntent = stripe.confirmSetupIntent(confirmParams)

            // When Stripe needs more action, the UI receives fresh confirm params built from the
            // intent's payment method id. Otherwise the card is registered at once; if the intent
            // carries no payment method id, nothing is posted.
            if (setupIntent.requiresAction()) {
                _confirmSetupIntent.postValue(
                    ConfirmSetupIntentParams.create(
                        setupIntent.paymentMethodId.orEmpty(),
                        initCard.clientSecret
                    )
                )
            } else {
                setupIntent.paymentMethodId?.let {
                    createStripeCard(it)
                }
            }
        }
    }

    /**
     * Rebuilds the full list in a fixed order. First come a header, the cached cards, Google Pay
     * (only when available), Cash and an add-payment row. Then a profiles header, the cached
     * accounts and an optional add-business-account row. Last come a promos header, the cached
     * rewards and an add-promo row. It reads only local caches, so callers fetch from the network
     * first when fresh data is needed. It uses postValue, so it can run on any thread.
     */
    private fun parseData() {
        val parsedList = mutableListOf<PaymentMethodListItem>()
        parsedList.add(PaymentHeader(-123, R.string.payment_payment_methods_header))
        parsedList.addAll(getCardsUseCase.getLocalCards())
        if (getIsGooglePayAvailableUseCase.isGooglePayAvailable()) {
            parsedList.add(GooglePay())
        }
        parsedList.add(Cash())
        parsedList.add(
            NewPaymentItem(
                R.string.payment_add_payment_method,
                -126
            )
        )
        parsedList.add(PaymentHeader(-124, R.string.payment_profiles_header))
        parsedList.addAll(getAccountsUseCase.getLocalAccounts())
        // The add-business-account row is shown only when the current company code is not "zenmelin".
        if (getCompanyCodeUseCase.getCurrentCompanyCode() != "zenmelin") {
            parsedList.add(
                NewPaymentItem(
                    R.string.payment_add_business_account,
                    -127
                )
            )
        }

        parsedList.add(PaymentHeader(-125, R.string.payment_promos_header))
        parsedList.addAll(getUserRewardsUseCase.getLocalUserRewards())
        parsedList.add(NewPaymentItem(R.string.payment_add_promo, -129))

        _dataLiveData.postValue(Result.Success(parsedList))
    }

    /**
     * Expiry month and year are passed to the Adyen encrypter as the decimal strings of the stored
     * numbers, so a month of 7 becomes "7".
     */
    private fun prepareAdyenCard(cardData: CardData): UnencryptedCard {
        return UnencryptedCard.Builder()
            .setNumber(cardData.cardNumber)
            .setCvc(cardData.cvcNumber)
            .setExpiryMonth(cardData.expMonth.toString())
            .setExpiryYear(cardData.expYear.toString())
            .build()
    }

    /**
     * Stripe takes the expiry values as numbers. The billing details carry only the postal code
     * and the holder name.
     */
    private fun prepareStripeCardParams(cardData: CardData): PaymentMethodCreateParams {
        val card = PaymentMethodCreateParams.Card.Builder()
            .setNumber(cardData.cardNumber)
            .setCvc(cardData.cvcNumber)
            .setExpiryMonth(cardData.expMonth)
            .setExpiryYear(cardData.expYear)
            .build()

        val address = Address.Builder()
            .setPostalCode(cardData.postalCode)
            .build()

        val billingDetails = PaymentMethod.BillingDetails.Builder()
            .setAddress(address)
            .setName(cardData.name)
            .build()

        return PaymentMethodCreateParams.create(card, billingDetails)
    }

    // Polls the cards once per second until the newly added card shows up locally.
    private suspend fun refreshUntilCardIsAdded() {
        // The local cache is checked before any fetch, so a card that is already cached returns at
        // once. Otherwise each round fetches, waits one second and checks again; the loop has no
        // attempt limit.
        while (getCardsUseCase.getLocalCards().none { it.id == authCardHelper.addedCardId }) {
            getCardsUseCase.fetchCards()
            delay(1000)
        }
    }

    /**
     * Chooses the provider at call time. For any resolved provider other than Adyen or Stripe, the
     * call does nothing and posts no result.
     */
    fun addCard(cardData: CardData, isPrimary: Boolean, returnUrl: String) {
        when (paymentProviderResolver.resolve()) {
            PaymentProvider.ADYEN -> addAdyenCard(cardData, isPrimary, returnUrl)
            PaymentProvider.STRIPE -> addStripeCard(cardData, isPrimary)
            else -> Unit
        }
    }

    /**
     * No dispatcher is given, so this runs on viewModelScope's default main dispatcher, which is
     * what the direct .value assignment to the SingleLiveEvent requires. The card id is saved
     * before the authentication check so that getCards can find the card afterwards.
     */
    fun createStripeCard(paymentMethodId: String) = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            _addCardLiveData.postValue(Result.Error(throwable.safeCastToRestApiError()))
        }
    ) {
        val card = addPaymentMethodUseCase.addCard(PostStripeCardBody.create(paymentMethodId))
        authCardHelper.addedCardId = card.id
        if (card.isShouldAuthenticate) {
            // The payment method id is kept in authCardHelper so it is still there when the UI
            // comes back from verification.
            authCardHelper.paymentMethodId = paymentMethodId
            _verifyStripeCardPaymentEvent.value = paymentMethodId to card.clientSecret
        } else {
            // isDefault was set in addStripeCard. The default is updated here only on the path
            // without authentication; after authentication, getCards does it.
            if (authCardHelper.isDefault) {
                postUpdateDefaultPaymentUseCase.postUpdateDefaultPayment(
                    PaymentTypes.CARD.code,
                    card.id
                )
            }
            _addCardLiveData.postValue(Result.Success(card))
        }
    }

    /**
     * Runs on viewModelScope's default dispatcher. When the use case returns false, nothing is
     * posted and the list is not rebuilt.
     */
    fun deleteAccount(accountId: Int) = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            _leaveAccountLiveData.postValue(Result.Error(throwable.safeCastToRestApiError()))
        }
    ) {
        val result = leaveAccountUseCase.deleteAccount(accountId)
        if (result) {
            _leaveAccountLiveData.postValue(Result.Success(result))
            // Accounts are fetched again before parseData, because parseData reads only the local
            // account cache.
            getAccountsUseCase.fetchAccounts()
            parseData()
        }
    }

    /**
     * Same pattern as deleteAccount but on the IO context. Only a true result posts success and
     * refreshes the list.
     */
    fun deleteCard(cardId: Int) {
        viewModelScope.launch(
            contextProvider.io + CoroutineExceptionHandler { _, throwable ->
                _deleteCardLiveData.postValue(Result.Error(throwable.safeCastToRestApiError()))
            }
        ) {
            val result = deletePaymentMethodUseCase.deleteCard(cardId)
            if (result) {
                _deleteCardLiveData.postValue(Result.Success(result))
                parseData()
            }
        }
    }

    fun getAccounts() {
        viewModelScope.launch(
            contextProvider.io + CoroutineExceptionHandler { _, throwable ->
                _dataLiveData.postValue(Result.Error(throwable.safeCastToRestApiError()))
            }
        ) {
            parseData()
        }
    }

    /**
     * Finishes an add-card flow after authentication. It polls until the recorded card appears,
     * sets it as default when flagged, then either just reports it (refresh = true) or clears
     * authCardHelper, announces the card and rebuilds the list. Errors go to dataLiveData, not
     * addCardLiveData.
     */
    fun getCards(refresh: Boolean = false) {
        viewModelScope.launch(
            contextProvider.io + CoroutineExceptionHandler { _, throwable ->
                _dataLiveData.postValue(Result.Error(throwable.safeCastToRestApiError()))
            }
        ) {
            // Polling is skipped when no card id is recorded.
            if (authCardHelper.addedCardId != null) {
                refreshUntilCardIsAdded()
            }
            // If the recorded card is not in the cache after polling, the coroutine ends without
            // posting anything.
            val card =
                getCardsUseCase.getLocalCards().firstOrNull { it.id == authCardHelper.addedCardId }
                    ?: return@launch
            if (authCardHelper.isDefault) {
                postUpdateDefaultPaymentUseCase.postUpdateDefaultPayment(
                    PaymentTypes.CARD.code,
                    card.id
                )
            }
            // With refresh set, authCardHelper is not cleared, so the recorded card id and default
            // flag stay for a later call.
            if (refresh) {
                _refreshCardsLiveData.postValue(card)
            } else {
                authCardHelper.clear()
                _addCardMessageLiveData.postValue(card)
                parseData()
            }
        }
    }

    /**
     * Fetches rewards and rebuilds the list. Cards and accounts come from whatever is already
     * cached.
     */
    fun getData() {
        viewModelScope.launch(
            contextProvider.io + CoroutineExceptionHandler { _, throwable ->
                _dataLiveData.postValue(Result.Error(throwable.safeCastToRestApiError()))
            }
        ) {
            getUserRewardsUseCase.fetchUserRewards()
            parseData()
        }
    }

    /**
     * Only fetches the user; nothing is posted on success, while a failure is reported through
     * dataLiveData.
     */
    fun getUserMe() {
        viewModelScope.launch(
            contextProvider.io + CoroutineExceptionHandler { _, throwable ->
                _dataLiveData.postValue(Result.Error(throwable.safeCastToRestApiError()))
            }
        ) {
            getMeUseCase.fetchMe()
        }
    }

    fun getUserRewards() {
        viewModelScope.launch(
            contextProvider.io + CoroutineExceptionHandler { _, throwable ->
                _dataLiveData.postValue(Result.Error(throwable.safeCastToRestApiError()))
            }
        ) {
            getUserRewardsUseCase.fetchUserRewards()
            parseData()
        }
    }

    /**
     * Emits true only when no card is cached yet, for example 0 cached cards gives true and 2
     * gives false.
     */
    fun openAddCardScreen() {
        _showAddCardScreenEvent.value = getCardsUseCase.getLocalCards().isEmpty()
    }

    fun refreshLocalData() {
        parseData()
    }

    fun showApplicationSentMessage() {
        _showApplicationSentEvent.value = getCompanyNameUseCase.getCompanyName()
    }

    /**
     * A null result from the use case means valid. The error is posted only when shouldShowErrors
     * is set, while the button state is always posted. For example, a null result with
     * shouldShowErrors false posts only true to addCardButtonStateLiveData.
     */
    fun validateFields(
        cardData: CardData,
        cardNumberLength: Int,
        cvcLength: Int,
        shouldShowErrors: Boolean
    ) {
        val validationResult = validateFieldsUseCase.validateFields(
            cardData,
            cardNumberLength,
            cvcLength
        )
        if (shouldShowErrors) {
            _fieldsValidationErrorLiveData.postValue(validationResult)
        }
        _addCardButtonStateLiveData.postValue(validationResult == null)
    }

    /**
     * Sends the encrypted body to the backend as a field map and records the new card id for later
     * polling.
     */
    private fun addAdyenCard(cardBody: PostCardBody) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            _addCardLiveData.postValue(Result.Error(throwable.safeCastToRestApiError()))
        }
        viewModelScope.launch(contextProvider.io + exceptionHandler) {
            val card = addPaymentMethodUseCase.addCard(cardBody.toFieldsMap())
            authCardHelper.addedCardId = card.id
            // A card needs the authentication step only when it has authenticatable details and
            // isShouldAuthenticate is set. In that case its primary flag is stored for getCards,
            // the details go to the UI, and the method returns before any default update or
            // success result.
            card.authenticatable?.let {
                if (card.isShouldAuthenticate) {
                    authCardHelper.isDefault = card.isPrimary
                    _authenticatableData.postValue(AdyenAuthDetails(it.id, it.action))
                    return@launch
                }
            }
            // Without authentication, the default is set here from the card's own primary flag,
            // and then success is posted.
            if (card.isPrimary) {
                postUpdateDefaultPaymentUseCase.postUpdateDefaultPayment(
                    PaymentTypes.CARD.code,
                    card.id
                )
            }
            _addCardLiveData.postValue(Result.Success(card))
        }
    }
}
