/*
 * Supplies RecentPlacesApi by asking the injected Retrofit to create an implementation of that
 * interface, with the companion object making the provider static.
 */
package uk.zenmelin.di.modules

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import uk.zenmelin.feature.recentplaces.network.RecentPlacesApi

@Module
abstract class RecentPlacesModule {
    @Module
    companion object Provider {

        @Provides
        @JvmStatic
        fun provideRecentPlacesApi(retrofit: Retrofit): RecentPlacesApi = retrofit.create(RecentPlacesApi::class.java)
    }
}
