package uk.zenmelin.old.ui.navigationdrawer.bookings.history

/**
 * One stop row of the receipt: its address, the formatted time at that stop and its place on
 * the route.
 */
data class JourneyDetailsStopViewEntity(
    val address: String?,
    val time: String,
    val stopType: StopType
)
