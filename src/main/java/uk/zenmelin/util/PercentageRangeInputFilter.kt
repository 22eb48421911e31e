/*
 * Input filter that accepts an edit only if the resulting text parses as an integer within
 * min..max inclusive; rejected edits return an empty string and accepted ones return null.
 */
package uk.zenmelin.util

import android.text.InputFilter
import android.text.Spanned
import timber.log.Timber

class PercentageRangeInputFilter constructor(private val min: Int, private val max: Int) : InputFilter {

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // Remove the string out of destination that is to be replaced
        try {
            // Deletions pass unchecked, so removing digits can leave an out-of-range value.
            if(source != null && source.isEmpty()) {
                return null
            }
            var newVal = dest.toString().substring(0, dstart) + dest.toString().substring(dend, dest.toString().length)
            // Add the new string in
            newVal = newVal.substring(0, dstart) + source.toString() + newVal.substring(dstart, newVal.length)
            // E.g. with 0..100, typing 5 after 10 gives 105, which is rejected.
            val input = Integer.parseInt(newVal)
            val isInRange = min <= input && max >= input
            if (isInRange) {
                return null
            }
        } catch (nfe: NumberFormatException) {
            Timber.e(nfe)
        }
        return ""
    }
}
