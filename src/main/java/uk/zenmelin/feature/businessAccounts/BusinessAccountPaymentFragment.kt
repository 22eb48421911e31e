/*
 * Drives the payment step of business account creation by sending user choices to the shared,
 * activity-scoped view model and reacting to what it emits. Two inputs both reach
 * onPaymentItemClicked on the view model: tapping a listed payment method, and coming back from
 * the add-card screen with a card. The view model then emits one of three things: an event to open
 * the add-card screen, an event to switch to the invoice step, or a createAccountData result. A
 * successful creation sets the activity result and moves on to the teammates step for the new
 * account id.
 */
package uk.zenmelin.feature.businessAccounts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.feature.businessAccounts.base.BaseBusinessAccountPaymentFragment
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.ui.addcard.AddCardActivity
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodListItem
import uk.zenmelin.util.replaceFragment
import uk.zenmelin.util.setVisibleOrGone

class BusinessAccountPaymentFragment : BaseBusinessAccountPaymentFragment() {

    private val createBusinessAccountViewModel by activityViewModels<CreateBusinessAccountViewModel> {
        viewModelFactory
    }

    companion object {
        fun newInstance(): BusinessAccountPaymentFragment =
            BusinessAccountPaymentFragment()
    }

    private fun observeCreateAccount() {
        createBusinessAccountViewModel.createAccountData.observe(
            viewLifecycleOwner,
            Observer { result ->
                requireView().findViewById<FrameLayout>(R.id.clickableProgressBarFl)
                    .setVisibleOrGone(result is Result.Loading)
                // The progress overlay is visible only while the result is Loading; Loading needs
                // no other handling.
                when (result) {
                    is Result.Success -> {
                        // The result is set before navigating, so whenever the activity finishes,
                        // its caller gets RESULT_OK with the card account type code in the
                        // ACCOUNT_TYPE extra.
                        requireActivity().setResult(
                            Activity.RESULT_OK,
                            Intent().apply {
                                putExtra(
                                    "ACCOUNT_TYPE",
                                    AccountType.CARD.code,
                                )
                            },
                        )
                        replaceFragment(
                            BusinessAccountTeammatesFragment.newInstance(result.data.id),
                            R.id.fragmentContainerFl,
                        )
                    }
                    is Result.Error -> {
                        // Showing the error is left to the base class's handleError.
                        handleError(result.exception)
                    }
                }
            }
        )
    }

    private fun observeEvents() {
        createBusinessAccountViewModel.openAddCardActivityEvent.observe(
            viewLifecycleOwner,
            Observer {
                // 212 is the request code that onActivityResult matches to recognise the add-card
                // result.
                startActivityForResult(
                    Intent(
                        requireContext(),
                        AddCardActivity::class.java,
                    ),
                    212,
                )
            }
        )
        createBusinessAccountViewModel.sendRequestToPayMonthlyEvent.observe(
            viewLifecycleOwner,
            Observer {
                // Choosing to pay monthly swaps in the invoice step instead of creating the
                // account here.
                replaceFragment(
                    BusinessAccountInvoiceFragment.newInstance(),
                    R.id.fragmentContainerFl,
                )
            }
        )
    }

    override fun setupObservers() {
        // The base class's observers are registered first, then this screen's own.
        super.setupObservers()

        observeCreateAccount()
        observeEvents()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored. If the extra is missing or is not a Card, the is check
        // fails and nothing happens, so only a real Card reaches the view model, through the same
        // entry point as a tapped list item.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                212 -> {
                    val card = data?.getSerializableExtra("EXTRA_CARD")
                    if (card is Card) {
                        createBusinessAccountViewModel.onPaymentItemClicked(card)
                    }
                }
            }
        }
    }

    override fun onPaymentItemClicked(paymentMethodListItem: PaymentMethodListItem) {
        createBusinessAccountViewModel.onPaymentItemClicked(paymentMethodListItem)
    }

    override fun onPaymentItemDeleteClicked(paymentMethodListItem: PaymentMethodListItem) {
        // Deleting does nothing on this screen
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(
            view,
            savedInstanceState,
        )
        // Observing needs viewLifecycleOwner, which is only available once the view has been
        // created.
        setupObservers()
    }

}
