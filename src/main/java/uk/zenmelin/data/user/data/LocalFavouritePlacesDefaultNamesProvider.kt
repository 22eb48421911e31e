/*
 * Supplies the default labels for the home and work favourite places from string resources, read
 * through the injected Context so they resolve against its current configuration.
 */
package uk.zenmelin.data.user.data

import android.content.Context

import javax.inject.Inject

import uk.zenmelin.R
import uk.zenmelin.data.user.domain.FavouritePlacesDefaultNamesProvider

class LocalFavouritePlacesDefaultNamesProvider @Inject constructor(
    private val context: Context
) : FavouritePlacesDefaultNamesProvider {
    override fun getDefaultHomeName(): String {
        return context.getString(R.string.favoritePlaces_home)
    }

    override fun getDefaultWorkName(): String {
        return context.getString(R.string.favoritePlaces_work)
    }
}
