/*
 * Shows a two-button confirmation of pickup, destination and fare values and reports the user's
 * choice. showDialog first dismisses any BaseModalDialog under the base TAG, then builds the
 * arguments and shows the fragment. onViewCreated formats the three required strings into the
 * layout. It wires both buttons to send an action, with requestCode and data, to modalInterface
 * before dismissing.
 */
package uk.zenmelin.ui.modal

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import uk.zenmelin.R
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.util.setThemeColors
import uk.zenmelin.util.setThemeContrastTintColor
import uk.zenmelin.util.setThemeColorBackgroundTint

/**
 * Shows a confirmation modal
 */
class ConfirmationModalDialog : BaseModalDialog() {

    override val layoutRes: Int = R.layout.dialog_additional_confirmation

    /**
     * requireNotNull throws IllegalArgumentException when the key is missing or null. The same
     * holds for destination and fare.
     */
    private val pickup: String by lazy {
        requireNotNull(requireArguments().getString(PICKUP_KEY))
    }

    private val destination: String by lazy {
        requireNotNull(requireArguments().getString(DESTINATION_KEY))
    }

    private val fare: String by lazy {
        requireNotNull(requireArguments().getString(FARE_KEY))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<FrameLayout>(R.id.modalHeaderFl).setThemeColorBackgroundTint()
        requireView().findViewById<AppCompatImageView>(R.id.confirmationIv).setThemeContrastTintColor()
        requireView().findViewById<TextView>(R.id.confirmationPickupTv).apply {
            text = getString(R.string.additional_confirmation_pickup_pattern, pickup)
        }
        requireView().findViewById<TextView>(R.id.confirmationDestinationTv).apply {
            text = getString(R.string.additional_confirmation_destination_pattern, destination)
        }
        requireView().findViewById<TextView>(R.id.confirmationEstimatedFareTv).apply {
            text = getString(R.string.additional_confirmation_fare_pattern, fare)
        }
        requireView().findViewById<AppCompatButton>(R.id.confirmationPositiveBtn).setThemeColors()
        requireView().findViewById<AppCompatButton>(R.id.confirmationPositiveBtn)
            .setOnClickListener {
                modalInterface?.onModalDialogResult(requestCode, ModalDialogInterface.Action.POSITIVE, data)
                dismiss()
            }

        requireView().findViewById<AppCompatButton>(R.id.confirmationNegativeBtn)
            .setOnClickListener {
                modalInterface?.onModalDialogResult(requestCode, ModalDialogInterface.Action.NEGATIVE, data)
                dismiss()
            }
    }

    companion object {
        private const val TAG = "ConfirmationModalDialog"
        private const val PICKUP_KEY: String = "PICKUP:key"
        private const val DESTINATION_KEY: String = "DESTINATION:key"
        private const val FARE_KEY: String = "FARE:key"

        fun showDialog(
            fragmentManager: FragmentManager,
            pickup: String,
            destination: String,
            fare: String,
            requestCode: Int,
        ) {
            // Closes a BaseModalDialog registered under the base TAG before this one is shown
            // under its own TAG.
            findAndDismiss(fragmentManager)
            ConfirmationModalDialog().apply {
                // Only these four keys are set, so the title, body and CTA properties use their
                // fallbacks if read.
                arguments = bundleOf(
                    PICKUP_KEY to pickup,
                    DESTINATION_KEY to destination,
                    FARE_KEY to fare,
                    REQUEST_CODE_KEY to requestCode,
                )
            }.show(fragmentManager, TAG)
        }
    }
}
