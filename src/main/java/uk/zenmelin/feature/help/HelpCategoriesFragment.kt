/*
 * Shows the categories of the topic held in helpViewModel: each new topic sets the title and
 * replaces the list, and a tapped item is passed back to the view model.
 */
package uk.zenmelin.feature.help

import android.widget.TextView
import uk.zenmelin.R
import uk.zenmelin.feature.help.adapter.HelpItem

class HelpCategoriesFragment: BaseHelpContentFragment() {

    companion object {

        fun newInstance(): HelpCategoriesFragment {
            return HelpCategoriesFragment()
        }

    }

    override fun setupObservers() {
        observeCurrentTopic()
    }

    private fun observeCurrentTopic() {
        helpViewModel.currentTopicLiveData.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.helpTitleTv).text = it.name
            helpAdapter.submitList(it.categories)
        }
    }

    override fun onHelpItemClicked(helpItem: HelpItem) {
        // openCategory ignores any item that is not a HelpCategory, so such taps do nothing.
        helpViewModel.openCategory(helpItem)
    }

}
