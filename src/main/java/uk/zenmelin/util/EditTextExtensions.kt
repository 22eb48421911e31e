/*
 * TextWatcher helpers that report, after each edit, the length before, the length after and the
 * text, as a String or as the live Editable.
 */
package uk.zenmelin.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.afterTextChanged(afterTextChanged: (Int, Int, String) -> Unit) {
    addTextChangedListener(object : TextWatcher {

        // Recorded in beforeTextChanged; typing one digit into "123" reports 3 and 4.
        var previousLength: Int = 0

        override fun afterTextChanged(s: Editable) {
            afterTextChanged.invoke(previousLength, s.length, s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            previousLength = s.length
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            /* NO-OP */
        }
    })
}

/**
 * The callback gets the live Editable, so editing it triggers this watcher again.
 */
fun EditText.afterTextChangedEditable(afterCardNumberTextChanged: (Int, Int, Editable) -> Unit) {
    addTextChangedListener(object : TextWatcher {

        var previousLength: Int = 0

        override fun afterTextChanged(s: Editable) {
            afterCardNumberTextChanged(previousLength, s.length, s)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            previousLength = s.length
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            /* NO-OP */
        }
    })
}
