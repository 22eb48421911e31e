package uk.zenmelin.ui.input.inputinterface

import uk.zenmelin.old.domain.util.TippingType

/**
 * Implemented by the host of TipInputDialog.
 */
interface TipInputDialogInterface {

    /**
     * @param tipValue a percentage or an amount in hundredths, as [tippingType] says
     */
    fun onSetTipClicked(tipValue: Int, tippingType: TippingType)

    fun onInputDismissed()
}
