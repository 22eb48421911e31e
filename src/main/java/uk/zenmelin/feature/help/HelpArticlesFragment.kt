/*
 * Lists the articles of the current category. The category from the view model sets the title and
 * fills the adapter, which comes from the base class. A tapped item is handed to the view model's
 * openArticle.
 */
package uk.zenmelin.feature.help

import android.widget.TextView
import uk.zenmelin.R
import uk.zenmelin.feature.help.adapter.HelpItem
import uk.zenmelin.feature.help.network.model.HelpCategory

class HelpArticlesFragment : BaseHelpContentFragment() {

    private fun observeCurrentCategory() {
        helpViewModel.currentCategoryLiveData
            .observe(viewLifecycleOwner) { helpCategory: HelpCategory ->
                view!!.findViewById<TextView>(R.id.helpTitleTv).text = helpCategory.name
                // submitList replaces the whole list with this category's articles.
                helpAdapter.submitList(helpCategory.articles)
            }
    }

    override fun onHelpItemClicked(helpItem: HelpItem) {
        helpViewModel.openArticle(helpItem)
    }

    /**
     * The base class calls this hook to register the screen's observers.
     */
    override fun setupObservers() {
        observeCurrentCategory()
    }

    companion object {
        fun newInstance(): HelpArticlesFragment = HelpArticlesFragment()
    }
}
