/*
 * Provides FeedbacksApi from the graph's Retrofit; being unscoped, each injection gets its own
 * proxy from retrofit.create.
 */
package uk.zenmelin.di.modules

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import uk.zenmelin.feature.rateDriver.network.FeedbacksApi

@Module
abstract class FeedbacksModule {
    @Module
    companion object Provider {

        @Provides
        @JvmStatic
        fun provideFeedbacksApi(retrofit: Retrofit): FeedbacksApi = retrofit.create(FeedbacksApi::class.java)
    }
}
