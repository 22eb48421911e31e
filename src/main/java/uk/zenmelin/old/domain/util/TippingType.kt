/*
 * Represents the two tip kinds, formats a tip value for display and maps a raw type string onto a
 * kind.
 */
package uk.zenmelin.old.domain.util

import uk.zenmelin.old.domain.model.company.Currency

enum class TippingType(val key: String) {

    PERCENTAGE("tip_driver_percentage"), AMOUNT("tip_amount");

    fun formatValue(value: Int, company: Currency?): String {
        return when (this) {
            PERCENTAGE -> "$value%"
            AMOUNT -> company?.makeString(value.toDouble()) ?: value.toString()
        }
    }

    companion object {

        private const val PERCENTAGE_TYPE_KEY = "percentage"

        /**
         * Only the exact string "percentage" yields PERCENTAGE; null or any other text falls back
         * to AMOUNT.
         */
        @JvmStatic
        fun parse(tippingType: String?): TippingType =
                if (tippingType == PERCENTAGE_TYPE_KEY) PERCENTAGE else AMOUNT

    }

}
