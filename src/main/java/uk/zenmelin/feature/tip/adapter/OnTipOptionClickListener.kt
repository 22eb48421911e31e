/*
 * Receives the TipOption the user picked from the list.
 */
package uk.zenmelin.feature.tip.adapter

import uk.zenmelin.feature.tip.data.TipOption

interface OnTipOptionClickListener {

    fun onTipOptionClicked(tipOption: TipOption)
}
