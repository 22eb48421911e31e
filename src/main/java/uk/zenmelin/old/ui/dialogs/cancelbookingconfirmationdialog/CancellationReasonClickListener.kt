/*
 * Receives the reason text of a tapped cancellation reason row.
 */
package uk.zenmelin.old.ui.dialogs.cancelbookingconfirmationdialog

interface CancellationReasonClickListener {
    fun onCancellationReasonClicked(cancellationReason: String)
}
