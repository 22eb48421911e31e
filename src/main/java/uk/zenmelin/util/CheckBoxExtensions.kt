/*
 * CheckBox helpers for silent state changes and for alpha that tracks the checked state.
 */
package uk.zenmelin.util

import android.widget.CheckBox
import android.widget.CompoundButton

fun CheckBox.checkWithoutNotify(isDefault: Boolean, onCheckedChangeListener: CompoundButton.OnCheckedChangeListener) {
    // Clearing the listener keeps the isChecked assignment from firing it; a box set to the
    // default ends up disabled.
    setOnCheckedChangeListener(null)
    isChecked = isDefault
    setOnCheckedChangeListener(onCheckedChangeListener)
    isEnabled = !isDefault
}

/**
 * Replaces any existing listener, and alpha only changes on later toggles, not when this is
 * called.
 */
fun CheckBox.setAlphaCheckedSelector(checked: Float, unchecked: Float) {
    setOnCheckedChangeListener({ buttonView, isChecked ->
        buttonView.alpha = if (!isChecked) unchecked else checked
    })
}
