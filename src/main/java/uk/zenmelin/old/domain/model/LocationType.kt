package uk.zenmelin.old.domain.model

/**
 * The points of a journey drawn on the map. LOOKUP is the pin at the map centre while the user
 * looks for a pickup.
 */
enum class LocationType {
    PICKUP, FIRST_VIA, SECOND_VIA, DESTINATION, LOOKUP
}
