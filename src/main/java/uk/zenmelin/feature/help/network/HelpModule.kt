/*
 * Registers HelpViewModel in Dagger's ViewModel map under its class key and builds HelpApi from
 * the injected Retrofit instance.
 */
package uk.zenmelin.feature.help.network

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import retrofit2.Retrofit
import uk.zenmelin.di.ViewModelKey
import uk.zenmelin.feature.help.HelpViewModel

@Module
abstract class HelpModule {

    @Binds
    @IntoMap
    @ViewModelKey(HelpViewModel::class)
    internal abstract fun provideHelpViewModel(viewModel: HelpViewModel): ViewModel

    @Module
    companion object Provider {
        /**
         * JvmStatic lets Dagger call this on the companion without a module instance.
         */
        @Provides
        @JvmStatic
        fun provideHelpApi(retrofit: Retrofit): HelpApi = retrofit.create(HelpApi::class.java)
    }
}
