/*
 * Provides DriversApi from the graph's Retrofit instance; unscoped, so every injection point gets
 * a newly created proxy.
 */
package uk.zenmelin.di.modules

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import uk.zenmelin.feature.rateDriver.network.DriversApi

@Module
abstract class DriversModule {
    @Module
    companion object Provider {

        @Provides
        @JvmStatic
        fun provideDriversApi(retrofit: Retrofit): DriversApi = retrofit.create(DriversApi::class.java)
    }
}
