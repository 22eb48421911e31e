/*
 * A bottom sheet that lets the user pick a teammate role. showDialog puts the current role into
 * the arguments bundle. The dialog reads that role lazily, builds the adapter with it, and in
 * onViewCreated sets up the list and submits ADMIN, MANAGER and USER in that order. A row click
 * passes the chosen role to the callback and dismisses the sheet.
 */
package uk.zenmelin.feature.businessAccounts.details.teammatePermissions

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.bottom_sheet_teammate_permissions.view.*
import uk.zenmelin.R
import uk.zenmelin.old.ui.dialogs.BaseRoundedBottomSheetDialog
import uk.zenmelin.old.ui.views.SimpleDividerItemDecoration
import uk.zenmelin.util.findTypedFragmentByTag

class TeammatePermissionDialog : BaseRoundedBottomSheetDialog<TeammatePermissionDialogCallback>(),
    AccountMemberTypeClickListener {

    override val contentViewId: Int = R.layout.bottom_sheet_teammate_permissions
    override val isCancellable: Boolean = true

    /**
     * requireArguments throws when no arguments were set, so create the dialog through showDialog,
     * which stores the role under this key.
     */
    private val currentType by lazy { requireArguments().getSerializable(CURRENT_ROLE_KEY) as AccountMemberType }

    /**
     * Lazy, so currentType is read only after the arguments bundle is attached, at first use in
     * onViewCreated.
     */
    private val adapter by lazy { TeammatePermissionsAdapter(this, currentType) }

    override fun onAccountMemberTypeClicked(type: AccountMemberType) {
        // When callback is null the choice is dropped, but the sheet is still dismissed.
        callback?.onRoleSelected(type)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireView().rolesRv) {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            addItemDecoration(SimpleDividerItemDecoration(requireView().rolesRv.context, R.color.payment_item_divider))
            adapter = this@TeammatePermissionDialog.adapter
        }

        // OWNER is never offered here, although the view holder can label it.
        adapter.submitList(listOf(AccountMemberType.ADMIN, AccountMemberType.MANAGER, AccountMemberType.USER))
    }

    companion object {
        private const val TAG = "TeammatePermissionDialog"
        private const val CURRENT_ROLE_KEY = "CURRENT_ROLE"

        fun showDialog(fragmentManager: FragmentManager, currentType: AccountMemberType) {
            // Returns early when a sheet with this tag is already present, so repeated taps do not
            // stack copies.
            if (fragmentManager.findTypedFragmentByTag<TeammatePermissionDialog>(TAG) != null) return
            TeammatePermissionDialog().apply {
                arguments = bundleOf(
                    CURRENT_ROLE_KEY to currentType
                )
            }.show(fragmentManager, TAG)
        }
    }
}
