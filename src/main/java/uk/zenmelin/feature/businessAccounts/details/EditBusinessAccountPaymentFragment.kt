/*
 * Lets the user change a business account's payment method by passing choices to the
 * activity-scoped BusinessAccountDetailsViewModel. A tapped list item, or a card returned from
 * AddCardActivity, both go to the same onPaymentItemClicked call. When the view model emits the
 * add-card event, the fragment opens AddCardActivity with request code 212 and waits for its
 * result. Patch results show a progress overlay while loading and send errors to handleError.
 */
package uk.zenmelin.feature.businessAccounts.details

import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.feature.businessAccounts.base.BaseBusinessAccountPaymentFragment
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.ui.addcard.AddCardActivity
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodListItem
import uk.zenmelin.util.setVisibleOrGone

class EditBusinessAccountPaymentFragment : BaseBusinessAccountPaymentFragment() {

    /**
     * Scoped to the activity, so sibling fragments in the same activity share this instance.
     */
    private val businessAccountDetailsViewModel: BusinessAccountDetailsViewModel by activityViewModels { viewModelFactory }

    override fun onPaymentItemClicked(paymentMethodListItem: PaymentMethodListItem) {
        businessAccountDetailsViewModel.onPaymentItemClicked(paymentMethodListItem)
    }

    override fun onPaymentItemDeleteClicked(paymentMethodListItem: PaymentMethodListItem) {
    }

    /**
     * The base observers are set up first, then the patch-result and event observers added here.
     */
    override fun setupObservers() {
        super.setupObservers()

        observePatchPaymentMethod()
        observeEvents()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 212 must match the code passed in observeEvents; other requests and cancelled results
        // are ignored.
        if (requestCode != 212 || resultCode != Activity.RESULT_OK) return

        // A missing extra, or one that is not a Card, ends the method without notifying the view
        // model.
        val card =
            data?.getSerializableExtra("EXTRA_CARD") as? Card
                ?: return

        businessAccountDetailsViewModel.onPaymentItemClicked(card)
    }

    private fun observePatchPaymentMethod() {
        businessAccountDetailsViewModel.patchPaymentMethodData.observe(
            viewLifecycleOwner
        ) { result ->
            val clickableProgressBarFl = view!!.findViewById<FrameLayout>(R.id.clickableProgressBarFl)
            // The overlay is visible only while Loading and is hidden again on both success and
            // error.
            clickableProgressBarFl.setVisibleOrGone(result is Result.Loading)

            // Success needs no handling here beyond hiding the overlay.
            when (result) {
                is Result.Error -> {
                    handleError(result.exception)
                }
            }
        }
    }

    private fun observeEvents() {
        businessAccountDetailsViewModel.openAddCardActivityEvent.observe(viewLifecycleOwner) {
            startActivityForResult(
                Intent(requireContext(), AddCardActivity::class.java),
                212
            )
        }
    }

    companion object {
        fun newInstance() = EditBusinessAccountPaymentFragment()
    }

}
