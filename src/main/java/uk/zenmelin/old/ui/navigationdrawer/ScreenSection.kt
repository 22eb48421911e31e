package uk.zenmelin.old.ui.navigationdrawer

import android.os.Bundle

/**
 * A part of the app that HomeActivity opens from a deep link, a stored push action or the
 * active-bookings check. PAYMENT opens PaymentActivity; the others open inside ProfileActivity.
 */
enum class ScreenSection {
    REWARDS,
    PAYMENT,
    BOOKINGS;

    /**
     * Arguments for the section's screen, set just before it is opened. Enum constants are
     * singletons, so the bundle is not sent through the intent but read from the constant.
     */
    var bundle: Bundle? = null
}
