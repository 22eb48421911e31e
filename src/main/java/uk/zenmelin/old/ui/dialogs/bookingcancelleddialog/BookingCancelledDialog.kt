/*
 * Shows a non-cancellable bottom sheet telling the user a booking was cancelled, with a title, an
 * optional message and one continue button. The button calls onContinueClicked on the callback
 * that the base class resolves from the parent fragment or the activity, then dismisses the sheet.
 * showDialog puts both texts in the arguments and skips showing if a sheet with the same tag
 * already exists in that manager.
 */
package uk.zenmelin.old.ui.dialogs.bookingcancelleddialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import uk.zenmelin.R
import uk.zenmelin.old.ui.dialogs.BaseRoundedBottomSheetDialog
import uk.zenmelin.util.findTypedFragmentByTag
import uk.zenmelin.util.setThemeColors
import uk.zenmelin.util.setVisibleOrGone

class BookingCancelledDialog : BaseRoundedBottomSheetDialog<BookingCancelledDialogCallback>() {

    /**
     * Nothing changes this value, so the sheet cannot be cancelled with back or an outside tap.
     */
    private var isDialogCancellable = false

    override val contentViewId: Int = R.layout.bottom_sheet_booking_cancelled
    private val title by lazy {
        // Bundle.getString returns the default both when the key is missing and when it maps to
        // null, so showDialog(fm, null) shows the default cancelled-taxi title.
        requireArguments().getString(TITLE_KEY, getString(R.string.bookingFlow_actionSheetTaxiCanceledTitle))
    }
    private val message by lazy {
        requireArguments().getString(MESSAGE_KEY)
    }

    override val isCancellable: Boolean
        get() = isDialogCancellable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.titleTv).text = title
        // A null message leaves messageTv in whatever state the layout declares; the view is only
        // made visible when there is text.
        message?.let {
            requireView().findViewById<TextView>(R.id.messageTv).run {
                setVisibleOrGone(true)
                requireView().findViewById<TextView>(R.id.messageTv).text = it
            }
        }

        requireView().findViewById<Button>(R.id.positiveButton).run {
            setThemeColors()
            setOnClickListener {
                callback?.onContinueClicked()
                dismiss()
            }
        }

    }

    companion object {

        private const val TAG = "BookingCancelledDialog"
        private const val TITLE_KEY = "TITLE_KEY"
        private const val MESSAGE_KEY = "MESSAGE_KEY"

        /**
         * Because of the default, callers that pass only a title get no message line.
         */
        fun showDialog(fragmentManager: FragmentManager, title: String?, message: String? = null) {
            val existingDialog = fragmentManager.findTypedFragmentByTag<BookingCancelledDialog>(TAG)

            if (existingDialog != null) return

            val dialog = BookingCancelledDialog().apply {
                arguments = bundleOf(TITLE_KEY to title, MESSAGE_KEY to message)
            }
            dialog.show(fragmentManager, TAG)
        }
    }
}
