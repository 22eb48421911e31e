/*
 * Shows one contact method in a row and reports taps on it. bind stores the item and writes its
 * text, and the click listener set once in init sends whichever item was bound last.
 */
package uk.zenmelin.old.ui.navigationdrawer.bookings.history.contactus

import android.telephony.PhoneNumberUtils
import android.view.ViewGroup
import android.widget.TextView
import java.util.Locale
import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder

class ContactUsMethodViewHolder(
    val parent: ViewGroup,
    private val contactUsMethodClickListener: ContactUsMethodClickListener
) : BaseViewHolder<ContactUsMethod>(parent, R.layout.list_item_contact_method) {

    /**
     * The click listener reads this field, so a click before the first bind would throw.
     */
    private lateinit var contactUsMethod: ContactUsMethod

    init {
        itemView.setOnClickListener {
            contactUsMethodClickListener.onContactUsMethodClicked(contactUsMethod)
        }
    }

    override fun bind(item: ContactUsMethod) {
        contactUsMethod = item
        val content = when (item) {
            is ContactUsMethod.PhoneNumber -> {
                // Phone numbers are formatted using the device's default country, while emails are
                // shown as given.
                PhoneNumberUtils.formatNumber(
                    item.phoneNumber,
                    Locale.getDefault().country
                )
            }
            is ContactUsMethod.Email -> item.email
        }
        containerView.findViewById<TextView>(R.id.contactMethodTv).text = content
    }
}
