package uk.zenmelin.ui.input.inputinterface

/**
 * Implemented by the host of CancellationReasonInputDialog.
 */
interface CancellationReasonInputDialogInterface {

    fun onSubmitReasonClicked(data: String)

    fun onReasonInputDismissed()
}
