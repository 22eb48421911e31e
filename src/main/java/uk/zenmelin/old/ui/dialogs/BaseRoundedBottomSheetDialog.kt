/*
 * A generic base for rounded bottom sheets. Subclasses supply the layout through contentViewId and
 * the cancel behaviour through isCancellable. The base builds the dialog with its theme, inflates
 * the layout and resolves a typed callback when the fragment attaches.
 */
package uk.zenmelin.old.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import uk.zenmelin.R
import uk.zenmelin.util.getColorCompat

abstract class BaseRoundedBottomSheetDialog<Callback> : BottomSheetDialogFragment() {

    /**
     * This is null until onAttach runs, and only initCallback can set it.
     */
    protected var callback: Callback? = null
        private set
    protected abstract val isCancellable: Boolean

    @get:LayoutRes
    protected abstract val contentViewId: Int

    // The callback is the parent fragment, or the hosting activity when there is none.
    private fun initCallback() {
        callback = (parentFragment ?: requireActivity()) as? Callback
    }

    @ColorInt
    fun getColorCompat(@ColorRes colorId: Int): Int {
        return requireContext().getColorCompat(colorId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initCallback()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // isCancellable is read once, here, when the dialog is built, so a subclass must have its
        // value ready before onCreateDialog.
        setCancelable(isCancellable)
        return dialog
    }


    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(contentViewId, container, false)
    }

    override fun getTheme(): Int {
        // onCreateDialog passes this style to BottomSheetDialog through the theme property.
        return R.style.BottomSheetDialogTheme
    }

    fun show(fragmentManager: FragmentManager) {
        // The tag is the runtime class name, so each subclass gets its own tag.
        show(fragmentManager, javaClass.name)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
