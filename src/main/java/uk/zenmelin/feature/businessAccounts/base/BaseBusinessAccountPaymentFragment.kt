/*
 * Shows a list of payment methods for a business account and leaves the kind of screen to
 * subclasses. onViewCreated wires the RecyclerView and starts observing the view model's
 * payment-method data, and onResume asks the view model to load the methods again. Each result
 * that arrives toggles a progress overlay and then either fills the adapter or sends the failure
 * to an error dialog. Subclasses can add their own observers by overriding setupObservers, but
 * must call super first.
 */
package uk.zenmelin.feature.businessAccounts.base

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_business_account_payment.*
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.feature.businessAccounts.BusinessAccountPaymentFragment
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.core.BaseFragment
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentItemClickListener
import uk.zenmelin.old.ui.navigationdrawer.payment.adapter.PaymentAdapter
import uk.zenmelin.old.ui.views.SimpleDividerItemDecoration
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.util.setVisibleOrGone

abstract class BaseBusinessAccountPaymentFragment : BaseFragment(), PaymentItemClickListener {

    override fun getLayoutResId(): Int = R.layout.fragment_business_account_payment

    private val businessAccountPaymentViewModel: BusinessAccountPaymentViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Created lazily on first use, with this fragment passed in as the click listener for payment
     * items.
     */
    protected val adapter by lazy { PaymentAdapter(this, true) }

    private fun getPaymentMethods() {
        // The flag is true only when the concrete subclass is BusinessAccountPaymentFragment, so
        // the two screens share one request path.
        businessAccountPaymentViewModel.getPaymentMethods(this is BusinessAccountPaymentFragment)
    }

    private fun observePaymentMethodsData() {
        businessAccountPaymentViewModel.paymentMethodsData.observe(viewLifecycleOwner) { result ->
            clickableProgressBarFl.setVisibleOrGone(result is Result.Loading)
            when (result) {
                is Result.Success -> {
                    adapter.submitList(result.data)
                }
                is Result.Error -> {
                    handleError(result.exception)
                }
            }
        }
    }

    private fun setupRecyclerView() {
        paymentsRv.layoutManager = LinearLayoutManager(requireContext())
        paymentsRv.addItemDecoration(SimpleDividerItemDecoration(requireContext(), R.color.payment_divider))
        paymentsRv.adapter = adapter
    }

    override fun handleRestApiError(restApiError: RestApiError, api: ErrorMessageUtil.API?) {
        super.handleRestApiError(restApiError, api)
        // The base handling runs first, and then an error dialog is shown through the child
        // fragment manager.
        SingleActionModalDialog.showErrorDialog(childFragmentManager, restApiError)
    }

    protected fun handleError(throwable: Throwable) {
        if (throwable is RestApiError) {
            handleRestApiError(throwable)
        } else {
            showUnknownErrorDialog()
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the list refreshes when the user comes back from another
        // screen.
        getPaymentMethods()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()

        setupObservers()
    }

    @CallSuper
    open fun setupObservers() {
        observePaymentMethodsData()
    }
}
