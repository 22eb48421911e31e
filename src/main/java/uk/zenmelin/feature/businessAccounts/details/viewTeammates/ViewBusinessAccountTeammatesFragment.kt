/*
 * Shows the business account's teammates as a paged, searchable list from which the user can open
 * or remove a teammate. All state lives in the activity-scoped BusinessAccountDetailsViewModel.
 * Search text is pushed to it, the paged list and load results are observed from it, and row
 * actions are forwarded to it. A successful removal and every resume invalidate the members data
 * source, so the list reloads. The adapter's swipe state is saved to and restored from the
 * fragment's instance-state bundle.
 */
package uk.zenmelin.feature.businessAccounts.details.viewTeammates

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.fragment_view_business_account_teammates.*

import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.feature.businessAccounts.details.BusinessAccountDetailsViewModel
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.core.BaseFragment
import uk.zenmelin.old.domain.model.AccountMember
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.views.SimpleDividerItemDecoration
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.util.afterTextChanged
import uk.zenmelin.util.isNotNullOrBlank
import uk.zenmelin.util.isNotVisible
import uk.zenmelin.util.setVisibleOrGone

class ViewBusinessAccountTeammatesFragment internal constructor() : BaseFragment(),
    TeammateItemClickListener {

    override fun getLayoutResId() = R.layout.fragment_view_business_account_teammates

    /**
     * Because it is scoped to the activity, this view model outlives the fragment's view and is
     * shared with anything else in the activity that uses it.
     */
    private val businessAccountDetailsViewModel by activityViewModels<BusinessAccountDetailsViewModel> { viewModelFactory }

    /**
     * Being lazy, the adapter is created once per fragment instance and reused if the view is
     * recreated, which keeps its swipe helper.
     */
    private val adapter by lazy {
        TeammatesAdapter(
            teammateItemClickListener = this
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeStyler.applyThemeColor(view as ViewGroup)
        businessAccountDetailsViewModel.setTitle(getString(R.string.business_account_view_teammates_title))
        setupRecyclerView()
        setupObservers()
        // The clear button shows only while the query has non-blank text and the progress bar is
        // hidden. Every change, including clearing, is sent as a new query.
        teammatesSearchEt.afterTextChanged { _, _, query ->
            teammatesSearchClearIv.setVisibleOrGone(query.isNotNullOrBlank() && teammatesSearchPb.isNotVisible())
            businessAccountDetailsViewModel.onSearchQueryChanged(query)
        }
        teammatesSearchClearIv.setOnClickListener {
            // Only the field is cleared here; the view model learns of it through the text
            // listener above.
            teammatesSearchEt.setText("")
        }
    }

    private fun setupObservers() {
        observeData()
        observeKickAccountMember()
    }

    private fun setupRecyclerView() {
        teammatesRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Adapter updates never change the list's own size, so re-measuring can be skipped.
            setHasFixedSize(true)
            addItemDecoration(
                SimpleDividerItemDecoration(
                    context = requireContext(),
                    colorRes = R.color.payment_divider
                )
            )
            adapter = this@ViewBusinessAccountTeammatesFragment.adapter
        }
    }

    private fun observeKickAccountMember() {
        // The blocking overlay shows only while a removal is loading. On success the member pages
        // are reloaded so the removed teammate disappears, and errors go to handleError.
        businessAccountDetailsViewModel.kickAccountMemberData.observe(viewLifecycleOwner) {
            result ->
            clickableProgressBarFl.setVisibleOrGone(result is Result.Loading)
            if (result is Result.Success) {
                businessAccountDetailsViewModel.invalidateAccountMembersDataSource()
            } else if (result is Result.Error) {
                handleError(result.exception)
            }
        }
    }

    private fun observeData() {
        // Each new paged list is handed to the adapter, which diffs it against the current one.
        businessAccountDetailsViewModel.accountMembersPagedListData.observe(viewLifecycleOwner) { list -> adapter.submitList(list) }
        // Both this observer and the removal observer toggle the same overlay, so whichever emits
        // last decides whether it is visible.
        businessAccountDetailsViewModel.accountMembersResultLiveData.observe(viewLifecycleOwner) { result ->
            clickableProgressBarFl.setVisibleOrGone(result is Result.Loading)
            if (result is Result.Error) {
                handleError(result.exception)
            }
        }
    }

    /**
     * A RestApiError gets the base handling plus an error dialog; any other throwable gets the
     * generic unknown-error dialog.
     */
    private fun handleError(throwable: Throwable) {
        if (throwable is RestApiError) {
            handleRestApiError(throwable)
        } else {
            showUnknownErrorDialog()
        }
    }

    override fun handleRestApiError(
        restApiError: RestApiError,
        api: ErrorMessageUtil.API?
    ) {
        // The base handling runs first, then a modal shown through childFragmentManager ties the
        // dialog to this fragment.
        super.handleRestApiError(restApiError, api)
        SingleActionModalDialog.showErrorDialog(childFragmentManager, restApiError)
    }

    //region UI listening

    override fun onResume() {
        super.onResume()
        // This reloads the members each time the fragment comes back to the foreground.
        businessAccountDetailsViewModel.invalidateAccountMembersDataSource()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves which rows are swiped open.
        adapter.saveStates(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The bundle is null on first creation, so restoring happens only after recreation.
        if (savedInstanceState != null) {
            adapter.restoreStates(savedInstanceState)
        }
    }

    //TeammateItemClickListener
    override fun onTeammateItemClicked(accountMember: AccountMember) {
        businessAccountDetailsViewModel.showTeammateDetails(accountMember = accountMember)
    }

    override fun onTeammateItemDeleteClicked(accountMember: AccountMember) {
        // Only the id is sent; the list updates once kickAccountMemberData reports success.
        businessAccountDetailsViewModel.kickAccountMember(accountId = accountMember.id)
    }

    //endregion

    companion object {
        /**
         * This factory is the way to create the fragment, since the constructor is internal.
         */
        fun newInstance(): ViewBusinessAccountTeammatesFragment = ViewBusinessAccountTeammatesFragment()
    }

}
