/*
 * Shows a cancellation-reason dialog on the shared input layout, with a live character counter and
 * a confirm button that is enabled only for non-blank text. Confirming passes the typed reason to
 * the callback and then dismisses. Every dismissal, including one from the close icon, also
 * reports onReasonInputDismissed, so a submit is always followed by that dismiss callback.
 */
package uk.zenmelin.ui.input

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import kotlinx.android.synthetic.main.dialog_input.view.*
import uk.zenmelin.R
import uk.zenmelin.old.domain.core.NKeyboardController
import uk.zenmelin.ui.input.inputinterface.CancellationReasonInputDialogInterface
import uk.zenmelin.util.afterTextChanged
import uk.zenmelin.util.getColorCompat
import uk.zenmelin.util.setThemeColors

class CancellationReasonInputDialog : BaseInputDialog<CancellationReasonInputDialogInterface>() {

    override fun getLayoutResId(): Int = R.layout.dialog_input

    /**
     * Loaded from resources once, on its first use in updateCounter.
     */
    private val maxReasonLength by lazy { resources.getInteger(R.integer.maxInputLength) }

    private fun updateCounter(length: Int) {
        requireView().dialogInputCounterTv.text = getString(
            R.string.input_dialog_counter_pattern, length, maxReasonLength
        )
        // The counter switches to the warning colour only when the length equals the maximum
        // exactly; any shorter length, including zero, keeps the muted colour.
        requireView().dialogInputCounterTv.setTextColor(
            if (length == maxReasonLength) requireContext().getColorCompat(R.color.orangey_red)
            else requireContext().getColorCompat(R.color.black40)
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        getCallback()?.onReasonInputDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().dialogInputCloseIv.setOnClickListener { dismiss() }
        requireView().dialogInputInputEt.afterTextChanged { _, _, reason ->
            updateCounter(reason.length)
            requireView().dialogInputConfirmBtn.isEnabled = reason.isNotBlank()
        }
        requireView().dialogInputConfirmBtn.setThemeColors()
        requireView().dialogInputConfirmBtn.setOnClickListener {
            getCallback()?.onSubmitReasonClicked(
                requireView().dialogInputInputEt.text.toString()
            )
            dismiss()
        }

        requireView().dialogInputInputEt.setHint(R.string.cancellation_reason_dialog_hint)
        requireView().dialogInputConfirmBtn.text =
            getString(R.string.cancellation_reason_submit_button_text)
        // Fills the counter for the text already present, which is zero on a fresh dialog, because
        // the listener above only runs after a change.
        updateCounter(requireView().dialogInputInputEt.length())

        NKeyboardController.showKeyboardTryMultipleTimes(
            requireActivity(),
            requireView().dialogInputInputEt
        )
    }

    companion object {
        private const val TAG = "CancellationReasonInputDialog"

        @JvmStatic
        fun showDialog(fragmentManager: FragmentManager) {
            // Dismisses any dialog of this kind already registered under TAG in the same manager
            // before the new one is added.
            BaseInputDialog.findAndDismiss(fragmentManager, TAG)
            CancellationReasonInputDialog().show(fragmentManager, TAG)
        }
    }
}
