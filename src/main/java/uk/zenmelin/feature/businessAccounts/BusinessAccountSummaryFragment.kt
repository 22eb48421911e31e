/*
 * Shows the last step of creating a business account: a header with the company name and a button
 * that ends the flow. Both read the same CreateBusinessAccountViewModel, which is scoped to the
 * activity, so a name set in an earlier step shows up here. Clicking the button calls jobDone, and
 * the jobDoneEvent observer then closes the activity. A back callback registered in onCreate
 * swallows back presses.
 */
package uk.zenmelin.feature.businessAccounts

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import uk.zenmelin.R
import uk.zenmelin.old.domain.core.BaseFragment
import uk.zenmelin.util.setThemeColors

class BusinessAccountSummaryFragment: BaseFragment() {

    companion object {
        fun newInstance(): BusinessAccountSummaryFragment {
            return BusinessAccountSummaryFragment()
        }
    }

    override fun getLayoutResId(): Int = layoutResourceId

    private val layoutResourceId: Int = R.layout.fragment_business_account_summary

    /**
     * Scoped to the host activity, so this is the same instance the other fragments of that
     * activity use.
     */
    private val createBusinessAccountViewModel by activityViewModels<CreateBusinessAccountViewModel> { viewModelFactory }

    /**
     * It is enabled from construction and its handler is empty, so a back press is consumed and
     * does nothing while this fragment is started.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() { }
    }

    private fun observeCompanyName() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // requireView has a view whenever this runs.
        createBusinessAccountViewModel.companyName.observe(viewLifecycleOwner) { name ->
            requireView().findViewById<TextView>(R.id.summaryHeaderTv).text =
                getString(R.string.business_account_summary_header, name)
        }
    }

    private fun observeEvents() {
        createBusinessAccountViewModel.jobDoneEvent.observe(viewLifecycleOwner) {
            // Closing the activity ends the whole flow, not just this step.
            requireActivity().finish()
        }
    }

    private fun setupObservers() {
        observeEvents()
        observeCompanyName()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Disable back button from returning to the previous step
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached here rather than in onCreate because viewLifecycleOwner exists
        // only once the view has been created.
        setupObservers()
        requireView().findViewById<Button>(R.id.jobDoneBtn).apply {
            setThemeColors()
            setOnClickListener {
                createBusinessAccountViewModel.jobDone()
            }
        }
    }
}
