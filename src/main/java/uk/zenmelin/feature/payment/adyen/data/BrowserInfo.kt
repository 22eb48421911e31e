/*
 * Holds browser details, defaulting to a user agent and an Accept header.
 */
package uk.zenmelin.feature.payment.adyen.data

data class BrowserInfo(
    val userAgent: String = "okhttp/4.9.0",
    val acceptHeader: String = "text\\/html,application\\/xhtml+xml," +
        "application\\/xml;q=0.9,image\\/webp,image\\/apng," +
        "*\\/*;q=0.8"
)
