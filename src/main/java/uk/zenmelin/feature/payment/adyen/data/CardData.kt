/*
 * Holds card details entered by the user and compares them with a stored Card. getHasChangedList
 * returns flags in the order expiry, holder name, postal code, and getFieldsMapForHasChangedList
 * turns those flags into a map with only the changed fields.
 */
package uk.zenmelin.feature.payment.adyen.data

import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.util.CardUtils

data class CardData(
    val name: String,
    val cardNumber: String,
    val cardExpiryDate: String,
    val cvcNumber: String,
    var postalCode: String? = null,
) {
    /**
     * Parses the text before the first slash, so "07/25" gives 7; non-numeric text throws
     * NumberFormatException.
     */
    val expMonth: Int
        get() = cardExpiryDate.split("/").first().toInt()

    /**
     * Takes the text after the last slash and adds 2000, so "07/25" gives 2025.
     */
    val expYear: Int
        get() = cardExpiryDate.split("/").last().toInt() + YEAR_BASE

    companion object {
        private const val ADDRESS_ZIP_KEY = "address_zip"
        private const val CARD_HOLDER_NAME_KEY = "card_holder_name"

        private const val EXPIRY_DATE_CHANGED_INDEX = 0
        private const val CARD_HOLDER_NAME_CHANGED_INDEX = 1
        private const val ADDRESS_ZIP_CHANGED_INDEX = 2

        private const val EXP_MONTH_KEY = "exp_month"
        private const val EXP_MONTH_START_INDEX = 0
        private const val EXP_MONTH_END_INDEX = 2

        private const val EXP_YEAR_KEY = "exp_year"
        private const val EXP_YEAR_START_INDEX = 3
        private const val EXP_YEAR_PREFIX = "20"
        private const val YEAR_BASE = 2000
    }

    /**
     * Expects at least three flags, indexed by the constants above as getHasChangedList produces
     * them; a shorter list throws.
     */
    fun getFieldsMapForHasChangedList(hasChangedList: List<Boolean>): Map<String, String> {
        val map = HashMap<String, String>()
        if (hasChangedList[EXPIRY_DATE_CHANGED_INDEX]) {

            val expMonth = cardExpiryDate
                .substring(EXP_MONTH_START_INDEX, EXP_MONTH_END_INDEX)
            map[EXP_MONTH_KEY] = expMonth

            // Assumes "MM/YY": for "07/25" the month is "07" and the year becomes "2025".
            val expYear = cardExpiryDate.substring(EXP_YEAR_START_INDEX)
            map[EXP_YEAR_KEY] = EXP_YEAR_PREFIX + expYear
        }
        if (hasChangedList[CARD_HOLDER_NAME_CHANGED_INDEX]) map[CARD_HOLDER_NAME_KEY] = name

        if (hasChangedList[ADDRESS_ZIP_CHANGED_INDEX]) map[ADDRESS_ZIP_KEY] = postalCode.toString()

        return map
    }

    fun getHasChangedList(card: Card): List<Boolean> {
        return listOf(
            cardExpiryDate != CardUtils.formatExpiryDate(card.expMonth, card.expYear),
            name != card.cardHolderName,
            postalCode != card.addressZip,
        )
    }
}
