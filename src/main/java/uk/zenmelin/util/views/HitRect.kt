package uk.zenmelin.util.views

/**
 * A marker label's bounds in the overlay's coordinates, in pixels.
 */
data class HitRect(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
)
