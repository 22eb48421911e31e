/*
 * Shows a driver-rating modal for one booking and reports the result to whichever parent fragment
 * or activity implements RateDriverInterface. The booking id, company id and avatar URL travel in
 * the fragment arguments set by showDialog. A star choice of 4 or 5 reports the rating and closes
 * at once. A choice of 1 to 3 reveals the improvement checkboxes and review box, and Submit sends
 * a DriverFeedbackData. callback is bound in onAttach and nulled before a completed close, so
 * onRateDriverDismissed fires only when the user closes without finishing.
 */
package uk.zenmelin.ui.modal.rateDriver

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import uk.zenmelin.R
import uk.zenmelin.feature.bookingFlow.journeySummary.model.DriverFeedbackData
import uk.zenmelin.util.findTypedFragmentByTag
import uk.zenmelin.util.afterTextChanged
import uk.zenmelin.util.loadUserAvatar
import uk.zenmelin.util.setAlphaCheckedSelector
import uk.zenmelin.util.setThemeColors
import uk.zenmelin.util.setVisibleOrGone

class RateDriverDialog : DialogFragment() {

    companion object {
        private const val TAG = "RateDriverDialog"
        private const val BOOKING_ID_KEY = "BOOKING_ID_KEY"
        private const val COMPANY_ID_KEY = "COMPANY_ID_KEY"
        private const val DRIVER_IMAGE_URL_KEY = "DRIVER_IMAGE_URL_KEY"

        /**
         * Ratings are matched as closed float ranges: 1.0 to 2.0 is low, exactly 3.0 is medium,
         * 4.0 to 5.0 is high. A value outside these, such as 2.5 or 0, matches no branch in the
         * rating listener.
         */
        private const val LOW_RATING_START = 1f
        private const val LOW_RATING_END = 2f
        private const val MEDIUM_RATING = 3f
        const val HIGH_RATING_START = 4f
        const val HIGH_RATING_END = 5f

        private const val CATEGORY_CHECKED_ALPHA = 1f
        private const val CATEGORY_UNCHECKED_ALPHA = 0.25f

        private fun createBundle(bookingId: Int, companyId: Int, driverImageUrl: String?): Bundle {
            return bundleOf(BOOKING_ID_KEY to bookingId, COMPANY_ID_KEY to companyId, DRIVER_IMAGE_URL_KEY to driverImageUrl)
        }

        /**
         * Any instance already shown under TAG in the activity's manager is dismissed first, so at
         * most one is open there.
         */
        fun showDialog(activity: AppCompatActivity, bookingId: Int, companyId: Int, driverImageUrl: String?) {
            activity.supportFragmentManager.findTypedFragmentByTag<RateDriverDialog>(TAG)?.dismiss()
            RateDriverDialog().apply {
                arguments = createBundle(bookingId, companyId, driverImageUrl)
            }.show(activity.supportFragmentManager, TAG)
        }

        /**
         * Shown through the child manager, so this fragment becomes parentFragment and onAttach
         * picks it as the callback before the activity.
         */
        fun showDialog(fragment: Fragment, bookingId: Int, companyId: Int, driverImageUrl: String?) {
            fragment.childFragmentManager.findTypedFragmentByTag<RateDriverDialog>(TAG)?.dismiss()
            RateDriverDialog().apply {
                arguments = createBundle(bookingId, companyId, driverImageUrl)
            }.show(fragment.childFragmentManager, TAG)
        }
    }

    /**
     * Read lazily from the arguments bundle; requireArguments throws if the dialog was built
     * without showDialog's bundle, and getInt yields 0 for a missing key.
     */
    private val bookingId by lazy { requireArguments().getInt(BOOKING_ID_KEY) }
    private val companyId by lazy { requireArguments().getInt(COMPANY_ID_KEY) }
    private val driverImageUrl by lazy { requireArguments().getString(DRIVER_IMAGE_URL_KEY) }

    /**
     * Null when neither parent implements RateDriverInterface, in which case every notification is
     * skipped.
     */
    private var callback: RateDriverInterface? = null

