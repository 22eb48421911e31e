/*
 * Backs a screen that edits a saved payment card, exposing as LiveData the card, whether it is the
 * default, whether the save button is enabled, the field validation error, the save and delete
 * results, and any authentication details. setCard has to run first, because deleteCard,
 * saveChanges and validateFields all read card.value and do nothing while it is null.
 * validateFields decides whether saving is allowed. saveChanges patches only the changed fields,
 * may make the card the default, and then either reports success or hands authentication details
 * to the view for the provider the resolver picks.
 */
package uk.zenmelin.feature.payment.adyen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.feature.payment.adyen.data.CardData
import uk.zenmelin.feature.payment.adyen.useCases.DeletePaymentMethodUseCase
import uk.zenmelin.feature.payment.adyen.useCases.IsDefaultPaymentMethodUseCase
import uk.zenmelin.feature.payment.adyen.useCases.PatchCardUseCase
import uk.zenmelin.feature.payment.adyen.useCases.PostUpdateDefaultPaymentUseCase
import uk.zenmelin.feature.payment.adyen.useCases.ValidateFieldsUseCase
import uk.zenmelin.feature.payment.stripe.GetStripePublicKeyUseCase
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.domain.util.PaymentTypes
import uk.zenmelin.payment.AdyenAuthDetails
import uk.zenmelin.payment.PaymentAuthDetails
import uk.zenmelin.payment.PaymentProvider
import uk.zenmelin.payment.PaymentProviderResolver
import uk.zenmelin.payment.StripeAuthDetails
import uk.zenmelin.util.safeCastToRestApiError
import uk.zenmelin.util.views.cardinput.CardInputAction

