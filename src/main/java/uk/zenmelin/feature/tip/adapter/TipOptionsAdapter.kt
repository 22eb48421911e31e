/*
 * Turns a submitted list of TipOption into rows, letting TipOptionDiffCallback decide what changed
 * between lists, and gives every row holder the same click listener.
 */
package uk.zenmelin.feature.tip.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import uk.zenmelin.feature.tip.data.TipOption

class TipOptionsAdapter(
    private val onTipOptionClickListener: OnTipOptionClickListener
) : ListAdapter<TipOption, TipOptionViewHolder>(TipOptionDiffCallback()) {

    override fun onBindViewHolder(holder: TipOptionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipOptionViewHolder =
        TipOptionViewHolder(parent, onTipOptionClickListener)
}
