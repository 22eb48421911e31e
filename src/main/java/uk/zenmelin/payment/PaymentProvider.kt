package uk.zenmelin.payment

/**
 * The card payment providers the app can talk to. The backend names them in lower case
 * ("adyen", "stripe").
 */
enum class PaymentProvider {
    STRIPE,
    ADYEN,
    UNKNOWN;

    companion object {
        /**
         * Matches the name ignoring case; null or any other value gives UNKNOWN.
         */
        fun safeValueOf(value: String?): PaymentProvider =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
