package uk.zenmelin.old.domain.core

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object NKeyboardController {

    private const val SHOW_ATTEMPTS = 5
    private const val RETRY_DELAY_MS = 100

    /**
     * Hides the keyboard from the focused view, or from the window when nothing has focus.
     */
    fun hideKeyboard(activity: Activity) {
        hideKeyboard(activity, activity.currentFocus ?: activity.window.decorView)
    }

    fun hideKeyboard(activity: Activity, view: View) {
        inputMethodManager(activity).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Focuses the view and shows the keyboard for it. Right after a screen or dialog opens the
     * view may not be ready to take input, so a refused attempt is retried a few times.
     */
    fun showKeyboardTryMultipleTimes(activity: Activity, view: View) {
        showKeyboard(activity, view, SHOW_ATTEMPTS)
    }

    private fun showKeyboard(activity: Activity, view: View, attemptsLeft: Int) {
        view.requestFocus()
        val shown = inputMethodManager(activity).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        if (!shown && attemptsLeft > 1) {
            NUtils.postDelayedCallback(activity, RETRY_DELAY_MS) { showKeyboard(activity, view, attemptsLeft - 1) }
        }
    }

    private fun inputMethodManager(activity: Activity) =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
