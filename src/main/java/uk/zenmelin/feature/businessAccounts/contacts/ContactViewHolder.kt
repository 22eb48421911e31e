/*
 * Binds one Contact to a list row that shows its initials, name and first phone number, with a
 * background tint marking selection. A tap flips the Contact's own selection flag, retints the row
 * and notifies the listener. Selection state therefore lives on the Contact objects and survives
 * view recycling.
 */
package uk.zenmelin.feature.businessAccounts.contacts

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.TextView
import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder

class ContactViewHolder(parent: ViewGroup, private val onContactSelectedListener: OnContactSelectedListener) :
    BaseViewHolder<Contact>(parent, R.layout.list_item_contact_teammate) {

    /**
     * This is set by bind, which runs before the row can be tapped, and the click handler reads
     * it.
     */
    private lateinit var contact: Contact

    init {
        itemView.setOnClickListener {
            contact.toggleSelection()
            refreshBackgroundTint(contact.isSelected)
            onContactSelectedListener.onContactSelectionChanged()
        }
    }

    override fun bind(item: Contact) {
        contact = item
        containerView.findViewById<TextView>(R.id.contactInitialsTv).text = getInitials(item.name)
        containerView.findViewById<TextView>(R.id.contactNameTv).text = item.name
        // This requires numbers to be non-empty, and only the first number is shown.
        containerView.findViewById<TextView>(R.id.contactPhoneNumberTv).text = item.numbers.first()
        refreshBackgroundTint(item.isSelected)
    }

    private fun getInitials(name: String): String {
        var initials = ""
        val names = name.split(" ").filter { it.isNotEmpty() }
        // With two or more words, the initials are the first letters of the first and last word,
        // e.g. "Mary Ann Smith" gives "MS".
        when (names.size) {
            1 -> initials = names.first()
            0 -> {
                //do nothing
            }
            else -> initials += names.first().first().toString() + names.last().first()
        }
        return initials
    }

    private fun refreshBackgroundTint(isSelected: Boolean) {
        val drawable: Drawable
        val color = if (isSelected) {
            getColorCompat(R.color.contact_selected_background)
        } else {
            getColorCompat(R.color.white)
        }
        // mutate gives this view its own drawable state, so the tint does not spread to other rows
        // that share the same background resource.
        drawable = itemView.background.mutate()
        drawable.setTint(color)
    }
}
