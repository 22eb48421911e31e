/*
 * Singleton holding one mutable flag, initially true, shared process-wide.
 */
package uk.zenmelin.feature.bookingFlow.journeySummary

object PaymentAuthDialogInfo {
  var shouldShowAuthenticationDialog = true
}
