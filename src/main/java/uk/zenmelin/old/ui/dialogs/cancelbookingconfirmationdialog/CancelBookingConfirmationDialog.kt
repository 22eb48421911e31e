/*
 * Shows a rounded bottom sheet asking why a booking is being cancelled, with each reason as a
 * tappable row and a negative button below. showDialog stores the title, message and reasons in
 * the fragment arguments, and the lazy properties read them back once the view exists. A tap on a
 * reason passes from CancellationReasonViewHolder through the adapter's listener into
 * onCancellationReasonClicked. That method sends the text to the callback and dismisses the sheet,
 * and the negative button also notifies the callback and dismisses.
 */
package uk.zenmelin.old.ui.dialogs.cancelbookingconfirmationdialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.bottom_sheet_cancel_booking.*
import uk.zenmelin.R
import uk.zenmelin.data.company.CompanyThemeProvider
import uk.zenmelin.old.ui.dialogs.BaseRoundedBottomSheetDialog
import uk.zenmelin.util.ColorUtils
import uk.zenmelin.util.findTypedFragmentByTag
import uk.zenmelin.util.setThemeColorBackgroundTint
import uk.zenmelin.util.setThemeColorTextColor
import uk.zenmelin.util.setThemeContrastBackgroundTint
import uk.zenmelin.util.setVisibleOrGone

class CancelBookingConfirmationDialog :
    BaseRoundedBottomSheetDialog<CancelBookingConfirmationDialogCallback>(),
    CancellationReasonClickListener {

    override val contentViewId = R.layout.bottom_sheet_cancel_booking

    /**
     * Arguments are read lazily, so the first access must come after showDialog has set them,
     * because requireArguments throws otherwise.
     */
    private val title by lazy {
        requireArguments().getString(TITLE_KEY)
    }

    private val message by lazy {
        requireArguments().getString(MESSAGE_KEY)
    }

    private val reasons by lazy {
        requireArguments().getStringArrayList(REASONS_KEY)
    }

    /**
     * Creating the adapter also resolves both colours, which need a context, so the adapter is
     * first touched in onViewCreated.
     */
    private val adapter by lazy {
        CancellationReasonsAdapter(this, cancellationTextColor, cancellationStrokeColor)
    }

    private val cancellationTextColor by lazy {
        CompanyThemeProvider.getCompanyThemeColors(requireContext()).themeTextColorRes
    }

    /**
     * The stroke contrasts with the theme colour: a bright theme colour gets black20, and any
     * other gets white20.
     */
    private val cancellationStrokeColor by lazy {
        when (ColorUtils.isBright(CompanyThemeProvider.getCompanyThemeColors(requireContext()).themeColorRes)) {
            true -> getColorCompat(R.color.black20)
            else -> getColorCompat(R.color.white20)
        }
    }

    private var isDialogCancellable = false

    /**
     * Backed by isDialogCancellable, which starts false and is not changed in this class.
     */
    override val isCancellable get() = isDialogCancellable

    override fun onCancellationReasonClicked(cancellationReason: String) {
        callback?.onCancellationReasonClicked(
            cancellationReason
        )
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Theme colors
        dialogLl.setThemeColorBackgroundTint()
        titleTv.setTextColor(cancellationTextColor)
        messageTv.setTextColor(cancellationTextColor)

        title?.let { titleTv.text = it }
        // The message view is made visible only when a message was given, and otherwise keeps the
        // visibility the layout sets.
        message?.let {
            messageTv.setVisibleOrGone(true)
            messageTv.text = it
        }

        cancellationReasonsRv.layoutManager = LinearLayoutManager(requireContext())
        cancellationReasonsRv.adapter = adapter
        negativeButton.setThemeColorTextColor()
        negativeButton.setThemeContrastBackgroundTint()
        negativeButton.setOnClickListener {
            callback?.onNegativeButtonClicked()
            dismiss()
        }

        // A null or empty reasons list falls back to a single row showing the default_cancel
        // string, so the sheet always offers at least one choice.
        if (!reasons.isNullOrEmpty()) {
            adapter.submitList(reasons)
        } else {
            adapter.submitList(arrayListOf(getString(R.string.default_cancel)))
        }
    }

    companion object {
        private const val TAG = "CancelBookingConfirmationDialog"
        private const val TITLE_KEY = "TITLE_KEY"
        private const val MESSAGE_KEY = "MESSAGE_KEY"
        private const val REASONS_KEY = "REASONS_KEY"

        fun showDialog(
            fragmentManager: FragmentManager,
            title: String?,
            message: String? = null,
            reasons: ArrayList<String>? = null
        ) {
            // If a dialog is already registered under TAG, this call does nothing, so repeated
            // triggers cannot stack two sheets.
            if (fragmentManager.findTypedFragmentByTag<CancelBookingConfirmationDialog>(TAG) != null) return

            val cancelBookingConfirmationDialog = CancelBookingConfirmationDialog()
            val args = bundleOf(
                TITLE_KEY to title,
                MESSAGE_KEY to message,
                REASONS_KEY to reasons
            )

            cancelBookingConfirmationDialog.arguments = args
            cancelBookingConfirmationDialog.show(fragmentManager, TAG)
        }
    }
}
