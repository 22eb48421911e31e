package uk.zenmelin.feature.bookings.pages

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import uk.zenmelin.feature.bookings.BookingsViewModel
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.core.BaseFragment
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.ui.modal.SingleActionModalDialog

/**
 * Base of the bookings tab pages. The pages share the [BookingsViewModel] of the parent
 * BookingsFragment, so the tab badges follow what the pages load.
 */
abstract class BaseBookingFragment : BaseFragment() {

    protected val bookingsViewModel: BookingsViewModel by viewModels({ requireParentFragment() }) { viewModelFactory }

    abstract val layoutResourceId: Int

    override fun getLayoutResId(): Int = layoutResourceId

    abstract fun setupRecyclerView()

    abstract fun setupObservers()

    /**
     * Sets the text shown when the tab has no bookings.
     */
    abstract fun showNoDataMessage()

    /**
     * Loads the tab's bookings again; called each time the page resumes.
     */
    abstract fun refreshBookings()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupObservers()
        showNoDataMessage()
    }

    override fun load() {
        refreshBookings()
    }

    protected fun handleError(throwable: Throwable, api: ErrorMessageUtil.API) {
        if (throwable is RestApiError) handleRestApiError(throwable, api) else showUnknownErrorDialog()
    }

    override fun handleRestApiError(restApiError: RestApiError, api: ErrorMessageUtil.API?) {
        super.handleRestApiError(restApiError, api)
        SingleActionModalDialog.showErrorDialog(childFragmentManager, restApiError, api)
    }
}
