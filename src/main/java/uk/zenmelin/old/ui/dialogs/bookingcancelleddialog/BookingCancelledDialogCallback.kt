package uk.zenmelin.old.ui.dialogs.bookingcancelleddialog

/**
 * Implemented by the host of BookingCancelledDialog.
 */
interface BookingCancelledDialogCallback {
    fun onContinueClicked()
}
