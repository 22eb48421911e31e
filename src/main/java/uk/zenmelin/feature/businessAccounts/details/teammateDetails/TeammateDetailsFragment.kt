/*
 * Shows one business-account teammate's role and phone, and lets the user change the role or
 * remove the member. All state lives in the activity-scoped BusinessAccountDetailsViewModel.
 * Clicks call view model methods, and the screen changes only through LiveData observers
 * registered in onViewCreated. The role chooser is a child dialog opened in response to a view
 * model event, and the chosen role comes back through onRoleSelected to be patched. Patch and
 * remove results toggle a progress overlay and pass failures to handleError.
 */
package uk.zenmelin.feature.businessAccounts.details.teammateDetails

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import kotlinx.android.synthetic.main.fragment_teammate_details.*
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.feature.businessAccounts.details.BusinessAccountDetailsViewModel
import uk.zenmelin.feature.businessAccounts.details.teammatePermissions.AccountMemberType
import uk.zenmelin.feature.businessAccounts.details.teammatePermissions.TeammatePermissionDialog
import uk.zenmelin.feature.businessAccounts.details.teammatePermissions.TeammatePermissionDialogCallback
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.core.BaseFragment
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.util.setVisibleOrGone

class TeammateDetailsFragment : BaseFragment(), TeammatePermissionDialogCallback {

    /**
     * Scoped to the host activity, so this fragment shares the current member and result streams
     * with any other fragment of that activity using the same view model.
     */
    private val businessAccountDetailsViewModel: BusinessAccountDetailsViewModel by activityViewModels { viewModelFactory }

    override fun getLayoutResId() = R.layout.fragment_teammate_details

    private fun handleError(throwable: Throwable) {
        // REST failures get the server-specific handling plus a modal; any other throwable only
        // shows the generic unknown-error dialog.
        if (throwable is RestApiError) {
            handleRestApiError(throwable)
        } else {
            showUnknownErrorDialog()
        }
    }

    private fun observeAccountMember() {
        businessAccountDetailsViewModel.currentAccountMember.observe(viewLifecycleOwner) { accountMember ->
            teammateTypeTv.text = when (accountMember.type) {
                AccountMemberType.USER -> getString(R.string.business_account_teammate_details_basic_user)
                AccountMemberType.MANAGER -> getString(R.string.business_account_teammate_details_manager)
                AccountMemberType.ADMIN -> getString(R.string.business_account_teammate_details_admin)
                AccountMemberType.OWNER -> getString(R.string.business_account_teammate_details_owner)
                else -> null
            }
            // The arrow and the remove button are shown only when canBeEdited() is true for the
            // member's type, so non-editable roles offer neither action.
            teammateTypeArrowIv.setVisibleOrGone(accountMember.type.canBeEdited())
            removeBtn.setVisibleOrGone(accountMember.type.canBeEdited())
            teammatePhoneTv.text = accountMember.user.phone
        }
    }

    private fun observeEvents() {
        businessAccountDetailsViewModel.showTeammatePermissionsDialogEvent.observe(viewLifecycleOwner) { accountMemberType ->
            TeammatePermissionDialog.showDialog(childFragmentManager, accountMemberType)
        }
    }

    private fun observePatchCurrentAccountMemberType() {
        businessAccountDetailsViewModel.patchCurrentAccountMemberTypeData.observe(viewLifecycleOwner) { result ->
            clickableProgressBarFl.setVisibleOrGone(result is Result.Loading)

            if (result is Result.Error) {
                handleError(result.exception)
            }
        }
    }

    private fun observeRemoveCurrentAccountMember() {
        businessAccountDetailsViewModel.kickCurrentAccountMemberEvent.observe(viewLifecycleOwner) { result ->
            clickableProgressBarFl.setVisibleOrGone(result is Result.Loading)

            if (result is Result.Success) {
                // On a successful removal the members data source is invalidated so it reloads
                // without the removed member.
                businessAccountDetailsViewModel.invalidateAccountMembersDataSource()
            } else if (result is Result.Error) {
                handleError(result.exception)
            }
        }
    }

    private fun setupObservers() {
        observeAccountMember()
        observeRemoveCurrentAccountMember()
        observePatchCurrentAccountMemberType()
        observeEvents()
    }

    override fun handleRestApiError(restApiError: RestApiError, api: ErrorMessageUtil.API?) {
        super.handleRestApiError(restApiError, api)
        // The modal is shown after the base handling has run.
        SingleActionModalDialog.showErrorDialog(childFragmentManager, restApiError)
    }

    /**
     * The result of this change arrives through patchCurrentAccountMemberTypeData, observed above.
     */
    override fun onRoleSelected(type: AccountMemberType) {
        businessAccountDetailsViewModel.patchAccountMemberType(type)
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the layout root to be a ViewGroup, otherwise it throws.
        ThemeStyler.applyThemeColor(view as ViewGroup)
        businessAccountDetailsViewModel.setCurrentAccountMemberNameAsTitle()

        // Observers are tied to viewLifecycleOwner, so a recreated view gets fresh observers
        // rather than duplicates.
        setupObservers()

        teammateTypeLl.setOnClickListener {
            // The dialog is not opened here; the view model emits
            // showTeammatePermissionsDialogEvent, and the observer in observeEvents shows it.
            businessAccountDetailsViewModel.showTeammatePermissionsDialog()
        }

        removeBtn.setOnClickListener { businessAccountDetailsViewModel.kickCurrentAccountMember() }
    }

    companion object {
        fun newInstance() = TeammateDetailsFragment()
    }
}
