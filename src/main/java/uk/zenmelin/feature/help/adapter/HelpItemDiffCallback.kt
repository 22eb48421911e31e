package uk.zenmelin.feature.help.adapter

import androidx.recyclerview.widget.DiffUtil

class HelpItemDiffCallback : DiffUtil.ItemCallback<HelpItem>() {

    override fun areItemsTheSame(oldItem: HelpItem, newItem: HelpItem): Boolean =
        oldItem.name == newItem.name

    /**
     * The items are data classes, so equality also compares their children.
     */
    override fun areContentsTheSame(oldItem: HelpItem, newItem: HelpItem): Boolean =
        oldItem == newItem
}
