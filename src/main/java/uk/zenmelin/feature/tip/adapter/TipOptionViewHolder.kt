/*
 * Shows one TipOption in a list row, with its label and a check mark whose visibility follows the
 * option's selected flag, and reports taps on the row to the supplied listener.
 */
package uk.zenmelin.feature.tip.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder
import uk.zenmelin.feature.tip.data.TipOption
import uk.zenmelin.util.setVisibleOrGone

class TipOptionViewHolder(
    parent: ViewGroup,
    private val onTipOptionClickListener: OnTipOptionClickListener
) : BaseViewHolder<TipOption>(parent, R.layout.list_item_tip_option) {

    private lateinit var tipOption: TipOption

    init {
        // Attached once per holder and reads tipOption only at tap time, so a recycled row reports
        // the item it was last bound to; bind must run before any tap.
        itemView.setOnClickListener { onTipOptionClickListener.onTipOptionClicked(tipOption) }
    }

    override fun bind(item: TipOption) {
        this.tipOption = item

        containerView.findViewById<TextView>(R.id.tipOptionLabelTv).text = item.label
        containerView.findViewById<ImageView>(R.id.tipOptionCheckIv)
            .setVisibleOrGone(item.isSelected)
    }
}
