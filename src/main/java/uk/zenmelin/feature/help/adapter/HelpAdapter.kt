/*
 * Shows submitted HelpItem lists in a RecyclerView, diffing updates with HelpItemDiffCallback and
 * handing every row the one shared click listener.
 */
package uk.zenmelin.feature.help.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter

/**
 * Adapter for the help items RecyclerView
 */

class HelpAdapter(
    private val helpItemClickListener: HelpItemClickListener
) : ListAdapter<HelpItem, HelpItemViewHolder>(
    HelpItemDiffCallback()
) {

    override fun onBindViewHolder(
        holder: HelpItemViewHolder,
        position: Int
    ) = holder.bind(getItem(position))

    /**
     * viewType is ignored, so all rows share one holder type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HelpItemViewHolder =
        HelpItemViewHolder(parent, helpItemClickListener)
}
