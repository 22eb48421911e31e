/*
 * Receives a tap on any help centre row, whatever kind of item it is.
 */
package uk.zenmelin.feature.help.adapter

interface HelpItemClickListener {
    fun onHelpItemClicked(helpItem: HelpItem)
}
