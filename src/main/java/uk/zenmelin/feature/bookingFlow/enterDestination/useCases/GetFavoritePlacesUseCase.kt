/*
 * Gathers the user's favourite places and the account-level favourite places for the destination
 * screen. The suspend fetch methods ask the repository to load data, and the getLocal methods read
 * what it holds at call time, so a fetch must finish before the getters see new data. The account
 * comes from getRfbAccountId, either the current booking's account or the default payment method's
 * account. Missing home or work entries are filled in with default placeholders.
 */
package uk.zenmelin.feature.bookingFlow.enterDestination.useCases

import javax.inject.Inject

import uk.zenmelin.data.user.domain.FavouritePlacesDefaultNamesProvider
import uk.zenmelin.data.user.domain.UserFavouritePlacesRepository
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository
import uk.zenmelin.feature.bookings.network.BookingsRepository
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.util.PoiUtils
import uk.zenmelin.util.isHome
import uk.zenmelin.util.isHomeOrWork
import uk.zenmelin.util.isWork

class GetFavoritePlacesUseCase @Inject constructor(
    private val userFavouritePlacesRepository: UserFavouritePlacesRepository,
    private val userPaymentMethodRepository: UserPaymentMethodRepository,
    private val bookingsRepository: BookingsRepository,
    favouritePlacesDefaultNamesProvider: FavouritePlacesDefaultNamesProvider
) {

    private val homeDefaultName = favouritePlacesDefaultNamesProvider.getDefaultHomeName()
    private val workDefaultName = favouritePlacesDefaultNamesProvider.getDefaultWorkName()

    suspend fun fetchFavoriteAccountPlaces(forCurrentAccount: Boolean) {
        val accountId = getRfbAccountId(forCurrentAccount = forCurrentAccount)
        // With no account id, nothing is fetched and the call returns quietly.
        if (accountId != null) {
            userFavouritePlacesRepository.fetchFavoriteAccountPlaces(accountId)
        }
    }

    suspend fun fetchFavoritePlaces() {
        userFavouritePlacesRepository.fetchFavoritePlaces()
    }

    fun getLocalFavoriteAccountPlaces() =
        userFavouritePlacesRepository.getFavoriteAccountPlaces()

    fun getLocalFavoritePlaces(): List<PointOfInterest> {
        var localFavoritePlaces = userFavouritePlacesRepository
            .getFavoritePlaces()
            .let { pois ->
                val list = mutableListOf<PointOfInterest>()
                list.addAll(pois)
                list
            }
        // Example: stored [Gym, Work] gains a default home at the front and becomes [Home, Gym,
        // Work]. An empty list becomes [Home, Work] after both steps.
        if (localFavoritePlaces.none { it.isHome() }) {
            localFavoritePlaces =
                (listOf(PoiUtils.createDefaultHome(homeDefaultName)) + localFavoritePlaces).toMutableList()
        }
        // Index 1 is valid here because the step above guarantees the list holds a home entry.
        if (localFavoritePlaces.none { it.isWork() }) {
            // The default work place goes right after the first entry
            localFavoritePlaces.add(1, PoiUtils.createDefaultWork(workDefaultName))
        }
        return localFavoritePlaces
    }

    fun getLocalHomeAndWorkPlaces() =
        getLocalFavoritePlaces()
            .filter { it.isHomeOrWork() }
            .sortedBy { it.type }

    fun getRfbAccountId(forCurrentAccount: Boolean) =
        if (forCurrentAccount) bookingsRepository.getCurrentRfbAccountId()
        else userPaymentMethodRepository.defaultRfbAccountId

    fun showLoadingAccountPlaces(forCurrentAccount: Boolean): Boolean {
        // The result is true only when an account id exists and no account places are held locally
        // yet, so the user sees loading while a fetch is still due.
        val invalidAccountId = getRfbAccountId(forCurrentAccount) != null
        return invalidAccountId && userFavouritePlacesRepository.getFavoriteAccountPlaces().isEmpty()
    }
}
