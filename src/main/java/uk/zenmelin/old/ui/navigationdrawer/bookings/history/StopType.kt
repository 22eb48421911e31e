package uk.zenmelin.old.ui.navigationdrawer.bookings.history

import androidx.annotation.DrawableRes
import uk.zenmelin.R

/**
 * Where a stop sits on the route, with the dot drawn beside it. Vias use the pickup dot, as in
 * the journey plan.
 */
enum class StopType(@DrawableRes val dotResId: Int) {
    START(R.drawable.ic_pickup_circle),
    VIA(R.drawable.ic_pickup_circle),
    DESTINATION(R.drawable.ic_destination_circle)
}
