/*
 * Shows a tip entry dialog that asks for either a whole percentage or a currency amount, depending
 * on the tipping type passed in. The companion's showDialog overloads put the current values, type
 * and currency into the fragment arguments and show the dialog under TAG. The lazy properties read
 * those arguments back once onViewCreated runs. It then configures the input field, its filters,
 * currency labels and Set button for the chosen type. Set passes the entered value and type to the
 * callback from getCallback and then dismisses the dialog.
 */
package uk.zenmelin.ui.input

import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.main.dialog_tip.*
import uk.zenmelin.R
import uk.zenmelin.old.domain.core.NKeyboardController
import uk.zenmelin.old.domain.model.company.Currency
import uk.zenmelin.old.domain.util.TippingType
import uk.zenmelin.ui.input.inputinterface.TipInputDialogInterface
import uk.zenmelin.util.DecimalDigitsInputFilter
import uk.zenmelin.util.Formatters
import uk.zenmelin.util.PercentageRangeInputFilter
import uk.zenmelin.util.TipAmountRangeInputFilter
import uk.zenmelin.util.afterTextChanged
import uk.zenmelin.util.setThemeColors
import uk.zenmelin.util.setVisibleOrGone

private const val TAG = "TipInputDialog"

class TipInputDialog : BaseInputDialog<TipInputDialogInterface>() {

    override fun getLayoutResId(): Int = R.layout.dialog_tip

    /**
     * A null percentage passed to showDialog is stored as a null entry, so Bundle.getInt reads it
     * back as 0.
     */
    private val currentTipPercentage by lazy {
        requireArguments().getInt(CURRENT_TIP_PERCENTAGE_VALUE_KEY)
    }

    /**
     * The amount is kept in hundredths of the currency unit, and a null value reads back as 0 as
     * well.
     */
    private val currentTipAmount by lazy {
        requireArguments().getInt(CURRENT_TIP_AMOUNT_VALUE_KEY)
    }

    private val tippingType by lazy {
        requireArguments().getSerializable(TIPPING_TYPE_VALUE_KEY) as TippingType
    }

    private val currency by lazy {
        requireArguments().getSerializable(CURRENCY_VALUE_KEY) as Currency
    }

    companion object {

        @JvmStatic
        fun showDialog(
            activity: AppCompatActivity,
            tipPercentage: Int?,
            tipAmount: Int?,
            tippingType: TippingType,
            currency: Currency
        ) {
            // Runs before the new instance is created, and the new instance is then shown under
            // the same TAG.
            findAndDismiss(activity, TAG)

            val tipInputDialog = TipInputDialog()
            tipInputDialog.arguments = createBundle(
                tipPercentage, tipAmount, tippingType, currency
            )

            tipInputDialog.show(
                activity.supportFragmentManager, TAG
            )
        }

        /**
         * Creates the dialog using a fragment, instead of an activity
         */
        @JvmStatic
        fun showDialog(
            fragment: Fragment,
            tipPercentage: Int?,
            tipAmount: Int?,
            tippingType: TippingType,
            currency: Currency
        ) {
            // Same flow as the activity overload, but the dialog is shown with the fragment's
            // childFragmentManager.
            findAndDismiss(fragment, TAG)

            val tipInputDialog = TipInputDialog()
            tipInputDialog.arguments = createBundle(
                tipPercentage, tipAmount, tippingType, currency
            )

            tipInputDialog.show(
                fragment.childFragmentManager, TAG
            )
        }

        private fun createBundle(
            tipPercentage: Int?,
            tipAmount: Int?,
            tippingType: TippingType,
            currency: Currency
        ): Bundle {
            return bundleOf(
                CURRENT_TIP_PERCENTAGE_VALUE_KEY to tipPercentage,
                CURRENT_TIP_AMOUNT_VALUE_KEY to tipAmount,
                TIPPING_TYPE_VALUE_KEY to tippingType,
                CURRENCY_VALUE_KEY to currency
            )
        }

        /**
         * The private variables that we send and receive from the fragment
         */
        private const val CURRENT_TIP_PERCENTAGE_VALUE_KEY = "CURRENT_TIP_PERCENTAGE_VALUE:key"

        private const val CURRENT_TIP_AMOUNT_VALUE_KEY = "CURRENT_TIP_AMOUNT_VALUE:key"

        private const val TIPPING_TYPE_VALUE_KEY = "TIPPING_TYPE_VALUE:key"

        private const val CURRENCY_VALUE_KEY = "CURRENCY_VALUE:key"

        private const val CUSTOM_TIP_SEPARATOR = '.'

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Dismiss the dialog i.e. cancel
        dialogTipCloseIv.setOnClickListener {
            dismiss()
        }

        // For any other tipping type, neither setup runs, so the Set button gets no click
        // listener.
        when (tippingType) {
            TippingType.PERCENTAGE -> setupViewForPercentages()
            TippingType.AMOUNT -> setupViewForAmounts()
            else -> {}
        }

        // Pressing Done on the keyboard only submits when the Set button is enabled, so the same
        // validation applies to both paths.
        dialogTipInputEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (dialogTipSetBtn.isEnabled) {
                    dialogTipSetBtn.performClick()
                }
            }

