package uk.zenmelin.old.ui.dialogs.cancelbookingconfirmationdialog

import androidx.recyclerview.widget.DiffUtil

/**
 * A reason is its own text, so identity and content are both text equality.
 */
class CancellationReasonDiffCallback : DiffUtil.ItemCallback<String>() {

    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}
