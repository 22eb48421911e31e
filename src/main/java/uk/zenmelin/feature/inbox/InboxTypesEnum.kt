package uk.zenmelin.feature.inbox

/**
 * Inbox message types the app acts on; [value] is the type string the backend sends.
 */
enum class InboxTypesEnum(val value: String) {
    ACCOUNT_INVITE("account_invite"),
    RFB_ACCOUNT_INVITE("rfb_account_invite")
}
