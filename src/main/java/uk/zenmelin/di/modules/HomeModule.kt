/*
 * Contributes the home, map, location, payment-method and consent view models to the Dagger view
 * model map, and provides the map and consent Retrofit services plus a Geocoder. The Geocoder
 * takes a Context and the services take a Retrofit, both bound in other modules. The @Singleton
 * bindings require the component that installs this module to be scoped @Singleton.
 */
package uk.zenmelin.di.modules

import android.content.Context
import android.location.Geocoder
import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import retrofit2.Retrofit
import uk.zenmelin.di.ViewModelKey
import uk.zenmelin.feature.bookingFlow.home.HomeViewModel
import uk.zenmelin.feature.bookingFlow.home.SetDefaultPaymentMethodViewModel
import uk.zenmelin.feature.gdpr.GdprConsentApi
import uk.zenmelin.feature.gdpr.GdprConsentViewModel
import uk.zenmelin.feature.map.MapViewModel
import uk.zenmelin.feature.map.network.MapApi
import uk.zenmelin.old.domain.core.LocationViewModel
import uk.zenmelin.old.ui.cabflow.MapOverlayViewModel
import java.util.Locale
import javax.inject.Singleton

@Module
abstract class HomeModule {

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    internal abstract fun provideHomeViewModel(viewModel: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LocationViewModel::class)
    internal abstract fun provideLocationViewModel(viewModel: LocationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MapViewModel::class)
    internal abstract fun provideMapViewModel(viewModel: MapViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MapOverlayViewModel::class)
    internal abstract fun provideMapOverlayViewModel(viewModel: MapOverlayViewModel): ViewModel

    /**
     * The map key comes from the ViewModelKey class, not the method name, so this entry is found
     * under GdprConsentViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GdprConsentViewModel::class)
    internal abstract fun provideGdprExistingUserViewModel(viewModel: GdprConsentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SetDefaultPaymentMethodViewModel::class)
    internal abstract fun provideSetDefaultPaymentMethodViewModel(viewModel: SetDefaultPaymentMethodViewModel): ViewModel

    @Module
    companion object Provider {

        @Provides
        @JvmStatic
        fun provideMapApi(retrofit: Retrofit): MapApi = retrofit.create(MapApi::class.java)

        /**
         * Unlike MapApi above, this binding is scoped, so one proxy is shared across the whole
         * component.
         */
        @Provides
        @Singleton
        @JvmStatic
        fun provideGdprConsentApi(retrofit: Retrofit): GdprConsentApi = retrofit.create(GdprConsentApi::class.java)

        /**
         * Addresses from this Geocoder are localised for Locale.UK whatever the device locale is,
         * and one instance is kept per component.
         */
        @Provides
        @Singleton
        @JvmStatic
        fun provideGeocoder(context: Context): Geocoder = Geocoder(context, Locale.UK)
    }
}
