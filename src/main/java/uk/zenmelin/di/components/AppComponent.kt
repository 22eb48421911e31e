/*
 * Builds the application-wide Dagger graph from the listed modules and injects App through it.
 * AndroidSupportInjectionModule supplies the injector maps that ActivitiesModule and
 * FragmentsModule fill, so activities and fragments are injected from subcomponents that see every
 * binding here. Bindings marked @Singleton in the modules, such as those in ApplicationModule and
 * DataModule, exist once per component instance.
 */
package uk.zenmelin.di.components

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton
import uk.zenmelin.App
import uk.zenmelin.di.modules.AccountModule
import uk.zenmelin.di.modules.ActivitiesModule
import uk.zenmelin.di.modules.ApplicationModule
import uk.zenmelin.di.modules.BookingsModule
import uk.zenmelin.di.modules.CompaniesModule
import uk.zenmelin.di.modules.DataModule
import uk.zenmelin.di.modules.DriversModule
import uk.zenmelin.di.modules.FavoritePlacesModule
import uk.zenmelin.di.modules.FeedbacksModule
import uk.zenmelin.di.modules.FragmentsModule
import uk.zenmelin.di.modules.HomeModule
import uk.zenmelin.di.modules.LoginModule
import uk.zenmelin.di.modules.LogoutModule
import uk.zenmelin.di.modules.PhoneNumberModule
import uk.zenmelin.di.modules.PromoCodesModule
import uk.zenmelin.di.modules.RecentPlacesModule
import uk.zenmelin.di.modules.SplashModule
import uk.zenmelin.di.modules.TermsModule
import uk.zenmelin.di.modules.UserModule
import uk.zenmelin.di.modules.ZenmelinDatabaseModule
import uk.zenmelin.di.network.NetworkModule
import uk.zenmelin.feature.favoritePlaces.network.AddressesModule
import uk.zenmelin.feature.help.network.HelpModule
import uk.zenmelin.feature.inbox.network.InboxModule
import uk.zenmelin.feature.payment.adyen.network.PaymentModule
import uk.zenmelin.feature.tip.JourneyTipModule

/**
 * The application graph. App injects itself through it, and every contributed activity and
 * fragment is injected through the subcomponents of ActivitiesModule and FragmentsModule.
 */
@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ApplicationModule::class,
        DataModule::class,
        NetworkModule::class,
        ActivitiesModule::class,
        FragmentsModule::class,
        PaymentModule::class,
        UserModule::class,
        AccountModule::class,
        BookingsModule::class,
        CompaniesModule::class,
        DriversModule::class,
        FeedbacksModule::class,
        FavoritePlacesModule::class,
        RecentPlacesModule::class,
        PromoCodesModule::class,
        HomeModule::class,
        AddressesModule::class,
        SplashModule::class,
        PhoneNumberModule::class,
        InboxModule::class,
        LogoutModule::class,
        LoginModule::class,
        HelpModule::class,
        JourneyTipModule::class,
        TermsModule::class,
        ZenmelinDatabaseModule::class
    ]
)
interface AppComponent : AndroidInjector<App> {

    /**
     * AndroidInjector.Builder binds the App passed to create or seedInstance into the graph, which
     * is how ApplicationModule.provideContext receives it; build fails if no App was seeded.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<App>()
}
