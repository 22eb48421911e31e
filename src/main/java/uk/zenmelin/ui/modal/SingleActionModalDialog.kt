/*
 * Shows a modal dialog with one button and reports the button press back to a listener. The
 * companion factories build the dialog's arguments with createBundle and show it through a
 * FragmentManager. onViewCreated fills the header, icon, title, body and button from the inherited
 * icon, title, body and firstCta values. A click sends a POSITIVE result with requestCode and data
 * to modalInterface, then dismisses the dialog. Most factories call findAndDismiss first and show
 * under the "ModalDialogFragment" tag; the blocked-bookings factory uses its own tag instead.
 */
package uk.zenmelin.ui.modal

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import java.io.Serializable
import uk.zenmelin.R
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.util.setThemeColorBackgroundTint
import uk.zenmelin.util.setThemeColors
import uk.zenmelin.util.setThemeContrastTintColor

class SingleActionModalDialog : BaseModalDialog() {

    override val layoutRes: Int
        get() = R.layout.dialog_single_cta

    /**
     * The icon and button are tinted from the theme so that they contrast with the tinted header.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<LinearLayout>(R.id.modalHeaderLl).setThemeColorBackgroundTint()
        requireView().findViewById<AppCompatImageView>(R.id.singleCtaIv).setImageResource(icon.iconResource)
        requireView().findViewById<AppCompatImageView>(R.id.singleCtaIv).setThemeContrastTintColor()
        requireView().findViewById<TextView>(R.id.singleCtaTitleTv).text = title
        requireView().findViewById<TextView>(R.id.singleCtaBodyTv).text = body
        requireView().findViewById<AppCompatButton>(R.id.singleCtaBtn).setThemeColors()
        requireView().findViewById<AppCompatButton>(R.id.singleCtaBtn).text = firstCta
        requireView().findViewById<AppCompatButton>(R.id.singleCtaBtn).setOnClickListener {
            val mdi = modalInterface
            // If no listener is set, no result is delivered, but the dialog still closes below.
            mdi?.onModalDialogResult(
                requestCode,
                ModalDialogInterface.Action.POSITIVE,
                data
            )
            dismiss()
        }
    }

    companion object {

        @JvmStatic
        @JvmOverloads
        fun showDialog(
            fragmentManager: FragmentManager,
            icon: ModalIcon,
            title: String,
            message: String,
            cta: String,
            requestCode: Int = -1,
            data: Serializable? = null
        ) {
            // Any dialog that findAndDismiss finds is cleared before the new one is shown under
            // the shared tag.
            findAndDismiss(fragmentManager)
            val dialog = SingleActionModalDialog()
            dialog.arguments = createBundle(icon, title, message,
                cta = cta, requestCode = requestCode, additionalData = data)
            dialog.show(fragmentManager, "ModalDialogFragment")
        }

        @JvmStatic
        @JvmOverloads
        fun showBlockedBookingsDialog(
            fragmentManager: FragmentManager,
            icon: ModalIcon,
            title: String,
            message: String,
            cta: String,
            requestCode: Int = -1,
            data: Serializable? = null
        ) {
            // This returns early instead of replacing, so while one blocked-bookings dialog is
            // present, later calls are dropped along with their text and data.
            if(fragmentManager.findFragmentByTag("BlockedBookingsDialogFragment") != null) return
            val dialog = SingleActionModalDialog()
            dialog.arguments = createBundle(icon, title, message,
                cta = cta, requestCode = requestCode, additionalData = data)
            dialog.show(fragmentManager, "BlockedBookingsDialogFragment")
        }

        @JvmStatic
        @JvmOverloads
        fun showErrorDialog(fragmentManager: FragmentManager, error: RestApiError, api: ErrorMessageUtil.API? = null) {
            // When api is given, the body comes from a string resource that ErrorMessageUtil picks
            // for that api and error. Otherwise, the error's own title, body and button text are
            // used.
            findAndDismiss(fragmentManager)
            (api?.let {
                createErrorDialogInstance(api, error)
            } ?: run {
                createErrorDialogInstance(error)
            }).show(fragmentManager, "ModalDialogFragment")
        }

        private fun createErrorDialogInstance(error: RestApiError): SingleActionModalDialog {
            val dialog = SingleActionModalDialog()
            // The request code is the error's apiErrorCode, so the listener can tell which error
            // the user acknowledged.
            dialog.arguments =
                    createBundle(iconResource = ModalIcon.GHOST, title = error.title, body = error.body, cta = error.ctaTitle, requestCode = error.apiErrorCode)
            return dialog
        }

        @JvmStatic
        @JvmOverloads
        fun showErrorDialog(fragmentManager: FragmentManager, message: String, requestCode: Int = -1) {
            findAndDismiss(fragmentManager)
            createErrorDialogInstance(message, requestCode).show(fragmentManager, "ModalDialogFragment")
        }

        private fun createErrorDialogInstance(body: String, requestCode: Int): SingleActionModalDialog {
            val dialog = SingleActionModalDialog()
            dialog.arguments =
                    createBundle(ModalIcon.GHOST, body = body, requestCode = requestCode)
            return dialog
        }

        private fun createErrorDialogInstance(
            target: ErrorMessageUtil.API,
            error: RestApiError
        ): SingleActionModalDialog {
            val dialog = SingleActionModalDialog()
            dialog.arguments =
                    createBundle(ModalIcon.GHOST, bodyId = ErrorMessageUtil.getErrorStringId(target, error))
            return dialog
        }
    }
}
