package uk.zenmelin.util.views.cardinput

import uk.zenmelin.feature.payment.adyen.data.CardData

/**
 * What a [CardInput] reports to its listener.
 */
sealed class CardInputAction {

    /** The user asked to scan the card with the camera. */
    object ScanCard : CardInputAction()

    /** The fields were filled from a card scan, so any error shown no longer applies. */
    object ClearError : CardInputAction()

    /**
     * A field changed. The lengths are those the detected brand needs for a complete number and
     * CVC.
     */
    data class FieldsChanged(
        val cardData: CardData,
        val cardNumberLength: Int,
        val cvcLength: Int,
        val shouldShowErrors: Boolean,
        val isDefaultChecked: Boolean
    ) : CardInputAction()
}