    /**
     * Nulling callback before dismiss makes onDismiss skip onRateDriverDismissed, so a finished
     * rating or submission is not also reported as a dismissal.
     */
    private fun dismissWithoutNotify() {
        callback = null
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes precedence; the activity is only tried when the parent is
        // absent or does not implement the interface.
        callback = parentFragment as? RateDriverInterface
            ?: requireActivity() as? RateDriverInterface
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_rate_driver, container, false)
    }

    /**
     * Runs for every close path, including dismissWithoutNotify, where callback is already null.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onRateDriverDismissed()
    }

    override fun onStart() {
        super.onStart()
        // Full-width window with a transparent background, so only the inflated layout's own
        // drawing is visible.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Dismiss listener
        requireView().findViewById<AppCompatImageView>(R.id.dismissIv).setOnClickListener {
            dismiss()
        }

        // Avatar
        requireView().findViewById<AppCompatImageView>(R.id.driverPictureIv).apply {
            loadUserAvatar(driverImageUrl)
        }

        // Star rating
        requireView().findViewById<MaterialRatingBar>(R.id.driverRb).setOnRatingChangeListener { ratingBar, rating ->
            ratingBar.setIsIndicator(true)

            // Example: 2.0 shows the improve group with the low-rating question, 3.0 shows it with
            // the medium question, and 4.5 hides it, reports the rating and closes. Every matched
            // branch reports the rating immediately. The bar was just made an indicator, so the
            // first choice cannot be changed.
            when (rating) {
                in LOW_RATING_START..LOW_RATING_END -> {
                    requireView().findViewById<Group>(R.id.improveGroup).setVisibleOrGone(true)
                    requireView().findViewById<AppCompatTextView>(R.id.rateQuestionTv).text = getString(R.string.rate_driver_low_rate_question)
                    callback?.onRatingSelected(bookingId, rating)
                }
                MEDIUM_RATING -> {
                    requireView().findViewById<Group>(R.id.improveGroup).setVisibleOrGone(true)
                    requireView().findViewById<AppCompatTextView>(R.id.rateQuestionTv).text = getString(R.string.rate_driver_medium_rate_question)
                    callback?.onRatingSelected(bookingId, rating)
                }
                in HIGH_RATING_START..HIGH_RATING_END -> {
                    requireView().findViewById<Group>(R.id.improveGroup).setVisibleOrGone(false)
                    callback?.onRatingSelected(bookingId, rating)
                    // A high rating needs no further input, so the dialog closes silently.
                    dismissWithoutNotify()
                }
            }
        }

        // Check boxes
        requireView().findViewById<AppCompatCheckBox>(R.id.improveArrivalTimeCb).apply {
            // Checked categories draw fully opaque and unchecked ones at a quarter alpha. The same
            // pair is applied to each of the four boxes.
            setAlphaCheckedSelector(CATEGORY_CHECKED_ALPHA, CATEGORY_UNCHECKED_ALPHA)
        }
        requireView().findViewById<AppCompatCheckBox>(R.id.improveDriverCb).apply {
            setAlphaCheckedSelector(CATEGORY_CHECKED_ALPHA, CATEGORY_UNCHECKED_ALPHA)
        }
        requireView().findViewById<AppCompatCheckBox>(R.id.improveCarCb).apply {
            setAlphaCheckedSelector(CATEGORY_CHECKED_ALPHA, CATEGORY_UNCHECKED_ALPHA)
        }
        requireView().findViewById<AppCompatCheckBox>(R.id.improvePickupLocationCb).apply {
            setAlphaCheckedSelector(CATEGORY_CHECKED_ALPHA, CATEGORY_UNCHECKED_ALPHA)
        }

        // Review EditText
        requireView().findViewById<AppCompatEditText>(R.id.reviewContentEt).afterTextChanged { _, _, feedbackText ->
            requireView().findViewById<Button>(R.id.submitBtn).isEnabled = feedbackText.isNotBlank()
        }

        // Submit button
        requireView().findViewById<Button>(R.id.submitBtn).apply {
            setThemeColors()
        }.setOnClickListener {
            // Checkbox states and review text are read at click time. The text listener above
            // enables this button only while the review holds non-whitespace text.
            callback?.onSubmitClicked(DriverFeedbackData(
                    bookingId = bookingId,
                    companyId = companyId,
                    arrivalTime = requireView().findViewById<AppCompatCheckBox>(R.id.improveArrivalTimeCb).isChecked,
                    driver = requireView().findViewById<AppCompatCheckBox>(R.id.improveDriverCb).isChecked,
                    car = requireView().findViewById<AppCompatCheckBox>(R.id.improveCarCb).isChecked,
                    pickupLocation = requireView().findViewById<AppCompatCheckBox>(R.id.improvePickupLocationCb).isChecked,
                    feedback = requireView().findViewById<AppCompatEditText>(R.id.reviewContentEt).text.toString()
            ))
            // Feedback has been handed to the callback, so closing must not also report a
            // dismissal.
            dismissWithoutNotify()
        }
    }
}
