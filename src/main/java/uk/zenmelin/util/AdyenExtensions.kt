/*
 * Maps a checkout ComponentException to a string resource by matching keywords in its lowercased
 * message.
 */
package uk.zenmelin.util

import com.adyen.checkout.core.exception.ComponentException
import uk.zenmelin.R

fun ComponentException.getUserFriendlyStringResource(): Int {
    val errMsg = message?.lowercase() ?: ""
    // The first match wins, so a message containing both canceled and failed maps to canceled. A
    // null message maps to the generic error.
    val id = when {
        errMsg.contains("canceled") -> R.string.addPaymentCard_cardAuthenticationCanceled
        errMsg.contains("failed") -> R.string.addPaymentCard_cardAuthenticationFailed
        errMsg.contains("timed out") -> R.string.addPaymentCard_cardAuthenticationTimedOut
        else -> R.string.addPaymentCard_cardAuthenticationError
    }
    return id
}
