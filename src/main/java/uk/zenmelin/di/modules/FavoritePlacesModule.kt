/*
 * Turns the shared Retrofit into a FavoritePlacesApi, which DataModule's favourite places
 * repository consumes. Each request creates a new proxy.
 */
package uk.zenmelin.di.modules

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import uk.zenmelin.user.data.FavoritePlacesApi

@Module
abstract class FavoritePlacesModule {
    @Module
    companion object Provider {

        @Provides
        @JvmStatic
        fun provideFavoritePlacesApi(retrofit: Retrofit): FavoritePlacesApi = retrofit.create(FavoritePlacesApi::class.java)
    }
}
