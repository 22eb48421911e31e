package uk.zenmelin.old.ui.navigationdrawer.bookings.history.contactus

/**
 * Receives taps on a contact method row.
 */
interface ContactUsMethodClickListener {
    fun onContactUsMethodClicked(contactUsMethod: ContactUsMethod)
}
