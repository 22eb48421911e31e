/*
 * Matches tip option rows by key, then rebinds a matched row only when equals reports a
 * difference.
 */
package uk.zenmelin.feature.tip.adapter

import androidx.recyclerview.widget.DiffUtil
import uk.zenmelin.feature.tip.data.TipOption

class TipOptionDiffCallback : DiffUtil.ItemCallback<TipOption>() {

    override fun areItemsTheSame(oldItem: TipOption, newItem: TipOption): Boolean =
        oldItem.key == newItem.key

    override fun areContentsTheSame(oldItem: TipOption, newItem: TipOption): Boolean =
        oldItem == newItem
}
