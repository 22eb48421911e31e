/*
 * Shows a bottom sheet that explains why no ride can be booked, choosing between two buttons from
 * the NoCarsType stored in its arguments. Tapping either visible button dismisses the sheet and
 * reports that type through NoCarsBottomSheetInterface to the parent fragment, or else to the
 * activity. The companion's showDialog overloads build the arguments and use a fixed tag, so a
 * second call does nothing while a sheet with that tag is still in the same fragment manager.
 */
package uk.zenmelin.old.ui.cabflow.noCarsBottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import uk.zenmelin.R
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.util.findTypedFragmentByTag

class NoCarsBottomSheetDialog : BottomSheetDialogFragment() {

    private val type by lazy {
        // A missing argument, or one that is not a NoCarsType, falls back to NO_COMPANY; lazy
        // means the bundle is first read in onViewCreated, after showDialog has set it.
        requireArguments().getSerializable(KEY_NO_CARS_DIALOG_TYPE) as? NoCarsType ?: NoCarsType.NO_COMPANY
    }

    /**
     * When the sheet is shown through a fragment's child manager, parentFragment is that fragment
     * and is tried first. If neither it nor the activity implements the interface, this returns
     * null, and a click only dismisses the sheet.
     */
    private fun getInterface(): NoCarsBottomSheetInterface? {
        return parentFragment as? NoCarsBottomSheetInterface
            ?: requireActivity() as? NoCarsBottomSheetInterface
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_no_cars, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the inflated layout's root is a ViewGroup; any other root type throws
        // here.
        ThemeStyler.applyThemeColor(view as ViewGroup)

        requireView().findViewById<AppCompatButton>(R.id.noTaxisAvailableBtn).setOnClickListener {
            dismiss()
            // Both buttons send the same value, so the receiver tells the cases apart by type, not
            // by which button was tapped.
            getInterface()?.onButtonClicked(type)
        }
        requireView().findViewById<AppCompatButton>(R.id.noCompanyAvailableBtn).setOnClickListener {
            dismiss()
            getInterface()?.onButtonClicked(type)
        }

        // Any other type value leaves both buttons as the layout defines them.
        when (type) {
            NoCarsType.NO_COMPANY -> showNoCompany()
            NoCarsType.NO_CARS -> showNoCars()
            else -> {}
        }
    }

    private fun showNoCompany() {
        requireView().findViewById<AppCompatButton>(R.id.noCompanyAvailableBtn).isVisible = true
        requireView().findViewById<AppCompatButton>(R.id.noTaxisAvailableBtn).isGone = true
    }

    private fun showNoCars() {
        requireView().findViewById<AppCompatButton>(R.id.noCompanyAvailableBtn).isGone = true
        requireView().findViewById<AppCompatButton>(R.id.noTaxisAvailableBtn).isVisible = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val TAG = "NoCarsBottomSheet"
        const val KEY_NO_CARS_DIALOG_TYPE = "type"

        fun showDialog(activity: AppCompatActivity, type: NoCarsType) {
            val existingDialog = activity.supportFragmentManager.findTypedFragmentByTag<NoCarsBottomSheetDialog>(
                TAG
            )

            // This guard keeps repeated calls from stacking duplicate sheets.
            if (existingDialog != null) return

            val dialog = NoCarsBottomSheetDialog().apply {
                arguments = bundleOf(KEY_NO_CARS_DIALOG_TYPE to type)
            }
            dialog.show(
                activity.supportFragmentManager,
                TAG
            )
        }

        /**
         * Using childFragmentManager makes the given fragment the sheet's parentFragment, so
         * getInterface reports to it before the activity.
         */
        fun showDialog(fragment: Fragment, type: NoCarsType) {
            val existingDialog = fragment.childFragmentManager.findTypedFragmentByTag<NoCarsBottomSheetDialog>(
                TAG
            )

            if (existingDialog != null) return

            val dialog = NoCarsBottomSheetDialog().apply {
                arguments = bundleOf(KEY_NO_CARS_DIALOG_TYPE to type)
            }
            dialog.show(fragment.childFragmentManager, TAG)
        }
    }
}
