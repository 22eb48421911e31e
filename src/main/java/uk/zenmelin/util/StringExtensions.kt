package uk.zenmelin.util

import android.util.Patterns

fun String.isEmailValid(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * Only null and empty strings fail, so a whitespace-only string returns true.
 */
fun String?.isNotNullOrBlank() = !this.isNullOrEmpty()

fun String.removeLeadingZeros(): String {
    // "007" becomes "7", and "000" becomes empty.
    return replaceFirst("^0*".toRegex(), "")
}
