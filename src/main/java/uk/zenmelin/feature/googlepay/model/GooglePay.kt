/*
 * Lets Google Pay appear as an item in the payment-method list and turns it into request fields
 * for a journey.
 */
package uk.zenmelin.feature.googlepay.model

import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.domain.util.PaymentTypes
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodListItem

class GooglePay(val token: String = "") : PaymentMethodListItem {
    override val id: Int = -130

    override val itemType: String = PaymentTypes.GOOGLE_PAY.code

    var cardId: Int? = null

    override fun getFieldsMap(journey: Journey): Map<String, String> = HashMap<String, String>().apply {
        // The fields send the card payment type, while itemType carries the Google Pay code.
        // card_id and preauth_id are added only when they are non-null, so set cardId before
        // calling this.
        put("payment_type", PaymentTypes.CARD.code)

        cardId?.let { put("card_id", it.toString()) }
        journey.preAuthId?.let { put("preauth_id", it.toString()) }
    }
}
