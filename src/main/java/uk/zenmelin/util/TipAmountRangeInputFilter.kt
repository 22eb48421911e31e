/*
 * Filters tip entry: an edit goes through only if the resulting text parses to a number in
 * min..max. Returning null accepts the edit unchanged, and returning an empty string discards it.
 */
package uk.zenmelin.util

import android.text.InputFilter
import android.text.Spanned
import timber.log.Timber

class TipAmountRangeInputFilter(private val min: Float, private val max: Float = Float.MAX_VALUE) : InputFilter {

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // A lone zero typed into an empty field, and a separator typed after a lone zero, skip the
        // range check. This lets partial entries such as "0." be built.
        if (source == ZERO && dest != null && dest.isEmpty()) {
            return null
        }

        if (source == SEPARATOR && dest != null && (dest.toString() == ZERO)) {
            return null
        }

        try {
            // Text as it would read once the edit is applied
            val input =
                (dest.toString().substring(0, dstart) + dest.toString().substring(dend, dest.toString().length))
                    .substring(0, dstart) + source.toString() + (dest.toString().substring(0, dstart) + dest.toString().substring(dend, dest.toString().length)).substring(dstart, (dest.toString().substring(0, dstart) + dest.toString().substring(dend, dest.toString().length)).length)

            // When the field is cleared, returning an empty replacement keeps the deletion.
            if (input.isEmpty()) {
                return ""
            } else {
                val num = input.toFloat()

                // Example with min 1 and max 100: dest "5" plus a typed "0" gives 50, which is
                // accepted. A further "0" gives 500, which is rejected.
                if (num in min..max) {
                    return null
                }
            }
        } catch (e: NumberFormatException) {
            Timber.e(e)
        }

        return ""
    }

    companion object {
        private const val SEPARATOR = "."
        private const val ZERO = "0"
    }
}
