/*
 * Feeds contact methods into a RecyclerView through ListAdapter, which compares each submitted
 * list using ContactUsMethodDiffCallback. Every holder shares the one click listener passed in.
 */
package uk.zenmelin.old.ui.navigationdrawer.bookings.history.contactus

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter

class ContactUsMethodsAdapter(
    private val contactUsMethodClickListener: ContactUsMethodClickListener
) : ListAdapter<ContactUsMethod, ContactUsMethodViewHolder>(ContactUsMethodDiffCallback()) {

    override fun onBindViewHolder(holder: ContactUsMethodViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactUsMethodViewHolder {
        return ContactUsMethodViewHolder(parent, contactUsMethodClickListener)
    }
}
