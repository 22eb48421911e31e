/*
 * Shows contacts in a RecyclerView, diffing new lists with ContactDiffCallback and handing every
 * created holder the same listener, so row taps report selection changes.
 */
package uk.zenmelin.feature.businessAccounts.contacts

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter

class ContactAdapter(private val onContactSelectedListener: OnContactSelectedListener) : ListAdapter<Contact, ContactViewHolder>(
    ContactDiffCallback()
) {

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        return ContactViewHolder(parent, onContactSelectedListener)
    }
}
