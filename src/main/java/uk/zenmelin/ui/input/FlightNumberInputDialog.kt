/*
 * Shows a dialog for entering a flight number and reports the result through the callback obtained
 * from getCallback(). Each text edit refreshes a length counter and enables the confirm button
 * only for non-blank text. Confirming sends the typed text to the callback and then dismisses, so
 * onDismiss also runs and the callback receives the confirm event followed by the dismissed event.
 * The static showDialog helpers first call findAndDismiss with the shared TAG, then show a new
 * instance under that same tag.
 */
package uk.zenmelin.ui.input

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import uk.zenmelin.R
import uk.zenmelin.old.domain.core.NKeyboardController
import uk.zenmelin.ui.input.inputinterface.FlightNumberDialogInterface
import uk.zenmelin.util.afterTextChanged
import uk.zenmelin.util.getColorCompat
import uk.zenmelin.util.setThemeColors

class FlightNumberInputDialog : BaseInputDialog<FlightNumberDialogInterface>() {

    override fun getLayoutResId(): Int = R.layout.dialog_input

    /**
     * Read lazily because resources are only available once the fragment is attached.
     */
    private val maxDriverNotesLength by lazy {
        resources.getInteger(R.integer.maxInputLength)
    }

    /**
     * The counter turns red only when the length exactly equals the limit; with a limit of 50,
     * length 50 is red and 49 stays gray.
     */
    private fun updateCounter(length: Int) {
        requireView().findViewById<AppCompatTextView>(R.id.dialogInputCounterTv).text =
            getString(R.string.input_dialog_counter_pattern, length, maxDriverNotesLength)
        requireView().findViewById<AppCompatTextView>(R.id.dialogInputCounterTv)
            .setTextColor(if (length == maxDriverNotesLength) {
                requireContext().getColorCompat(R.color.orangey_red)
            } else {
                requireContext().getColorCompat(R.color.black40)
            })
    }

    /**
     * Runs on every dismissal, including the one that follows a confirm click.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        getCallback()?.onFlightNumberInputDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatImageView>(R.id.dialogInputCloseIv).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<AppCompatEditText>(R.id.dialogInputInputEt).afterTextChanged { _, _, order ->
            updateCounter(order.length)
            // Uses isNotBlank, so text made only of spaces keeps the button disabled.
            requireView().findViewById<AppCompatButton>(R.id.dialogInputConfirmBtn).isEnabled = order.isNotBlank()
        }
        requireView().findViewById<AppCompatButton>(R.id.dialogInputConfirmBtn).setThemeColors()
        requireView().findViewById<AppCompatButton>(R.id.dialogInputConfirmBtn).setOnClickListener {
            // Sends the raw text untrimmed, so leading and trailing spaces reach the callback.
            getCallback()?.onFlightNumberConfirmInputClicked(requireView().findViewById<AppCompatEditText>(R.id.dialogInputInputEt).text.toString())
            dismiss()
        }

        requireView().findViewById<AppCompatEditText>(R.id.dialogInputInputEt).setHint(R.string.notes_dialog_flight_number_hint)

        // Called last, after the listeners and hint are in place.
        NKeyboardController.showKeyboardTryMultipleTimes(requireActivity(), requireView().findViewById(R.id.dialogInputInputEt))
    }

    companion object {

        private const val TAG = "FlightNumberInputDialog"

        @JvmStatic
        fun showDialog(fragment: Fragment) {
            findAndDismiss(fragment, TAG)
            FlightNumberInputDialog().show(fragment.childFragmentManager, TAG)
        }

        @JvmStatic
        fun showDialog(activity: AppCompatActivity) {
            findAndDismiss(activity, TAG)
            FlightNumberInputDialog().show(activity.supportFragmentManager, TAG)
        }
    }
}
