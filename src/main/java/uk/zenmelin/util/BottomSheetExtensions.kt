/*
 * Expand or hide a bottom sheet, switching whether it can be hidden.
 */
package uk.zenmelin.util

import com.google.android.material.bottomsheet.BottomSheetBehavior

internal fun BottomSheetBehavior<*>.expand() {
    state = BottomSheetBehavior.STATE_EXPANDED
    isHideable = false
}

internal fun BottomSheetBehavior<*>.collapse() {
    // Hideable must be true before STATE_HIDDEN is accepted.
    isHideable = true
    state = BottomSheetBehavior.STATE_HIDDEN
}
