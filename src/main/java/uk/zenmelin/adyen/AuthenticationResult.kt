/*
 * Closed set of card authentication outcomes, Serializable so any outcome can go through Java
 * serialization.
 */
package uk.zenmelin.adyen

import java.io.Serializable

sealed class AuthenticationResult : Serializable {
    data class Succeeded(val isDefaultCard: Boolean) : AuthenticationResult()
    object Canceled : AuthenticationResult()
    object Failed : AuthenticationResult()
    object TimedOut : AuthenticationResult()
    data class Error(val throwable: Throwable) : AuthenticationResult()
}
