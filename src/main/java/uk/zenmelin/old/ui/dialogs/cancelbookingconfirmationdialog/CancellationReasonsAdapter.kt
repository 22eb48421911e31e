/*
 * Feeds reason strings into CancellationReasonViewHolder rows, and CancellationReasonDiffCallback
 * decides which items changed when a new list is submitted.
 */
package uk.zenmelin.old.ui.dialogs.cancelbookingconfirmationdialog

import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.ListAdapter

class CancellationReasonsAdapter(
    private val cancellationReasonClickListener: CancellationReasonClickListener,
    @ColorInt private val cancellationReasonTextColor: Int,
    @ColorInt private val cancellationReasonStrokeColor: Int
) : ListAdapter<String, CancellationReasonViewHolder>(CancellationReasonDiffCallback()) {

    override fun onBindViewHolder(holder: CancellationReasonViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Every holder receives the same listener and colours given to this adapter, so all rows share
     * one style and report taps to the same listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancellationReasonViewHolder {
        return CancellationReasonViewHolder(
            parent,
            cancellationReasonClickListener,
            cancellationReasonTextColor,
            cancellationReasonStrokeColor
        )
    }
}
