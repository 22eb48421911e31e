/*
 * A compound view that inflates a card-entry layout and reveals its fields step by step: card
 * number, then expiry and CVC, then holder name, postal code and a default checkbox. Text
 * listeners wired in onFinishInflate format the input by adding spaces and a slash, detect the
 * card brand, show or hide later fields and move focus. After every edit they send a FieldsChanged
 * snapshot to the single registered listener. The fields cardNumberLength and cvcLength are set by
 * resolveCardType and read by the length filters, the collapse checks and the CVC listener.
 * fillCardData and fillScanResult fill the same views from a saved card or a scan result.
 */
package uk.zenmelin.util.views.cardinput

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.adyen.checkout.card.data.CardType
import io.card.payment.CreditCard
import kotlinx.android.synthetic.main.view_card_input.view.*
import uk.zenmelin.R
import uk.zenmelin.feature.payment.adyen.data.CardData
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.util.CardUtils
import uk.zenmelin.util.afterTextChanged
import uk.zenmelin.util.afterTextChangedEditable
import uk.zenmelin.util.setHintAlpha
import uk.zenmelin.util.setVisibleOrGone

class CardInput(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val holderName: String
        get() = cardHolderNameEt.text?.toString().orEmpty()

    private val cardNumber: String
        get() = cardNumberEt.text?.toString().orEmpty()

    private val expiryDate: String
        get() = cardExpiryEt.text?.toString().orEmpty()

    private val cvc: String
        get() = cardCvcEt.text?.toString().orEmpty()

    private val postalCode: String
        get() = cardPostalCodeEt.text?.toString().orEmpty()

    // Full length of the formatted number, including the separating spaces
    private val filledCardNumberLength: Int
        get() = if (cardNumberLength == 16) cardNumberLength + 3 else cardNumberLength + 2

    /**
     * Latch that only setShouldShowErrors changes, and only from false to true; nothing in this
     * class sets it back.
     */
    private var shouldShowErrors = false
    /**
     * Set by lockDefault; it stops fillCardData and the CVC listener from showing the default
     * checkbox again.
     */
    private var isDefaultLocked = false

    /**
     * Rebuilt from the current text of the five fields on every read; it is not a cached copy.
     */
    val cardData: CardData
        get() = CardData(
            holderName, cardNumber, expiryDate, cvc, postalCode
        )

    val isDefault: Boolean
        get() = cardDefaultCb.isChecked

    /**
     * Digit count for the detected brand: 16 by default, 15 for Amex, 14 for Diners. With spaces
     * the formatted lengths become 19, 17 and 16.
     */
    private var cardNumberLength = 16
    private var cvcLength = 3
    private var listener: CardInputListener? = null

    init {
        // Passing this with attachToRoot true makes the layout's views children of this view, so
        // the synthetic properties below can reach them.
        LayoutInflater.from(context).inflate(R.layout.view_card_input, this, true)
    }

    /**
     * Listeners are attached here, after the init block has already inflated the child views they
     * refer to.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        setupCardNumberListener()
        setupExpiryDateListener()
        setupCardCvcListener()
        setupCardHolderNameListener()
        setupCardPostalCodeListener()
        setupLast4Listener()
        setupIsDefaultListener()
        scanCardTv.setOnClickListener {
            listener?.onCardInputAction(CardInputAction.ScanCard)
        }
    }

    /**
     * Bundles the field values with the current brand lengths, so the receiver can validate
     * against them.
     */
    private fun collectFieldsChangedAction() = CardInputAction.FieldsChanged(
        cardData, cardNumberLength, cvcLength, shouldShowErrors, isDefault
    )

    /**
     * Shows a saved card as read-only. The number collapses to its last four digits, and the
     * number and CVC fields are disabled. The CVC field shows a mask string, and the holder name
     * stays editable only when the card has no name.
     */
    fun fillCardData(card: Card) {
        disableEdit(enableCardHolderName = card.cardHolderName.isNullOrBlank())
        with(cardNumberEt) {
            setVisibleOrGone(false)
        }
        with(cardNumberLast4Et) {
            setVisibleOrGone(true)
            setText(card.last4)
        }
        setCardBrandImage(CardUtils.getBigIconForCard(card.brand))

        with(cardExpiryEt) {
            setVisibleOrGone(true)
            setText(CardUtils.formatExpiryDate(card.expMonth, card.expYear))
        }
        with(cardCvcEt) {
            setVisibleOrGone(true)
            setText(R.string.edit_card_cvc_mask)
        }

        scanCardTv.setVisibleOrGone(false)
        cardHolderNameFl.setVisibleOrGone(true)
        cardHolderNameEt.setText(card.cardHolderName)
        cardPostalCodeFl.setVisibleOrGone(true)
        cardPostalCodeEt.setText(card.addressZip)
        if (!isDefaultLocked) cardDefaultCb.setVisibleOrGone(true)
    }

    /**
     * cardNumberLast4Et is not in this list, so any last four digits shown earlier keep their
     * text.
     */
    fun clearCardData() {
        listOf(
            cardNumberEt,
            cardExpiryEt,
            cardCvcEt,
            cardHolderNameEt,
            cardPostalCodeEt
        ).forEach {
            it.text?.clear()
        }
    }

    fun fillScanResult(scanResult: CreditCard) {
        with(cardNumberEt) {
            setText(scanResult.formattedCardNumber)
        }
        // Uses the length of the scanned number now in cardNumberEt, so the last four characters
        // of that text are shown.
        collapseNumberAndShowFields(cardNumber.length)
        with(cardExpiryEt) {
            setText(CardUtils.formatExpiryDate(scanResult.expiryMonth, scanResult.expiryYear))
        }

        cardCvcEt.setText(scanResult.cvv)

        with(cardHolderNameEt) {
            setVisibleOrGone(true)
            setText(scanResult.cardholderName)
        }
        with(cardPostalCodeEt) {
            setVisibleOrGone(true)
            setText(scanResult.postalCode)
        }
        listener?.onCardInputAction(CardInputAction.ClearError)
    }

    /**
     * Forces the checkbox to be checked and disabled. By default it is also hidden, and
     * isDefaultLocked keeps later flows from showing it.
     */
    fun lockDefault(isVisible: Boolean = false) {
        cardDefaultCb.isChecked = true
        cardDefaultCb.isEnabled = false
        isDefaultLocked = true
        cardDefaultCb.setVisibleOrGone(isVisible)
    }

    /**
     * Removing the last4 click listener stops a saved card from being expanded back into an
     * editable number.
     */
    private fun disableEdit(enableCardHolderName: Boolean) {
        cardNumberEt.isEnabled = false
        with(cardNumberLast4Et) {
            isEnabled = false
            setOnClickListener(null)
        }
        cardCvcEt.isEnabled = false
        cardHolderNameEt.isEnabled = enableCardHolderName
    }

    /**
     * Needs length of at least LAST4_LENGTH, because substring throws for a shorter length. For
     * example, "4111 1111 1111 1111" has length 19, and substring(15) gives "1111". Focus then
     * moves on to the expiry field.
     */
    private fun collapseNumberAndShowFields(length: Int) {
        cardNumberEt.setVisibleOrGone(false)
        with(cardNumberLast4Et) {
            setVisibleOrGone(true)
            setText(cardNumber.substring(
                length - LAST4_LENGTH
            ))
        }
        cardExpiryEt.setVisibleOrGone(true)
        cardCvcEt.setVisibleOrGone(true)
        cardExpiryEt.requestFocus()
    }

    /**
     * Reverses collapseNumberAndShowFields. Expiry and CVC are hidden again until the number is
     * complete.
     */
    private fun expandNumberAndHideFields() {
        cardNumberLast4Et.setVisibleOrGone(false)
        cardNumberEt.setVisibleOrGone(true)
        cardExpiryEt.setVisibleOrGone(false)
        cardCvcEt.setVisibleOrGone(false)
    }

    private fun resetCardIcon() {
        cardNumberLength = 16
        cvcLength = 3

        setCardBrandImage(R.drawable.ic_credit_card)
    }

    private fun resolveCardType(number: String) {
        // Resets to 16 and 3 first, so a change of brand does not keep the lengths of the previous
        // guess.
        cardNumberLength = 16
        cvcLength = 3
        if (number.isEmpty()) {
            resetCardIcon()
        } else {
            val cardType = CardUtils.estimateCardType(number)
            when (cardType) {
                CardType.AMERICAN_EXPRESS -> {
                    cardNumberLength = 15
                    setCardBrandImage(CardUtils.getBigIconForCard(CardType.AMERICAN_EXPRESS))
                    cvcLength = 4
                }
                CardType.DISCOVER -> {
                    setCardBrandImage(CardUtils.getBigIconForCard(CardType.DISCOVER))
                }
                CardType.JCB -> {
                    setCardBrandImage(CardUtils.getBigIconForCard(CardType.JCB))
                }
                CardType.DINERS -> {
                    cardNumberLength = 14
                    setCardBrandImage(CardUtils.getBigIconForCard(CardType.DINERS))
                }
                CardType.VISA -> {
                    setCardBrandImage(CardUtils.getBigIconForCard(CardType.VISA))
                }
                CardType.MASTERCARD -> {
                    setCardBrandImage(CardUtils.getBigIconForCard(CardType.MASTERCARD))
                }
                else -> resetCardIcon()
            }
        }
        // Reapplied on every number change so the CVC limit follows the brand: 4 characters for
        // Amex, 3 for the others.
        cardCvcEt.filters = arrayOf(InputFilter.LengthFilter(cvcLength))
    }

    private fun setCardBrandImage(@DrawableRes brandResId: Int) {
        with(cardNumberEt) {
            setCompoundDrawablesWithIntrinsicBounds(brandResId, 0, 0, 0)
        }
        with(cardNumberLast4Et) {
            setCompoundDrawablesWithIntrinsicBounds(brandResId, 0, 0, 0)
        }
    }

    private fun setShouldShowErrors(value: Boolean) {
        // Only a change from false to true is recorded, so a later false value has no effect.
        if (value && !shouldShowErrors) {
            shouldShowErrors = value
        }
    }

    private fun setupCardNumberListener() {
        with(cardNumberEt) {
            afterTextChangedEditable { start, count, cardNumber ->
                setShouldShowErrors(start == filledCardNumberLength && count < start)
                // The snapshot is sent before resolveCardType runs, so it carries the lengths from
                // the previous edit.
                listener?.onCardInputAction(collectFieldsChangedAction())
                setHintAlpha(cardNumber.isEmpty())
                // This must run before the filter below and the spacing checks, because both read
                // the cardNumberLength it sets.
                resolveCardType(cardNumber.toString())
                // Same value as filledCardNumberLength: digits plus separators, which caps the
                // typed text at 19, 17 or 16 characters.
                filters = arrayOf(InputFilter.LengthFilter(if (cardNumberLength == 16) cardNumberLength + 3 else cardNumberLength + 2))
                if (count > 3) {
                    when (cardNumberLength) {
                        15 -> {
                            // The start < count check limits spacing to the case where count has
                            // grown. A space is appended at length 4 and 11, giving a 4-6-5
                            // grouping such as "3782 822463 10005" (17 characters).
                            if (start < count) {
                                when (count) {
                                    4, 11 -> cardNumber.append(" ")
                                }
                            }
                        }
                        14 -> {
                            // For Diners the same points give a 4-6-4 grouping, 16 characters in
                            // total.
                            if (start < count) {
                                when (count) {
                                    4, 11 -> cardNumber.append(" ")
                                }
                            }
                        }
                        else -> {  // card number length == 16
                            // For 16 digits a space is appended at lengths 4, 9 and 14, for
                            // example "4111 1111 1111 1111".
                            if (start < count) {
                                when (count) {
                                    // add space
                                    4,  9, 14 -> cardNumber.append(" ")
                                }
                            }
                        }
                    }
                }
                // Only the full formatted length collapses the number and reveals expiry and CVC.
                // Any other length shows the full number and hides those fields again.
                if (cardNumberLength == 16) {
                    if (count == cardNumberLength + 3) {
                        collapseNumberAndShowFields(count)
                    } else {
                        expandNumberAndHideFields()
                    }
                } else {
                    if (count == cardNumberLength + 2) {
                        collapseNumberAndShowFields(count)
                    } else {
                        expandNumberAndHideFields()
                    }
                }
            }
        }
    }

    private fun setupExpiryDateListener() {
        with(cardExpiryEt) {
            afterTextChangedEditable { start, count, expiryDate ->
                setShouldShowErrors(start == 5 && count < start)
                listener?.onCardInputAction(collectFieldsChangedAction())
                // When the text grows to two characters a slash is appended, so "12" becomes
                // "12/". At five characters, for example "12/25", focus jumps to the CVC field.
                if (start < expiryDate.length && expiryDate.length == 2) {
                    expiryDate.append("/")
                }
                if (expiryDate.length == 5) {
                    this@CardInput.cardCvcEt.requestFocus()
                }
            }
        }
    }

    private fun setupCardCvcListener() {
        with(cardCvcEt) {
            afterTextChanged { start, count, _ ->
                setShouldShowErrors(start == cvcLength && count < start)
                listener?.onCardInputAction(collectFieldsChangedAction())
                // The scan link stays visible only while the CVC is shorter than the brand's
                // cvcLength.
                this@CardInput.scanCardTv.setVisibleOrGone(count < cvcLength)
                // A complete CVC reveals the holder name. The postal code is shown only if a name
                // is already present, and the checkbox only if it is not locked. Any other length
                // hides all three.
                if (count == cvcLength) {
                    this@CardInput.cardHolderNameFl.setVisibleOrGone(true)
                    this@CardInput.cardPostalCodeFl.setVisibleOrGone(holderName.isNotEmpty())
                    this@CardInput.cardDefaultCb.setVisibleOrGone(!isDefaultLocked)
                    this@CardInput.cardHolderNameFl.requestFocus()
                } else {
                    this@CardInput.cardHolderNameFl.setVisibleOrGone(false)
                    this@CardInput.cardPostalCodeFl.setVisibleOrGone(false)
                    this@CardInput.cardDefaultCb.setVisibleOrGone(false)
                }
            }
        }
    }

    private fun setupCardHolderNameListener() {
        with(cardHolderNameEt) {
            afterTextChanged { start, count, s ->
                setShouldShowErrors(start > 0 && count == 0)
                listener?.onCardInputAction(collectFieldsChangedAction())
                setHintAlpha(s.isEmpty())
                // The postal code field is shown only while the holder name is not empty.
                this@CardInput.cardPostalCodeFl.setVisibleOrGone(s.isNotEmpty())
            }
        }
    }

    private fun setupCardPostalCodeListener() {
        with(cardPostalCodeEt) {
            afterTextChanged { start, count, s ->
                setShouldShowErrors(start > 0 && count == 0)
                listener?.onCardInputAction(collectFieldsChangedAction())
                setHintAlpha(s.isEmpty())
            }
        }
    }

    private fun setupLast4Listener() {
        with(cardNumberLast4Et) {
            // Tapping the collapsed last four digits brings back the full number for editing.
            // Expiry and CVC are hidden until the number is complete again.
            setOnClickListener {
                setVisibleOrGone(false)
                this@CardInput.cardExpiryEt.setVisibleOrGone(false)
                this@CardInput.cardCvcEt.setVisibleOrGone(false)
                with(this@CardInput.cardNumberEt) {
                    setVisibleOrGone(true)
                    requestFocus()
                }
            }
        }
    }

    private fun setupIsDefaultListener() {
        // Checkbox changes also send a snapshot, because isDefault is part of it.
        cardDefaultCb.setOnCheckedChangeListener { _, _ ->
            listener?.onCardInputAction(collectFieldsChangedAction())
        }
    }

    fun setCardInputListener(cardInputListener: CardInputListener) {
        // Only one listener is kept, and each call replaces the previous one. Until this is
        // called, actions are dropped.
        listener = cardInputListener
    }

    companion object {
        private const val EMPTY_LENGTH: Int = 0
        /**
         * Number of trailing characters shown once the card number collapses.
         */
        private const val LAST4_LENGTH: Int = 4
    }
}
