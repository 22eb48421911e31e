/*
 * Shows a driver-notes dialog on the shared input layout, prefilled with the current notes and
 * using a hint and button label passed in as string resource ids. The showDialog overloads store
 * these values in the fragment arguments, and the lazy properties read them back once the view is
 * created. After each edit the counter updates and the confirm button is enabled only for
 * non-blank text. Confirming sends the text to onConfirmInputClicked and dismisses, and each
 * dismissal then calls onInputDismissed.
 */
package uk.zenmelin.ui.input

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.main.dialog_input.view.*
import uk.zenmelin.R
import uk.zenmelin.old.domain.core.NKeyboardController
import uk.zenmelin.ui.input.inputinterface.InputDialogInterface
import uk.zenmelin.util.afterTextChanged
import uk.zenmelin.util.getColorCompat
import uk.zenmelin.util.setThemeColors

class DriverNotesInputDialog : BaseInputDialog<InputDialogInterface>() {

    override fun getLayoutResId(): Int = R.layout.dialog_input

    /**
     * Uses the same shared maximum as the cancellation dialog and is loaded once, on the first
     * counter update.
     */
    private val maxDriverNotesLength by lazy { resources.getInteger(R.integer.maxInputLength) }

    /**
     * These delegates call requireArguments, so the dialog must be built through showDialog; an
     * int key that is missing would read as 0.
     */
    private val driverNotes by lazy { requireArguments().getString(CURRENT_DRIVER_NOTES_KEY) }
    private val driverNotesHintResId by lazy { requireArguments().getInt(DRIVER_NOTES_HINT_KEY) }
    private val confirmButtonTextResId by lazy { requireArguments().getInt(CONFIRM_BUTTON_TEXT_KEY) }

    private fun updateCounter(length: Int) {
        requireView().dialogInputCounterTv.text = getString(
            R.string.input_dialog_counter_pattern, length, maxDriverNotesLength
        )
        requireView().dialogInputCounterTv.setTextColor(
            if (length == maxDriverNotesLength) requireContext().getColorCompat(R.color.orangey_red)
            else requireContext().getColorCompat(R.color.black40)
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        getCallback()?.onInputDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().dialogInputCloseIv.setOnClickListener { dismiss() }
        requireView().dialogInputInputEt.afterTextChanged { _, _, order ->
            updateCounter(order.length)
            requireView().dialogInputConfirmBtn.isEnabled = order.isNotBlank()
        }
        requireView().dialogInputConfirmBtn.setThemeColors()
        requireView().dialogInputConfirmBtn.setOnClickListener {
            getCallback()?.onConfirmInputClicked(
                requireView().dialogInputInputEt.text.toString()
            )
            dismiss()
        }

        requireView().dialogInputInputEt.setHint(driverNotesHintResId)
        // Set after the text listener is attached, so that listener handles the prefilled notes;
        // null notes leave the field empty. Unlike the cancellation dialog, there is no separate
        // initial updateCounter call.
        requireView().dialogInputInputEt.setText(driverNotes)
        requireView().dialogInputConfirmBtn.setText(confirmButtonTextResId)

        NKeyboardController.showKeyboardTryMultipleTimes(
            requireActivity(),
            requireView().dialogInputInputEt
        )
    }

    companion object {
        private const val TAG = "DriverNotesInputDialog"

        private const val CURRENT_DRIVER_NOTES_KEY = "CURRENT_DRIVER_NOTES_KEY"
        private const val DRIVER_NOTES_HINT_KEY = "DRIVER_NOTES_HINT_KEY"
        private const val CONFIRM_BUTTON_TEXT_KEY = "CONFIRM_BUTTON_TEXT_KEY"

        /**
         * Null notes are stored as null, and the driverNotes delegate reads them back as null.
         */
        private fun createBundle(currentDriverNotes: String?,
                                 @StringRes hintResId: Int,
                                 @StringRes confirmButtonTextResId: Int): Bundle = bundleOf(
            CURRENT_DRIVER_NOTES_KEY to currentDriverNotes,
            DRIVER_NOTES_HINT_KEY to hintResId,
            CONFIRM_BUTTON_TEXT_KEY to confirmButtonTextResId
        )

        @JvmStatic
        fun showDialog(fragment: Fragment,
                       currentDriverNotes: String? = null,
                       @StringRes hintResId: Int = R.string.driver_notes_hint,
                       @StringRes confirmButtonTextResId: Int = R.string.default_send) {
            // Replaces any dialog of this kind already shown under TAG in this fragment's child
            // manager.
            BaseInputDialog.findAndDismiss(fragment, TAG)
            DriverNotesInputDialog().apply {
                arguments = createBundle(currentDriverNotes, hintResId, confirmButtonTextResId)
            }.show(fragment.childFragmentManager, TAG)
        }

        /**
         * Shown on the activity's support manager, where the dialog has no parent fragment, so the
         * activity itself becomes the callback and must implement InputDialogInterface.
         */
        @JvmStatic
        fun showDialog(activity: AppCompatActivity,
                       currentDriverNotes: String? = null,
                       @StringRes hintResId: Int = R.string.driver_notes_hint,
                       @StringRes confirmButtonTextResId: Int = R.string.default_send) {
            BaseInputDialog.findAndDismiss(activity, TAG)
            DriverNotesInputDialog().apply {
                arguments = createBundle(currentDriverNotes, hintResId, confirmButtonTextResId)
            }.show(activity.supportFragmentManager, TAG)
        }
    }
}
