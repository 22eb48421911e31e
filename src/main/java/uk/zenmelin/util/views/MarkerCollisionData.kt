package uk.zenmelin.util.views

/**
 * A marker's label bounds as it sits now ([hitRect]) and as it would sit on the other side of the
 * pin ([oppositeHitRect]), for the label collision check.
 */
data class MarkerCollisionData(
    val id: Int,
    val markerText: String,
    val hitRect: HitRect,
    val oppositeHitRect: HitRect
)
