/*
 * Shows a cancellable bottom sheet that lists ways to contact support. showDialog puts the methods
 * in the arguments bundle, and onViewCreated sets up the RecyclerView and submits those methods to
 * the adapter. The dialog is itself the adapter's click listener, so a tapped row comes back here,
 * is passed to the callback, and closes the sheet.
 */
package uk.zenmelin.old.ui.navigationdrawer.bookings.history.contactus

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.zenmelin.R
import uk.zenmelin.old.ui.dialogs.BaseRoundedBottomSheetDialog
import uk.zenmelin.old.ui.views.SimpleDividerItemDecoration
import uk.zenmelin.util.findTypedFragmentByTag

class ContactUsDialog : BaseRoundedBottomSheetDialog<ContactUsDialogCallback>(),
    ContactUsMethodClickListener {

    override val contentViewId: Int = R.layout.bottom_sheet_contact_us
    override val isCancellable: Boolean = true

    /**
     * This is lazy so the bundle is read only on first use, after showDialog has set the
     * arguments. requireArguments throws if the fragment was created without any.
     */
    private val contactUsMethods: List<ContactUsMethod> by lazy {
        requireArguments().getSerializable(CONTACT_METHODS_KEY) as List<ContactUsMethod>
    }

    private val adapter by lazy { ContactUsMethodsAdapter(contactUsMethodClickListener = this) }

    /**
     * The callback may be null, in which case the choice is not delivered but the sheet still
     * closes.
     */
    override fun onContactUsMethodClicked(contactUsMethod: ContactUsMethod) {
        callback?.onContactUsMethodSelected(contactUsMethod)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.contactMethodsRv).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.contactMethodsRv).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.contactMethodsRv).addItemDecoration(
            SimpleDividerItemDecoration(
                requireView().findViewById<RecyclerView>(R.id.contactMethodsRv).context,
                R.color.payment_item_divider
            )
        )
        requireView().findViewById<RecyclerView>(R.id.contactMethodsRv).adapter = adapter
        adapter.submitList(contactUsMethods)
    }

    companion object {

        private const val CONTACT_METHODS_KEY = "CONTACT_METHODS"

        private const val TAG = "ContactUsDialog"

        fun showDialog(
            fragmentManager: FragmentManager,
            contactMethods: List<ContactUsMethod>
        ) {
            // Returns early if a dialog with this tag is already in the fragment manager, so
            // repeated calls do not stack a second sheet.
            if (fragmentManager.findTypedFragmentByTag<ContactUsDialog>(TAG) != null) {
                return
            }

            val fragment = ContactUsDialog()
            fragment.arguments = bundleOf(
                CONTACT_METHODS_KEY to contactMethods
            )
            fragment.show(fragmentManager, TAG)
        }
    }
}
