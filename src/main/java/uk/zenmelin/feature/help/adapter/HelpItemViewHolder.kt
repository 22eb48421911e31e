/*
 * Shows one HelpItem row by its name and passes clicks on the row to the shared listener.
 */
package uk.zenmelin.feature.help.adapter

import android.view.ViewGroup
import android.widget.TextView
import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder

class HelpItemViewHolder(
    val parent: ViewGroup,
    private val helpItemClickListener: HelpItemClickListener
) : BaseViewHolder<HelpItem>(parent, R.layout.list_item_help_item) {

    init {
        // Registered once in init, but helpItem is read when the click happens, so a recycled
        // holder reports the item bound most recently.
        itemView.setOnClickListener {
            helpItemClickListener.onHelpItemClicked(helpItem)
        }
    }

    private lateinit var helpItem: HelpItem

    override fun bind(item: HelpItem) {
        helpItem = item
        containerView.findViewById<TextView>(R.id.helpItemTv).text = item.name
    }
}
