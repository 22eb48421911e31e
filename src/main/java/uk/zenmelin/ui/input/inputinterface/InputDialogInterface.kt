package uk.zenmelin.ui.input.inputinterface

/**
 * Implemented by the host of DriverNotesInputDialog.
 */
interface InputDialogInterface {

    fun onConfirmInputClicked(data: String)

    fun onInputDismissed()
}
