package uk.zenmelin.feature.bookingFlow.home.useCases

import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import uk.zenmelin.data.user.domain.User
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository
import uk.zenmelin.data.user.domain.UserRepository
import uk.zenmelin.feature.bookingFlow.enterDestination.useCases.GetFavoritePlacesUseCase
import uk.zenmelin.feature.payment.adyen.useCases.GetAccountsUseCase
import uk.zenmelin.feature.payment.adyen.useCases.GetCardsUseCase
import uk.zenmelin.feature.recentplaces.usecases.GetRecentPlacesUseCase
import uk.zenmelin.feature.rewards.usecases.ManageUserRewardsUseCase
import uk.zenmelin.old.domain.util.PaymentTypes

/**
 * Loads the signed-in user and what belongs to them, and keeps them as the local user.
 */
class GetMeUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val getCardsUseCase: GetCardsUseCase,
    private val getAccountsUseCase: GetAccountsUseCase,
    private val manageUserRewardsUseCase: ManageUserRewardsUseCase,
    private val getRecentPlacesUseCase: GetRecentPlacesUseCase,
    private val getFavoritePlacesUseCase: GetFavoritePlacesUseCase,
    private val userPaymentMethodRepository: UserPaymentMethodRepository
) {

    /**
     * The user first, then in parallel their cards, accounts (and the account's places, which need
     * the accounts), rewards and recent places. Any failure is thrown.
     */
    suspend fun getMe(): User {
        val user = fetchUserDetails()
        coroutineScope {
            listOf(
                async { fetchUserCards() },
                async {
                    fetchUserAccount()
                    fetchFavouriteAccountPlaces()
                },
                async { fetchUserRewards() },
                async { fetchRecentPlaces() },
            ).awaitAll()
        }
        return user
    }

    /**
     * The user with the cards and accounts they can pay with.
     */
    suspend fun fetchMe(): User {
        val user = fetchUserDetails()
        coroutineScope {
            listOf(
                async { fetchUserCards() },
                async { fetchUserAccount() },
            ).awaitAll()
        }
        return user
    }

    /**
     * Stores the fetched user as the local one, with their default payment method.
     */
    suspend fun fetchUserDetails(): User {
        return userRepository.getMe().also { user ->
            userRepository.updateLocalUser(user)
            userPaymentMethodRepository.setDefaultPaymentMethod(
                PaymentTypes.safeValueOf(user.defaultPaymentType),
                user.defaultPaymentTypeId
            )
        }
    }

    suspend fun refreshUser() {
        fetchUserDetails()
    }

    suspend fun fetchUserCards() = getCardsUseCase.fetchCards()

    suspend fun fetchUserAccount() = getAccountsUseCase.fetchAccounts()

    /**
     * Refreshes the first page of the stored rewards.
     */
    suspend fun fetchUserRewards() {
        manageUserRewardsUseCase.fetchUserRewards(FIRST_PAGE)
    }

    suspend fun fetchRecentPlaces() = getRecentPlacesUseCase.fetchRecentPlaces()

    /**
     * The places of the user's default pay-by-account account, if they have one.
     */
    suspend fun fetchFavouriteAccountPlaces() =
        getFavoritePlacesUseCase.fetchFavoriteAccountPlaces(forCurrentAccount = false)

    fun getLocalUser(): User = userRepository.getLocalUser()

    private companion object {
        const val FIRST_PAGE = 1
    }
}
