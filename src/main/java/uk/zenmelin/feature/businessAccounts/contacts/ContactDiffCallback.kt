/*
 * Compares contact rows for RecyclerView diffing: the same id means the same row, which rebinds
 * unless old and new contacts are equal.
 */
package uk.zenmelin.feature.businessAccounts.contacts

import androidx.recyclerview.widget.DiffUtil

class ContactDiffCallback : DiffUtil.ItemCallback<Contact>() {

    override fun areItemsTheSame(oldItem: Contact, newItem: Contact): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Contact, newItem: Contact): Boolean =
        oldItem == newItem
}
