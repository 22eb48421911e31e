package uk.zenmelin.old.ui.dialogs.cancelbookingconfirmationdialog

/**
 * Implemented by the host of CancelBookingConfirmationDialog.
 */
interface CancelBookingConfirmationDialogCallback {

    fun onCancellationReasonClicked(cancellationReason: String)

    fun onNegativeButtonClicked()
}
