/*
 * Shifts a Date in place by a millisecond offset; a negative value moves it back.
 */
package uk.zenmelin.util

import java.util.Date

fun Date.addMs(ms: Long) {
    this.time += ms
}