class EditCardViewModel @Inject constructor(
    private val isDefaultPaymentMethodUseCase: IsDefaultPaymentMethodUseCase,
    private val postUpdateDefaultPaymentUseCase: PostUpdateDefaultPaymentUseCase,
    private val patchCardUseCase: PatchCardUseCase,
    private val deletePaymentMethodUseCase: DeletePaymentMethodUseCase,
    private val getStripePublicKeyUseCase: GetStripePublicKeyUseCase,
    private val validateFieldsUseCase: ValidateFieldsUseCase,
    private val paymentProviderResolver: PaymentProviderResolver,
    private val contextProvider: CoroutineContextProvider,
) : ViewModel() {

    private val _card = MutableLiveData<Card>()
    val card: LiveData<Card> = _card

    private val _isDefault = MutableLiveData<Boolean>()
    val isDefault: LiveData<Boolean> = _isDefault

    private val _buttonState = MutableLiveData<Boolean>()
    val buttonState: LiveData<Boolean> = _buttonState

    private val _editCard = MutableLiveData<Result<Unit>>()
    val editCard: LiveData<Result<Unit>> = _editCard

    private val _cardDeletedEvent = SingleLiveEvent<Result<Unit>>()
    val cardDeleteEvent: LiveData<Result<Unit>> = _cardDeletedEvent

    /**
     * A null value means the entered fields passed validation, and validateFields enables the
     * button only in that case.
     */
    private val _fieldsValidationErrorLiveData = MutableLiveData<Int?>()
    val fieldsValidationErrorLiveData: LiveData<Int?> = _fieldsValidationErrorLiveData

    private val _authenticatableData = MutableLiveData<PaymentAuthDetails>()
    val authenticatableData: LiveData<PaymentAuthDetails> = _authenticatableData

    /**
     * Checks the card's id under the CARD payment-type code. The result feeds the initial default
     * flag, the default switch when saving, and the button rule.
     */
    private fun isDefaultCard(cardId: Int) =
        isDefaultPaymentMethodUseCase.isDefaultPaymentMethod(PaymentTypes.CARD.code, cardId)

    /**
     * This runs on viewModelScope's own dispatcher, so it sets values directly. Any exception from
     * the delete use case reaches the handler and is posted as an Error. With no card loaded, not
     * even Loading is emitted.
     */
    fun deleteCard() = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            _cardDeletedEvent.postValue(Result.Error(throwable.safeCastToRestApiError()))
        },
    ) {
        val currentCard = card.value ?: return@launch
        _cardDeletedEvent.value = Result.Loading
        deletePaymentMethodUseCase.deleteCard(currentCard.id)
        _cardDeletedEvent.value = Result.Success(Unit)
    }

    fun saveChanges(cardData: CardData, isDefaultChecked: Boolean) {
        // This runs on the io context, which is why every result goes through postValue. Any
        // exception from the patch or default calls ends in the handler as an Error.
        viewModelScope.launch(
            contextProvider.io + CoroutineExceptionHandler { _, throwable ->
                _editCard.postValue(Result.Error(throwable.safeCastToRestApiError()))
            },
        ) {
            val currentCard = card.value ?: return@launch
            _editCard.postValue(Result.Loading)
            // One boolean per editable field; the patch request is sent only when at least one of
            // them is true.
            val hasChangedList = cardData.getHasChangedList(currentCard)
            val editedCard = if (hasChangedList.any { it }) {
                // Only the fields flagged as changed go into the map, so if one field differs,
                // only that field is sent.
                patchCardUseCase.patchCard(currentCard.id, cardData.getFieldsMapForHasChangedList(hasChangedList))
            } else {
                null
            }
            // Making the card default is a separate call that runs even when no field changed. It
            // is skipped when the card is already the default.
            if (isDefaultChecked && !isDefaultCard(currentCard.id)) {
                postUpdateDefaultPaymentUseCase.postUpdateDefaultPayment(PaymentTypes.CARD.code, currentCard.id)
            }
            if (editedCard != null) {
                _card.postValue(editedCard)
                // When the patched card needs authentication, Success is not posted here; the view
                // gets provider-specific details instead.
                if (editedCard.isShouldAuthenticate && editedCard.getAuthenticatable() != null) {
                    when (paymentProviderResolver.resolve()) {
                        PaymentProvider.STRIPE -> _authenticatableData.postValue(StripeAuthDetails(editedCard.clientSecret, getStripePublicKeyUseCase.getStripePublicKey()))
                        PaymentProvider.ADYEN -> _authenticatableData.postValue(AdyenAuthDetails(editedCard.getAuthenticatable().id, editedCard.getAuthenticatable().action))
                        else -> {
                            // no auth provider
                        }
                    }
                } else {
                    _editCard.postValue(Result.Success(Unit))
                }
            } else {
                _editCard.postValue(Result.Success(Unit))
            }
        }
    }

    /**
     * Both values go through postValue, so card.value updates only after the main thread handles
     * the post.
     */
    fun setCard(card: Card) {
        _card.postValue(card)
        _isDefault.postValue(isDefaultCard(card.id))
    }

    /**
     * Posts Success whenever a card is loaded, without calling any use case.
     */
    fun updateLocalCard() {
        if (card.value != null) {
            _editCard.postValue(Result.Success(Unit))
        }
    }

    fun validateFields(fieldsChangedAction: CardInputAction.FieldsChanged) {
        val currentCard = card.value ?: return
        val fieldsValidationErrorStatus = validateFieldsUseCase.validateEditFields(fieldsChangedAction.cardData)
        val hasChangedList = fieldsChangedAction.cardData.getHasChangedList(currentCard)
        val isDefaultCardChecked = fieldsChangedAction.isDefaultChecked
        val isOriginalCardDefault = isDefaultCard(currentCard.id)
        _fieldsValidationErrorLiveData.postValue(fieldsValidationErrorStatus)
        // Enabled only with no validation error and some change. For example, nothing edited but
        // the default box ticked on a card that was not the default gives true; any validation
        // error gives false.
        _buttonState.postValue(fieldsValidationErrorStatus == null && (hasChangedList.any { it } || isDefaultCardChecked != isOriginalCardDefault))
    }
}
