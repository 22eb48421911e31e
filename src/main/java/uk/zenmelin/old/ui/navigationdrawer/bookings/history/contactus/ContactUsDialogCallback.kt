package uk.zenmelin.old.ui.navigationdrawer.bookings.history.contactus

/**
 * Implemented by the host of [ContactUsDialog] to act on the chosen contact method.
 */
interface ContactUsDialogCallback {
    fun onContactUsMethodSelected(contactUsMethod: ContactUsMethod)
}
