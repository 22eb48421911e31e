package uk.zenmelin.feature.bus

/**
 * A message from a push notification, to be shown in a dialog on the home screen.
 */
data class MessageEvent(val message: String)
