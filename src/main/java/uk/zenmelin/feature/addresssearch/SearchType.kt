package uk.zenmelin.feature.addresssearch

/**
 * Which end of the journey an address search fills. The lower-case name is sent with the places
 * search.
 */
enum class SearchType {
    PICKUP,
    DESTINATION
}
