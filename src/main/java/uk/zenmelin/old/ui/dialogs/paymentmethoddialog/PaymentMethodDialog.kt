/*
 * Shows a bottom sheet of payment methods for the user to pick from, built entirely from the
 * fragment's arguments bundle. The public showDialog unpacks a PaymentMethodDialogData, and the
 * private overload packs the selection, the filters and both lists into arguments. It shows the
 * sheet only when no fragment with the same tag is present. The lazy properties read those
 * arguments back once the fragment runs, and onViewCreated assembles the list in a fixed order and
 * submits it to the adapter. A click reports a newly chosen method to the host callback, and the
 * sheet closes in every case.
 */
package uk.zenmelin.old.ui.dialogs.paymentmethoddialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.zenmelin.R
import uk.zenmelin.feature.googlepay.model.GooglePay
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.ui.dialogs.BaseRoundedBottomSheetDialog
import uk.zenmelin.old.ui.views.SimpleDividerItemDecoration
import uk.zenmelin.util.findTypedFragmentByTag

class PaymentMethodDialog :
    BaseRoundedBottomSheetDialog<PaymentMethodDialogCallback>(),
    PaymentItemClickListener {

    override val contentViewId = R.layout.bottom_sheet_payment_method
    private val isDialogCancellable = true

    /**
     * Throws if the bundle has no type code. Together with selectedId it marks the current choice,
     * and both values must match for an item to count as selected.
     */
    private val selectedTypeCode: String by lazy { requireNotNull(requireArguments().getString(SELECTED_TYPE_CODE_KEY)) }
    /**
     * getInt yields 0 when the key is absent.
     */
    private val selectedId: Int by lazy { requireArguments().getInt(SELECTED_ID_KEY) }
    private val cardsOnly: Boolean by lazy { requireArguments().getBoolean(CARDS_ONLY_KEY) }
    @Suppress("UNCHECKED_CAST")
    private val cards by lazy {
        // bundleOf stores the list as a Serializable, and a missing or non-list value falls back
        // to an empty list. The cast is unchecked, so element types are not verified here.
        requireArguments().getSerializable(CARDS_KEY) as? List<Card> ?: emptyList()
    }
    @Suppress("UNCHECKED_CAST")
    private val accounts by lazy {
        requireArguments().getSerializable(ACCOUNTS_KEY) as? List<Account> ?: emptyList()
    }

    private val isGooglePayAvailable: Boolean by lazy { requireArguments().getBoolean(IS_GOOGLE_PAY_AVAILABLE_KEY) }

    /**
     * Lazy, so the adapter is built only when the view is set up, with arguments already available
     * to supply the current selection.
     */
    private val adapter by lazy { PaymentMethodAdapter(this, selectedTypeCode, selectedId) }

    override val isCancellable get() = isDialogCancellable

    override fun onPaymentItemClicked(paymentMethodListItem: PaymentMethodListItem) {
        // Re-picking the current method just closes the sheet without a callback. Both id and type
        // are compared because a card and an account could share an id, for example 5.
        if (paymentMethodListItem.id == selectedId && paymentMethodListItem.itemType == selectedTypeCode) {
            dismiss()
        } else {
            callback?.onPaymentMethodSelected(paymentMethodListItem)
            dismiss()
        }
    }

    override fun onPaymentItemDeleteClicked(paymentMethodListItem: PaymentMethodListItem) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.paymentMethodsRv).apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SimpleDividerItemDecoration(context, R.color.payment_item_divider))
            adapter = this@PaymentMethodDialog.adapter
        }
        // The order is cards, then Google Pay if available, then accounts and cash unless
        // cardsOnly is set, and the add-new entry always comes last. For example, two cards with
        // Google Pay available and cardsOnly true give card, card, GooglePay, NewPaymentItem.
        val items = mutableListOf<PaymentMethodListItem>().apply {
            addAll(cards)
            if (isGooglePayAvailable) {
                add(GooglePay())
            }
            if (!cardsOnly) {
                addAll(accounts)
                add(Cash())
            }
            add(NewPaymentItem(R.string.paymentMethodSelectionAddNew))
        }
        adapter.submitList(items)
    }

    companion object {
        /**
         * The same tag is used to show the sheet and to look it up, which lets showDialog detect
         * an open instance.
         */
        private const val TAG = "PaymentMethodDialog"

        private const val SELECTED_TYPE_CODE_KEY = "SELECTED_TYPE_CODE_KEY"
        private const val SELECTED_ID_KEY = "SELECTED_ID_KEY"
        private const val CARDS_ONLY_KEY = "CARDS_ONLY_KEY"
        private const val IS_GOOGLE_PAY_AVAILABLE_KEY = "IS_GOOGLE_PAY_AVAILABLE_KEY"
        private const val CARDS_KEY = "CARDS_KEY"
        private const val ACCOUNTS_KEY = "ACCOUNTS_KEY"

        /**
         * cardsOnly defaults to false, so accounts and cash are listed unless the caller opts out.
         */
        fun showDialog(fragmentManager: FragmentManager, data: PaymentMethodDialogData, cardsOnly: Boolean = false) {
            val selectedTypeCode: String = data.payment.currentMethodTypeCode
            val selectedId = data.payment.currentMethodId
            val isGooglePayAvailable = data.isGooglePayAvailable
            val cards = data.cards
            val accounts = data.accounts

            showDialog(
                fragmentManager,
                selectedTypeCode,
                selectedId,
                isGooglePayAvailable,
                cardsOnly,
                cards,
                accounts,
            )
        }

        private fun showDialog(
            fragmentManager: FragmentManager,
            selectedTypeCode: String,
            selectedId: Int,
            isGooglePayAvailable: Boolean,
            cardsOnly: Boolean,
            cards: List<Card>,
            accounts: List<Account>,
        ) {
            // A second call while the sheet is showing, such as a double tap, does nothing instead
            // of stacking a duplicate sheet.
            if (fragmentManager.findTypedFragmentByTag<PaymentMethodDialog>(TAG) == null) {
                val fragment = PaymentMethodDialog()
                fragment.arguments = bundleOf(
                    SELECTED_TYPE_CODE_KEY to selectedTypeCode,
                    SELECTED_ID_KEY to selectedId,
                    CARDS_ONLY_KEY to cardsOnly,
                    IS_GOOGLE_PAY_AVAILABLE_KEY to isGooglePayAvailable,
                    CARDS_KEY to cards,
                    ACCOUNTS_KEY to accounts,
                )
                fragment.show(fragmentManager, TAG)
            }
        }
    }
}
