package uk.zenmelin.data.user.domain

/**
 * Names given to the home and work places until the user renames them.
 */
interface FavouritePlacesDefaultNamesProvider {

    fun getDefaultHomeName(): String

    fun getDefaultWorkName(): String
}
