/*
 * Supplies the app-level Context and a set of single-instance repositories and services built from
 * it. Each binding is cached by the @Singleton AppComponent, so every consumer shares one
 * instance.
 */
package uk.zenmelin.di.modules

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uk.zenmelin.App
import uk.zenmelin.data.prebook.LocalPrebookingTimeRepository
import uk.zenmelin.data.prebook.PrebookingTimeRepository
import uk.zenmelin.data.repository.HawkPersistenceRepository
import uk.zenmelin.data.repository.PersistenceRepository
import uk.zenmelin.data.user.domain.UserRepository
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase
import uk.zenmelin.feature.bookings.JourneyConfirmationRepository
import uk.zenmelin.feature.bookings.LocalJourneyConfirmationRepository
import uk.zenmelin.feature.businessAccounts.contacts.ContactsRepository
import uk.zenmelin.feature.gdpr.GdprConsentApi
import uk.zenmelin.feature.gdpr.GdprConsentRepository
import uk.zenmelin.feature.gdpr.LocalGdprConsentRepository

@Module
object ApplicationModule {

    /**
     * The App itself, so every binding that takes a Context gets the application context.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideContext(app: App): Context = app

    @Provides
    @Singleton
    @JvmStatic
    fun providePersistenceRepository(context: Context): PersistenceRepository = HawkPersistenceRepository(context)

    @Provides
    @Singleton
    @JvmStatic
    fun providesFirebaseAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    @Provides
    @Singleton
    @JvmStatic
    fun providePrebookingTimeRepository(): PrebookingTimeRepository = LocalPrebookingTimeRepository()

    /**
     * LocalJourneyConfirmationRepository takes its arguments in the order getMeUseCase, context,
     * the reverse of this method's parameters.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideJourneyConfirmationRepository(
        context: Context,
        getMeUseCase: GetMeUseCase
    ): JourneyConfirmationRepository = LocalJourneyConfirmationRepository(getMeUseCase, context)

    /**
     * Dagger keys this binding by its return type, GdprConsentRepository; the method name is not
     * used for lookup.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideGdprExistingUserRepository(
        gdprConsentApi: GdprConsentApi,
        userRepository: UserRepository,
        context: Context
    ): GdprConsentRepository = LocalGdprConsentRepository(gdprConsentApi, userRepository, context)

    /**
     * ContactsRepository is both the type requested and the class constructed, so no interface
     * stands between callers and it.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideContactsRepository(context: Context): ContactsRepository = ContactsRepository(context)
}
