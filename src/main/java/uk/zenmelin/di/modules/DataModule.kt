/*
 * Builds the app's data repositories from the API interfaces and DAO bound by other modules,
 * caching each one once per AppComponent through @Singleton. Some depend on each other.
 * AppDataRepository is built from the UserRepository provided here, and ApplicationModule's GDPR
 * repository also takes that UserRepository, so they share one instance.
 */
package uk.zenmelin.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uk.zenmelin.auth.AuthorizationRepository
import uk.zenmelin.data.company.data.DefaultBuiltInCompanyProvider
import uk.zenmelin.data.company.data.LocalCompanyRepository
import uk.zenmelin.data.company.domain.CompanyRepository
import uk.zenmelin.data.company.domain.DefaultCompanyProvider
import uk.zenmelin.data.repository.AppDataRepository
import uk.zenmelin.data.repository.InMemoryAppDataRepository
import uk.zenmelin.data.user.data.ApiUserRepository
import uk.zenmelin.data.user.data.LocalFavouritePlacesDefaultNamesProvider
import uk.zenmelin.data.user.data.LocalUserFavouritePlacesRepository
import uk.zenmelin.data.user.data.LocalUserPaymentMethodRepository
import uk.zenmelin.data.user.domain.FavouritePlacesDefaultNamesProvider
import uk.zenmelin.data.user.domain.UserFavouritePlacesRepository
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository
import uk.zenmelin.data.user.domain.UserRepository
import uk.zenmelin.feature.bookings.network.ApiRepository
import uk.zenmelin.feature.login.network.VerificationsApi
import uk.zenmelin.feature.payment.accounts.myaccounts.network.AccountApi
import uk.zenmelin.feature.payment.adyen.network.PaymentApi
import uk.zenmelin.feature.payment.adyen.network.UserApi
import uk.zenmelin.feature.recentplaces.network.RecentPlacesApi
import uk.zenmelin.feature.rewards.db.UserRewardsDao
import uk.zenmelin.user.data.FavoritePlacesApi

/**
 * The app-wide repositories, one instance each for the component's life.
 */
@Module
class DataModule {

    /**
     * These are instance methods, unlike the object modules, so Dagger constructs DataModule
     * itself through its no-argument constructor to call them.
     */
    @Provides
    @Singleton
    fun provideAuthorizationRepository(): AuthorizationRepository = AuthorizationRepository()

    @Provides
    @Singleton
    fun provideDefaultCompanyProvider(context: Context): DefaultCompanyProvider = DefaultBuiltInCompanyProvider(context)

    /**
     * The DefaultCompanyProvider passed in is the singleton built by provideDefaultCompanyProvider
     * above.
     */
    @Provides
    @Singleton
    fun provideCompanyRepository(
        defaultCompanyProvider: DefaultCompanyProvider,
        apiRepository: ApiRepository
    ): CompanyRepository = LocalCompanyRepository(defaultCompanyProvider, apiRepository)

    @Provides
    @Singleton
    fun provideUserRepository(
        userApi: UserApi,
        userRewardsDao: UserRewardsDao,
        verificationsApi: VerificationsApi,
        apiRepository: ApiRepository
    ): UserRepository = ApiUserRepository(userApi, userRewardsDao, verificationsApi, apiRepository)

    /**
     * AccountApi here comes from AccountModule's companion. Because that provider is unscoped,
     * this repository receives a proxy created just for it.
     */
    @Provides
    @Singleton
    fun provideUserPaymentMethodRepository(
        paymentApi: PaymentApi,
        accountApi: AccountApi,
        userApi: UserApi
    ): UserPaymentMethodRepository = LocalUserPaymentMethodRepository(paymentApi, accountApi, userApi)

    /**
     * FavoritePlacesApi comes from FavoritePlacesModule. As this repository is a singleton, it is
     * built only once, so each API provider is called once for it.
     */
    @Provides
    @Singleton
    fun provideUserFavouritePlacesRepository(
        favoritePlacesApi: FavoritePlacesApi,
        recentPlacesApi: RecentPlacesApi
    ): UserFavouritePlacesRepository = LocalUserFavouritePlacesRepository(favoritePlacesApi, recentPlacesApi)

    @Provides
    @Singleton
    fun provideFavouritePlacesDefaultNamesProvider(context: Context): FavouritePlacesDefaultNamesProvider =
        LocalFavouritePlacesDefaultNamesProvider(context)

    /**
     * This requires UserRepository, so the first request for AppDataRepository also triggers
     * provideUserRepository if no UserRepository exists yet.
     */
    @Provides
    @Singleton
    fun provideAppDataRepository(userRepository: UserRepository, context: Context): AppDataRepository =
        InMemoryAppDataRepository(userRepository, context)
}
