/*
 * Dagger module for the favourite-places and address-search screens. The four @Binds @IntoMap
 * methods each add a ViewModel to a multibound Map whose keys are the classes named in
 * @ViewModelKey. Each bound class must be injectable by Dagger. The companion object creates the
 * network API and the journey-plan mapper.
 */
package uk.zenmelin.feature.favoritePlaces.network

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit
import uk.zenmelin.di.ViewModelKey
import uk.zenmelin.feature.addresssearch.AddressSearchViewModel
import uk.zenmelin.feature.favoritePlaces.AddEditFavoritePlaceViewModel
import uk.zenmelin.feature.favoritePlaces.FavoritePlacesViewModel
import uk.zenmelin.feature.journey.JourneyPlanMapper
import uk.zenmelin.feature.journey.JourneyPlanViewEntityMapper
import uk.zenmelin.feature.journey.JourneyPlanViewModel

@Module
abstract class AddressesModule {
    @Binds
    @IntoMap
    @ViewModelKey(FavoritePlacesViewModel::class)
    internal abstract fun provideFavoritePlacesViewModel(viewModel: FavoritePlacesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddEditFavoritePlaceViewModel::class)
    internal abstract fun provideAddEditFavoritePlaceViewModel(viewModel: AddEditFavoritePlaceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddressSearchViewModel::class)
    internal abstract fun provideAddressSearchViewModel(viewModel: AddressSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(JourneyPlanViewModel::class)
    internal abstract fun provideJourneyPlanViewModel(viewModel: JourneyPlanViewModel): ViewModel

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideAddressesApi(retrofit: Retrofit): AddressesApi =
            retrofit.create(AddressesApi::class.java)

        @Provides
        @JvmStatic
        fun provideJourneyPlanMapper(context: Context): JourneyPlanMapper =
            JourneyPlanViewEntityMapper(context)
    }
}
