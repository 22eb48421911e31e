/*
 * Supplies PromoCodesApi to the graph by having the injected Retrofit build an implementation of
 * that interface, exposed as a static provider on the companion object.
 */
package uk.zenmelin.di.modules

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import uk.zenmelin.feature.payment.adyen.network.PromoCodesApi

@Module
abstract class PromoCodesModule {
    @Module
    companion object Provider {

        @Provides
        @JvmStatic
        fun providePromoCodesApi(retrofit: Retrofit): PromoCodesApi = retrofit.create(PromoCodesApi::class.java)
    }
}
