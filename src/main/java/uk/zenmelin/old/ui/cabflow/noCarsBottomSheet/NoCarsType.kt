package uk.zenmelin.old.ui.cabflow.noCarsBottomSheet

/**
 * Why no car can be booked at the pickup: no car is free now (pre-booking still works), or no
 * company serves it.
 */
enum class NoCarsType {
    NO_CARS,
    NO_COMPANY
}
