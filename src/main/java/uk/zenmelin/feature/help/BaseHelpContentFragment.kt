/*
 * Base for help screens that share one layout holding a list of help items; the view model is
 * scoped to the activity, so help fragments in the same activity share its state. Once the view
 * exists, the list gets its layout manager and adapter before subclasses set up their observers,
 * so those observers can feed helpAdapter.
 */
package uk.zenmelin.feature.help

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.zenmelin.R
import uk.zenmelin.feature.help.adapter.HelpAdapter
import uk.zenmelin.feature.help.adapter.HelpItemClickListener
import uk.zenmelin.old.domain.core.BaseFragment

abstract class BaseHelpContentFragment : BaseFragment(), HelpItemClickListener {

    override fun getLayoutResId() = layoutResourceId

    private val layoutResourceId = R.layout.fragment_help_content
    protected val helpViewModel: HelpViewModel by activityViewModels { viewModelFactory }
    protected val helpAdapter by lazy { HelpAdapter(this) }

    abstract fun setupObservers()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupObservers()
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.helpRv).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.helpRv).adapter = helpAdapter
    }

}
