/*
 * Rejects any edit whose resulting text is not a decimal within the digit limits.
 */
package uk.zenmelin.util

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class DecimalDigitsInputFilter(digitsBefore: Int = DEFAULT_DIGITS_BEFORE,
                               digitsAfter: Int = DEFAULT_DIGITS_AFTER) : InputFilter {

    companion object {
        private const val DEFAULT_DIGITS_BEFORE = 7
        private const val DEFAULT_DIGITS_AFTER = 2
    }

    /**
     * Zero with an optional fraction, or a nonzero lead digit plus up to digitsBefore-1 more; the
     * defaults pass 1234567.89 but not 01 or 12345678.
     */
    private val pattern = Pattern.compile("^(0(\\.\\d{0,$digitsAfter})?)$|^([1-9]([0-9]{0,${digitsBefore - 1}})?(\\.\\d{0,$digitsAfter})?)$")

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val destStringBuilder = StringBuilder(dest)
        destStringBuilder.replace(dstart, dend, source?.subSequence(start, end)?.toString() ?: "")

        val matcher = pattern.matcher(destStringBuilder.toString())

        // Returning null keeps the edit; an empty string drops it.
        return if (matcher.matches()) {
            null
        } else {
            ""
        }
    }

}
