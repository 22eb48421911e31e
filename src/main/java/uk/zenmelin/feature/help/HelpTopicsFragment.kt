/*
 * Shows the top-level list of help topics. When the view is created it hides the title and starts
 * a fetch through helpViewModel. It then renders each Result that arrives: Loading toggles the
 * progress overlay, Success fills the list, and Error leads to a dialog. A tapped topic is handed
 * to the view model to open.
 */
package uk.zenmelin.feature.help

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.feature.help.adapter.HelpItem
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.util.setVisibleOrGone

class HelpTopicsFragment : BaseHelpContentFragment() {

    companion object {

        fun newInstance(): HelpTopicsFragment {
            return HelpTopicsFragment()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.helpTitleTv).setVisibleOrGone(false)
        // A new fetch starts every time the view is created, so returning to this screen reloads
        // the topics.
        helpViewModel.getHelp()
    }

    override fun setupObservers() {
        observeHelpTopics()
    }

    private fun observeHelpTopics() {
        helpViewModel.helpTopicLiveData.observe(viewLifecycleOwner) {
            // The overlay is visible only while the result is Loading, and both Success and Error
            // hide it.
            requireView().findViewById<FrameLayout>(R.id.clickableProgressBarFl).setVisibleOrGone(it is Result.Loading)
            if(it is Result.Success) {
                helpAdapter.submitList(it.data)
            } else if (it is Result.Error) {
                val error = it.exception
                // Errors other than RestApiError get the generic unknown-error dialog instead.
                if (error is RestApiError)
                    handleRestApiError(error)
                else
                    showUnknownErrorDialog()
            }
        }
    }

    override fun handleRestApiError(restApiError: RestApiError, api: ErrorMessageUtil.API?) {
        // The base handling runs first, and this screen then also shows a single-action error
        // dialog for the same error.
        super.handleRestApiError(restApiError, api)
        SingleActionModalDialog.showErrorDialog(childFragmentManager, restApiError)
    }

    override fun onHelpItemClicked(helpItem: HelpItem) {
        helpViewModel.openTopic(helpItem)
    }

}
