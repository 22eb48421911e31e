/*
 * Provides the Retrofit-backed CompaniesApi, unscoped, so each injection calls retrofit.create
 * again.
 */
package uk.zenmelin.di.modules

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import uk.zenmelin.feature.bookings.network.CompaniesApi

@Module
abstract class CompaniesModule {
    @Module
    companion object Provider {

        @Provides
        @JvmStatic
        fun provideCompaniesApi(retrofit: Retrofit): CompaniesApi = retrofit.create(CompaniesApi::class.java)
    }
}
