package uk.zenmelin.ui.input.inputinterface

/**
 * Implemented by the host of FlightNumberInputDialog.
 */
interface FlightNumberDialogInterface {

    fun onFlightNumberConfirmInputClicked(data: String)

    fun onFlightNumberInputDismissed()
}