            // Returning false leaves the action unconsumed, so the keyboard's default Done
            // handling still runs.
            return@setOnEditorActionListener false
        }

        // Enforce theme colour for the button
        dialogTipSetBtn.setThemeColors()

        // Show the keyboard
        NKeyboardController.showKeyboardTryMultipleTimes(
            requireActivity(), dialogTipInputEt
        )
    }

    /**
     * Sets up the ui for tipping on a custom amount
     */
    private fun setupViewForAmounts() {
        // Set the hint
        dialogTipInputEt.hint = Formatters.formatAmount(
            currentTipAmount.toFloat() / 100
        )

        // Add the filters to the edit text
        dialogTipInputEt.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // The numbers stay as given and no meaning is assumed for the 0.3f range argument.
        dialogTipInputEt.filters = arrayOf(
            DecimalDigitsInputFilter(),
            TipAmountRangeInputFilter(0.3f)
        )

        // Set the labels based on the currency
        when (currency.position) {
            "left" -> {
                // Any currency position other than "left" or "right" leaves the gravity and both
                // labels as the layout sets them.
                dialogTipInputEt.gravity = Gravity.START
                dialogTipInputLeftLabelTv.setVisibleOrGone(true)
                dialogTipInputLeftLabelTv.text = currency.label

                dialogTipInputRightLabelTv.setVisibleOrGone(false)
            }
            "right" -> {
                dialogTipInputEt.gravity = Gravity.END
                dialogTipInputRightLabelTv.setVisibleOrGone(true)
                dialogTipInputRightLabelTv.text = currency.label

                dialogTipInputLeftLabelTv.setVisibleOrGone(false)
            }
        }

        // Add the listener to the input field
        dialogTipInputEt.afterTextChanged { _, _, tip ->
            dialogTipSetBtn.isEnabled =
                tip.isNotBlank() && tipIsNotEqual(tip) && tip[tip.lastIndex] != CUSTOM_TIP_SEPARATOR && tip[0] != CUSTOM_TIP_SEPARATOR
        }

        // This converts the entered units back to hundredths. For example, "2.50" becomes 2.5f *
        // 100, which gives 250.
        dialogTipSetBtn.setOnClickListener {
            getCallback()?.onSetTipClicked(
                (dialogTipInputEt.text.toString().toFloat() * 100).toInt(),
                tippingType
            )
            dismiss()
        }
    }

    /**
     * Sets up the ui for tipping on a custom percentage
     */
    private fun setupViewForPercentages() {
        // Set the hint
        dialogTipInputEt.hint = currentTipPercentage.toString()

        // Add the filters to the edit text
        dialogTipInputEt.gravity = Gravity.END
        // Only whole numbers pass this filter, and 1 to 100 is the range it is given.
        dialogTipInputEt.filters = arrayOf(PercentageRangeInputFilter(1, 100))

        // Show only the right label
        dialogTipInputRightLabelTv.setVisibleOrGone(true)
        dialogTipInputLeftLabelTv.setVisibleOrGone(false)

        // Add the listener to the input field
        dialogTipInputEt.afterTextChanged { _, _, tip ->
            dialogTipSetBtn.isEnabled = tip.isNotBlank() && tip != currentTipPercentage.toString()
        }

        // Reaching this toInt call requires non-blank text, because the button is disabled
        // otherwise.
        dialogTipSetBtn.setOnClickListener {
            getCallback()?.onSetTipClicked(
                dialogTipInputEt.text.toString().toInt(),
                tippingType
            )
            dismiss()
        }
    }

    /**
     * Checks if the given tip value and the current tip amount are the same
     * for the amounts case
     */
    private fun tipIsNotEqual(tipString: String): Boolean {
        // Compares the values as numbers, so with a current amount of 250, both "2.5" and "2.50"
        // count as equal and keep Set disabled.
        return try {
            tipString.toFloat() != currentTipAmount.toFloat() / 100
        } catch (noFormatExc: NumberFormatException) {
            // Text that cannot be parsed, such as a lone ".", counts as equal, which keeps the Set
            // button disabled.
            false
        }
    }

}
