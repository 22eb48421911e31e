/*
 * Shared base for full-width modal dialogs whose content comes from an arguments Bundle. Callers
 * build the Bundle with a createBundle overload, set it as the arguments and show the dialog.
 * Subclasses supply layoutRes and read the lazy properties, which load from the arguments on first
 * access and use string-resource fallbacks where a key holds null. Results go to modalInterface,
 * which is resolved from the parent fragment or else the host activity.
 */
package uk.zenmelin.ui.modal

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import uk.zenmelin.R
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import java.io.Serializable

/**
 * DialogFragment that allows display of modal dialogs.
 */
abstract class BaseModalDialog : DialogFragment() {

    protected abstract val layoutRes: Int

    /**
     * Each lazy property reads the arguments once, on first access. It must not be read before the
     * arguments are set, or requireArguments throws. A null title falls back to the default error
     * string.
     */
    protected val title: String by lazy {
        requireArguments().getString(TITLE_KEY) ?: getString(R.string.default_error)
    }

    /**
     * The order is a literal body string, then the bodyId resource, then the unknown-error
     * resource. For example, createBundle(icon) stores null for both keys, getInt returns its
     * default for the null entry, and the body becomes the unknown-error text.
     */
    protected val body: String by lazy {
        requireArguments().getString(BODY_KEY) ?: getString(
            requireArguments().getInt(
              BODY_ID_KEY,
              R.string.errorCodes_errorUnknown
            )
        )
    }

    protected val firstCta: String by lazy {
        requireArguments().getString(FIRST_CTA_KEY) ?: getString(R.string.default_ok)
    }

    /**
     * Null unless the two-button createBundle overload supplied a negative label.
     */
    protected val secondCta: String? by lazy {
        requireArguments().getString(SECOND_CTA_KEY)
    }

    /**
     * Falls back to DEFAULT_REQUEST_CODE, which is -1, when the key is absent.
     */
    protected val requestCode: Int by lazy {
        requireArguments().getInt(REQUEST_CODE_KEY, DEFAULT_REQUEST_CODE)
    }

    /**
     * Expects the key to hold a ModalIcon, and both createBundle overloads store one.
     */
    protected val icon: ModalIcon by lazy {
        requireArguments().getSerializable(IMAGE_RESOURCE_KEY) as ModalIcon
    }

    protected val data: Serializable? by lazy {
        requireArguments().getSerializable(ADDITIONAL_DATA_KEY)
    }

    protected val dismiss: Boolean by lazy {
        requireArguments().getBoolean(DISMISS_KEY)
    }

    /**
     * Evaluated on every access. A parent fragment that implements the interface takes priority
     * over the activity. The result is null when neither implements it, so callers use safe calls.
     */
    protected val modalInterface: ModalDialogInterface?
        get() = parentFragment as? ModalDialogInterface ?: requireActivity() as? ModalDialogInterface

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
      val view = inflater.inflate(layoutRes, container, false)
      // Blocks back-press and outside-touch dismissal, so the dialog closes only from code such as
      // a button handler.
      isCancelable = false
      return view
    }

    override fun onStart() {
      super.onStart()
      // Sets the window to full width and wrapped height. The transparent background means only
      // the inflated layout's own drawing shows.
      dialog?.window?.run {
        setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      }
    }

    companion object {
        const val TAG = "ModalDialogFragment"
        const val BLOCKED_BOOKINGS_TAG = "BlockedBookingsDialogFragment"
        const val REQUEST_CODE_KEY = "REQUEST_CODE:key"
        const val DEFAULT_REQUEST_CODE = -1
        private const val IMAGE_RESOURCE_KEY = "IMAGE_RESOURCE:key"
        private const val TITLE_KEY = "TITLE:key"
        private const val BODY_KEY = "BODY:key"
        private const val BODY_ID_KEY = "BODY_ID:key"
        private const val FIRST_CTA_KEY = "FIRST_CTA:key"
        private const val SECOND_CTA_KEY = "SECOND_CTA:key"
        private const val ADDITIONAL_DATA_KEY = "ADDITIONAL_DATA:key"
        private const val DISMISS_KEY = "DISMISS_KEY:key"

        /**
         * Creates a bundle for a modal dialog with a single positive value
         */
        fun createBundle(
            iconResource: ModalIcon,
            title: String? = null,
            body: String? = null,
            @StringRes bodyId: Int? = null,
            cta: String? = null,
            requestCode: Int = DEFAULT_REQUEST_CODE,
            additionalData: Serializable? = null,
            dismiss: Boolean = false,
        ): Bundle {
            // Null arguments are stored as null entries. The lazy properties treat these as
            // missing and use their fallbacks.
            return bundleOf(
                IMAGE_RESOURCE_KEY to iconResource,
                TITLE_KEY to title,
                BODY_KEY to body,
                BODY_ID_KEY to bodyId,
                FIRST_CTA_KEY to cta,
                REQUEST_CODE_KEY to requestCode,
                ADDITIONAL_DATA_KEY to additionalData,
                DISMISS_KEY to dismiss
            )
        }

        /**
         * Creates a bundle for a modal dialog with a positive and negative value
         */
        fun createBundle(
            iconResource: ModalIcon,
            title: String,
            body: String,
            positiveCta: String,
            negativeCta: String,
            requestCode: Int = DEFAULT_REQUEST_CODE,
            additionalData: Serializable? = null,
            dismiss: Boolean = false,
        ): Bundle {
            // No body id is stored here, so the body always comes from the given string.
            return bundleOf(
                IMAGE_RESOURCE_KEY to iconResource,
                TITLE_KEY to title,
                BODY_KEY to body,
                FIRST_CTA_KEY to positiveCta,
                SECOND_CTA_KEY to negativeCta,
                REQUEST_CODE_KEY to requestCode,
                ADDITIONAL_DATA_KEY to additionalData,
                DISMISS_KEY to dismiss
            )
        }

        /**
         * Attempts to dismiss the modal if found in given fragment manager
         */
        fun findAndDismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as? BaseModalDialog)
                ?.dismiss()
        }
    }
}
