package uk.zenmelin.old.ui.dialogs.paymentmethoddialog

import uk.zenmelin.old.domain.model.journey.Journey

/**
 * A row of the payment method lists. [itemType] is the payment type code for real methods.
 */
interface PaymentMethodListItem {
    val id: Int
    val itemType: String

    /**
     * The booking fields that put this method on the journey; by default only the payment type.
     */
    fun getFieldsMap(journey: Journey): Map<String, String> = hashMapOf("payment_type" to itemType)
}
