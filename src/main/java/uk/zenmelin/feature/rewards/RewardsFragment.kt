/*
 * Shows the user's rewards as a paged list with pull-to-refresh, an empty-state layout and an add
 * button that opens AddPromoActivity. onViewCreated sets up the toolbar, the empty layout and the
 * RecyclerView, then subscribes to two LiveData streams from RewardsViewModel. The paged list
 * feeds the adapter and the empty-state visibility. The result stream stops the refresh spinner
 * and then either updates the empty state or shows an error dialog. Each swipe, and each OK result
 * from AddPromoActivity, asks the view model to refresh.
 */
package uk.zenmelin.feature.rewards

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.feature.rewards.adapter.UserRewardsAdapter
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.core.BaseFragment
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.util.makeStatusBarTransparent
import uk.zenmelin.util.setVisibleOrGone

class RewardsFragment : BaseFragment() {
    companion object {
        /**
         * Passed to startActivityForResult and matched in onActivityResult to pick out the promo
         * screen's result.
         */
        private const val ADD_PROMO_REQUEST_CODE = 1

        fun newInstance(bundle: Bundle?): RewardsFragment =
            RewardsFragment().apply {
                arguments = bundle
            }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_rewards

    /**
     * Scoped to this fragment and created through viewModelFactory, so both observed streams come
     * from one RewardsViewModel.
     */
    private val rewardsViewModel: RewardsViewModel by viewModels { viewModelFactory }

    /**
     * Lazy, so the same adapter instance is attached in setupRecyclerView and fed in
     * observeUserRewardsData.
     */
    private val adapter: UserRewardsAdapter by lazy {
        UserRewardsAdapter()
    }

    private fun observeUserRewardsData() {
        // The spinner is switched on before any data arrives and is switched off only when
        // userRewardsResultLiveData emits.
        requireView().findViewById<SwipeRefreshLayout>(R.id.rewardsSrl).isRefreshing = true
        rewardsViewModel.userRewardsPagedListData.observe(viewLifecycleOwner) { rewards ->
            requireView().findViewById<LinearLayout>(R.id.noDataLayoutLl).setVisibleOrGone(rewards.isEmpty())
            adapter.submitList(rewards)
        }
        rewardsViewModel.userRewardsResultLiveData.observe(viewLifecycleOwner) { result ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.rewardsSrl).isRefreshing = false
            when (result) {
                is Result.Success -> {
                    // A successful fetch sets the empty state again from the fetched list, which
                    // covers the case where the paged list has not changed.
                    requireView().findViewById<LinearLayout>(R.id.noDataLayoutLl).setVisibleOrGone(result.data.isEmpty())
                }
                is Result.Error -> {
                    // A RestApiError is handled with API.DEFAULT as its context. Any other
                    // exception gets the generic unknown-error dialog.
                    if (result.exception is RestApiError) {
                        handleRestApiError(result.exception, ErrorMessageUtil.API.DEFAULT)
                    } else {
                        showUnknownErrorDialog()
                    }
                }
            }
        }
    }

    override fun onWindowInsets(insets: WindowInsets) {
        // The status bar is made transparent in onViewCreated, so the content is padded down by
        // the top system inset.
        requireView().findViewById<LinearLayout>(R.id.rewardsContentLl).setPadding(0, insets.systemWindowInsetTop, 0, 0)
    }

    private fun setupToolbar() {
        requireView().findViewById<ImageView>(R.id.backIv).setOnClickListener { requireActivity().onBackPressed() }
        requireView().findViewById<TextView>(R.id.titleTv).text = getString(R.string.rewards_promosTitle)
        requireView().findViewById<ImageView>(R.id.addIv).setOnClickListener {
            startActivityForResult(AddPromoActivity.getIntent(requireContext()), ADD_PROMO_REQUEST_CODE)
        }
    }

    private fun setupNoDataLayout() {
        requireView().findViewById<AppCompatImageView>(R.id.noDataImageIv).setImageResource(R.drawable.ic_restore_24dp)
        requireView().findViewById<AppCompatTextView>(R.id.noDataTitleTv).text = getString(R.string.rewards_noDataText)
    }

    private fun setupRecyclerView() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.rewardsSrl).setOnRefreshListener { rewardsViewModel.invalidateUserRewardsDataSource() }
        requireView().findViewById<RecyclerView>(R.id.rewardsRv).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rewardsRv).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rewardsRv).adapter = adapter
    }

    private fun setupObservers() {
        observeUserRewardsData()
    }

    /**
     * Runs the base handling first, then shows an error dialog hosted in this fragment's child
     * fragment manager.
     */
    override fun handleRestApiError(restApiError: RestApiError, api: ErrorMessageUtil.API?) {
        super.handleRestApiError(restApiError, api)
        SingleActionModalDialog.showErrorDialog(childFragmentManager, restApiError, api)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, so the list reloads only after a promo has been added.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ADD_PROMO_REQUEST_CODE -> {
                    // Turned on by hand because this refresh does not come from a swipe, which
                    // would show the spinner itself.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.rewardsSrl).isRefreshing = true
                    rewardsViewModel.invalidateUserRewardsDataSource()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeStyler.applyThemeColor(view as ViewGroup)
        requireActivity().makeStatusBarTransparent()
        setupToolbar()
        setupNoDataLayout()
        setupRecyclerView()
        // Observers are attached last, so the views and the adapter are ready before the first
        // emission.
        setupObservers()
    }
}
