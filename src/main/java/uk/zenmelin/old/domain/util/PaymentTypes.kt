package uk.zenmelin.old.domain.util

/**
 * Ways to pay; [code] is the value the backend uses for the payment type.
 */
enum class PaymentTypes(val code: String) {
    UNKNOWN("unknown"),
    CARD("card"),
    ACCOUNT("account"),
    GOOGLE_PAY("google_pay"),
    CASH("cash"),
    TXT_PAY("txt_pay");

    companion object {
        /**
         * UNKNOWN for null or any code not listed.
         */
        fun safeValueOf(value: String?): PaymentTypes = values().firstOrNull { it.code == value } ?: UNKNOWN
    }
}
