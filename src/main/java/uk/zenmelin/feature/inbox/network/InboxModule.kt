/*
 * Registers InboxViewModel in the ViewModel map under its class key, and provides InboxApi as an
 * implementation that Retrofit builds.
 */
package uk.zenmelin.feature.inbox.network

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import retrofit2.Retrofit
import uk.zenmelin.di.ViewModelKey
import uk.zenmelin.feature.inbox.InboxViewModel

@Module
abstract class InboxModule {

    /**
     * Needs no body: Dagger builds InboxViewModel through its injectable constructor and exposes
     * it as a ViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InboxViewModel::class)
    internal abstract fun provideInboxViewModel(viewModel: InboxViewModel): ViewModel

    @Module
    companion object Provider {

        @Provides
        @JvmStatic
        fun provideInboxApi(retrofit: Retrofit): InboxApi = retrofit.create(InboxApi::class.java)
    }
}
