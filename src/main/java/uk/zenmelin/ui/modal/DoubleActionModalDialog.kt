package uk.zenmelin.ui.modal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import java.io.Serializable
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.dialog_double_cta.*
import uk.zenmelin.R
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface.Action
import uk.zenmelin.util.isNotNullOrBlank
import uk.zenmelin.util.setThemeColorBackgroundTint
import uk.zenmelin.util.setThemeColors
import uk.zenmelin.util.setThemeContrastTintColor
import uk.zenmelin.util.setVisibleOrGone

class DoubleActionModalDialog : BaseModalDialog() {
    /**
     * Inflated layout file
     */
    override val layoutRes = R.layout.dialog_double_cta

    /**
     * Get views as needed, assign values and Listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Header and Text styles
         */
        modalHeaderFl.setThemeColorBackgroundTint()
        doubleCtaIv.setImageResource(icon.iconResource)
        doubleCtaIv.setThemeContrastTintColor()
        doubleCtaTitleTv.text = title
        doubleCtaBodyTv.setVisibleOrGone(body.isNotNullOrBlank())
        doubleCtaBodyTv.text = body

        /**
         * PositiveButton
         */
        doubleCtaPositiveBtn.setThemeColors()
        doubleCtaPositiveBtn.text = firstCta
        // The result is reported before dismiss(). With no modalInterface attached, the click
        // still closes the dialog and the action goes unreported.
        doubleCtaPositiveBtn.setOnClickListener {
            modalInterface?.onModalDialogResult(requestCode, Action.POSITIVE, data)
            dismiss()
        }

        /**
         * NegativeButton
         */
        doubleCtaNegativeBtn.text = secondCta
        // Same order as the positive button, but reports NEGATIVE with the same requestCode and
        // data.
        doubleCtaNegativeBtn.setOnClickListener {
            modalInterface?.onModalDialogResult(requestCode, Action.NEGATIVE, data)
            dismiss()
        }

        /**
         * Optional user control to DISMISS modal
         */
        doubleDismissIv.setVisibleOrGone(dismiss)
        // The listener is attached whether or not the icon is shown, so visibility alone decides
        // if DISMISS can be reported.
        doubleDismissIv.setOnClickListener {
            modalInterface?.onModalDialogResult(requestCode, Action.DISMISS, data)
            dismiss()
        }
    }

    companion object {

        /**
         * Load this Modal into View
         *
         * @param fragmentManager for Fragment hierarchy
         * @param icon for ModalHeader
         * @param title of content
         * @param body of content
         * @param positive verb passed on for the Positive Button
         * @param negative verb passed on for the Negative Button
         * @param requestCode from the Invoking Class
         * @param data optional item to be passed along
         * @param dismiss whether user can Dismiss modal
         */
        @JvmStatic
        @JvmOverloads
        fun createAndShowDialog(fragmentManager: FragmentManager,
                                icon: ModalIcon,
                                title: String,
                                body: String,
                                positive: String,
                                negative: String,
                                requestCode: Int = -1,
                                data: Serializable? = null,
                                dismiss: Boolean = false) {
            // This runs on the manager before the new instance exists, so it cannot act on the
            // dialog about to be shown.
            findAndDismiss(fragmentManager)

            // Values go into the arguments Bundle rather than fields, so the framework can restore
            // them when it recreates the fragment.
            val modalFragment = DoubleActionModalDialog().also {
                it.arguments = createBundle(icon, title, body, positive, negative, requestCode, data, dismiss)
            }

            // Every dialog shown from here uses this same tag.
            modalFragment.show(fragmentManager, "ModalDialogFragment")
        }
    }
}
