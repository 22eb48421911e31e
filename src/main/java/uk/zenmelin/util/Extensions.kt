/*
 * Small standalone helpers for unit conversion, null guards, list mapping and cents formatting;
 * none of them shares state.
 */
package uk.zenmelin.util

import android.content.res.Resources
import java.math.BigDecimal

/**
 * Both conversions truncate toward zero; at density 2.75, 10 px gives 3 dp and 3 dp gives 8 px.
 */
fun pxToDp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density).toInt()

fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

fun <A, B>ifNotNull(a: A?, b: B?, code: (A, B) -> Unit) {
    if (a != null && b != null) {
        code(a, b)
    }
}

fun <A, B, C>ifNotNull(a: A?, b: B?, c: C?, code: (A, B, C) -> Unit) {
    if (a != null && b != null && c != null) {
        code(a, b, c)
    }
}


/**
 * Returns a new list with every matching element swapped for newElement; the receiver is left
 * unchanged.
 */
fun <T>List<T>.replace(newElement: T, condition: (T) -> Boolean): List<T> {
    return map {
        if (condition(it)) newElement else it
    }
}


fun <T>isNullAny(vararg elements: T?): Boolean {
    return elements.contains(null)
}


fun <T>isNotNull(vararg elements: T?): Boolean {
    return !elements.contains(null)
}

/**
 * An amount in cents as a plain decimal with two places, e.g. 1234 gives "12.34".
 */
fun Long.centsToString(): String = BigDecimal.valueOf(this, 2).toPlainString()
