/*
 * Provides a full-screen input dialog base. It inflates the layout a subclass names, takes its
 * typed callback from the parent fragment or host activity on attach, and gives the window a white
 * full-size background each time it starts. The companion overloads look up a fragment by tag in a
 * fragment's child manager, an activity's support manager or a given manager. They dismiss it only
 * when it is one of these dialogs, so callers can clear an earlier copy before showing a new one.
 */
package uk.zenmelin.ui.input

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

abstract class BaseInputDialog<Callback> : DialogFragment() {

    protected abstract fun getLayoutResId(): Int

    /**
     * Set in onAttach and read by subclasses through getCallback, so it is null until the fragment
     * is first attached.
     */
    private var callback: Callback? = null

    protected fun getCallback(): Callback? = callback

    @Suppress("UNCHECKED_CAST")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is the parent fragment if there is one, otherwise the host activity
        callback = (parentFragment ?: requireActivity()) as Callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(getLayoutResId(), container, false)

    override fun onStart() {
        super.onStart()
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.setLayout(width, height)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    companion object {
        fun findAndDismiss(fragment: Fragment, tag: String) {
            val dialogFragment = fragment.childFragmentManager.findFragmentByTag(tag)
            if (dialogFragment is BaseInputDialog<*>) dialogFragment.dismiss()
        }

        fun findAndDismiss(activity: AppCompatActivity, tag: String) {
            val dialogFragment = activity.supportFragmentManager.findFragmentByTag(tag)
            if (dialogFragment is BaseInputDialog<*>) dialogFragment.dismiss()
        }

        fun findAndDismiss(fragmentManager: FragmentManager, tag: String) {
            val dialogFragment = fragmentManager.findFragmentByTag(tag)
            if (dialogFragment is BaseInputDialog<*>) dialogFragment.dismiss()
        }
    }
}
