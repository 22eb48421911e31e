package uk.zenmelin.testing

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/** The dialog fragment on screen in this activity or any of its fragments, or null. */
fun FragmentActivity.shownDialog(): DialogFragment? = supportFragmentManager.shownDialog()

private fun FragmentManager.shownDialog(): DialogFragment? = fragments.firstNotNullOfOrNull {
    (it as? DialogFragment)?.takeIf { dialog -> dialog.view != null } ?: it.childFragmentManager.shownDialog()
}

/** The text of the view [id] of the dialog on screen. */
fun FragmentActivity.dialogText(id: Int): String = shownDialog()!!.requireView().findViewById<TextView>(id).text.toString()

/** Taps the button [id] of the dialog on screen. */
fun FragmentActivity.tapDialog(id: Int) = shownDialog()!!.requireView().findViewById<TextView>(id).performClick()
