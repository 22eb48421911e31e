package uk.zenmelin.old.ui.navigationdrawer.bookings.history.contactus

import androidx.recyclerview.widget.DiffUtil

class ContactUsMethodDiffCallback : DiffUtil.ItemCallback<ContactUsMethod>() {

    override fun areItemsTheSame(oldItem: ContactUsMethod, newItem: ContactUsMethod): Boolean =
        oldItem.content == newItem.content

    /**
     * Both subclasses are data classes, so equality compares the type and the content.
     */
    override fun areContentsTheSame(oldItem: ContactUsMethod, newItem: ContactUsMethod): Boolean =
        oldItem == newItem
}
