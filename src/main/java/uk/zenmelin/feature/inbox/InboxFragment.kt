/*
 * Shows the inbox as a paged list with swipe-to-refresh, an empty-state layout and a progress bar
 * for deletions, all driven by LiveData from InboxViewModel. Taps reach this fragment through the
 * InboxItemClickListener callbacks and become view model calls. The view model answers with events
 * that start MailActivity or return to HomeActivity. Deletion waits for a confirmation dialog,
 * whose result arrives in onModalDialogResult. Observers are bound to viewLifecycleOwner in
 * onViewCreated, and the adapter's per-item state goes through the instance-state bundle.
 */
package uk.zenmelin.feature.inbox

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.Serializable
import kotlinx.android.synthetic.main.fragment_inbox.*
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.feature.inbox.adapter.InboxAdapter
import uk.zenmelin.feature.inbox.adapter.InboxItemClickListener
import uk.zenmelin.feature.inbox.db.data.InboxDataDb
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.core.BaseFragment
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.navigationdrawer.HomeActivity
import uk.zenmelin.old.ui.navigationdrawer.inbox.MailActivity
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.ui.modal.DoubleActionModalDialog
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.util.makeStatusBarTransparent
import uk.zenmelin.util.setVisibleOrGone

class InboxFragment : BaseFragment(), InboxItemClickListener, ModalDialogInterface {
    private val layoutResourceId = R.layout.fragment_inbox

    /**
     * Resolved through the inherited viewModelFactory and scoped to this fragment, so it outlives
     * view recreation and its LiveData re-deliver the latest value to each new view's observers.
     */
    private val inboxViewModel: InboxViewModel by viewModels { viewModelFactory }

    /**
     * Lazy, so one adapter per fragment instance is reused across view recreations, keeping the
     * state it saves and restores.
     */
    private val adapter by lazy { InboxAdapter(this) }

    companion object {
        // Request code of the delete confirmation dialog
        private const val DELETE_INBOX_CODE = 1

        fun newInstance() = InboxFragment()
    }

    override fun getLayoutResId(): Int {
        return layoutResourceId
    }

    override fun handleRestApiError(restApiError: RestApiError, api: ErrorMessageUtil.API?) {
        super.handleRestApiError(restApiError, api)
        SingleActionModalDialog.showErrorDialog(childFragmentManager, restApiError, api)
    }

    override fun onWindowInsets(insets: WindowInsets) {
        // Only top padding is applied, because the status bar is made transparent and content
        // would otherwise draw beneath it.
        inboxContentLl.setPadding(0, insets.systemWindowInsetTop, 0, 0)
    }

    override fun onInboxButtonClicked() {
        inboxViewModel.goToMainScreen()
    }

    override fun onInboxItemClicked(inboxData: InboxDataDb) {
        inboxViewModel.showInboxDetails(inboxData.id)
    }

    override fun onInboxItemDeleteClicked(inboxData: InboxDataDb) {
        // The item id rides along as dialog data and comes back unchanged in onModalDialogResult,
        // which is how the confirmed row is identified.
        DoubleActionModalDialog.createAndShowDialog(
            childFragmentManager,
            ModalIcon.QUESTION,
            getString(R.string.default_delete),
            getString(R.string.inbox_deleteDialogMessage),
            getString(R.string.default_yes),
            getString(R.string.default_no),
            requestCode = DELETE_INBOX_CODE,
            data = inboxData.id
        )
    }

    override fun onModalDialogResult(
        requestCode: Int,
        action: ModalDialogInterface.Action,
        data: Serializable?
    ) {
        // Any other request code, a negative action, or data that is not an Int is ignored, so
        // nothing is deleted.
        if (requestCode == DELETE_INBOX_CODE && action == ModalDialogInterface.Action.POSITIVE) {
            (data as? Int)?.let { inboxDataId ->
                inboxViewModel.deleteInboxData(inboxDataId)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        adapter.saveStates(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeStyler.applyThemeColor(view as ViewGroup)
        requireActivity().makeStatusBarTransparent()
        toolbarTitleTv.text = getString(R.string.menu_inbox)
        setupNoDataLayout()
        setupRecyclerView()
        setupObservers()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Null on first creation, so restoring is skipped; otherwise the adapter reads back what
        // saveStates wrote.
        savedInstanceState?.let(adapter::restoreStates)
    }

    private fun observeDeleteInboxData() {
        inboxViewModel.deleteInboxData.observe(viewLifecycleOwner) { result ->
            progressBar.setVisibleOrGone(result is Result.Loading)
            // Only errors need handling here; Loading and Success affect just the progress bar
            // above.
            when (result) {
                is Result.Error -> {
                    when (val exception = result.exception) {
                        is RestApiError -> {
                            handleRestApiError(exception, ErrorMessageUtil.API.MAIL)
                        }
                        else -> showUnknownErrorDialog()
                    }
                }
            }
        }
    }

    private fun observeEvents() {
        inboxViewModel.openInboxDataDetailsEvent.observe(viewLifecycleOwner) { inboxDataId ->
            val intent = Intent(requireActivity(), MailActivity::class.java)
            // The id is sent under the literal key BUNDLE_MAIL_ID, which MailActivity has to read
            // by the same name.
            intent.putExtra("BUNDLE_MAIL_ID", inboxDataId)
            startActivity(intent)
        }

        inboxViewModel.goToMainScreenEvent.observe(viewLifecycleOwner) {
            val intent = Intent(requireActivity(), HomeActivity::class.java)
            // CLEAR_TOP finishes any activities above an existing HomeActivity in the task instead
            // of stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }

    private fun observeInboxData() {
        inboxViewModel.inboxPagedListData.observe(viewLifecycleOwner) {
            // An empty page list shows the empty-state layout; the load result below can also
            // toggle it.
            noDataLayoutLl.setVisibleOrGone(it.isEmpty())
            adapter.submitList(it)
        }
        // The swipe-refresh spinner shows only while the load result is Loading; errors use
        // DEFAULT rather than the MAIL tag used for deletions.
        inboxViewModel.getInboxResultLiveData().observe(viewLifecycleOwner) { result ->
            inboxSrl.isRefreshing = result is Result.Loading
            when (result) {
                is Result.Success -> {
                    noDataLayoutLl.setVisibleOrGone(result.data.isEmpty())
                }
                is Result.Error -> {
                    when (val exception = result.exception) {
                        is RestApiError -> {
                            handleRestApiError(exception, ErrorMessageUtil.API.DEFAULT)
                        }
                        else -> showUnknownErrorDialog()
                    }
                }
            }
        }
    }

    private fun setupNoDataLayout() {
        noDataImageIv.setImageResource(R.drawable.ic_mail_black_24dp)
        noDataTitleTv.text = getString(R.string.inbox_emptyDataSource)
    }

    private fun setupObservers() {
        observeInboxData()
        observeDeleteInboxData()
        observeEvents()
    }

    private fun setupRecyclerView() {
        inboxSrl.setOnRefreshListener {
            // Invalidating the paged data source triggers a fresh paged list, delivered through
            // inboxPagedListData, instead of an explicit reload call.
            inboxViewModel.invalidateInboxDataSource()
        }
        inboxRv.layoutManager = LinearLayoutManager(requireContext())
        inboxRv.adapter = adapter
    }
}
