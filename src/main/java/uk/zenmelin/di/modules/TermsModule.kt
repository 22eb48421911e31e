/*
 * Adds TermsViewModel to the Dagger view model map and provides TermsApi from a Retrofit bound
 * elsewhere, creating a fresh unscoped proxy for each injection.
 */
package uk.zenmelin.di.modules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import retrofit2.Retrofit
import uk.zenmelin.di.ViewModelKey
import uk.zenmelin.feature.terms.TermsApi
import uk.zenmelin.feature.terms.TermsViewModel

@Module
abstract class TermsModule {

    @Binds
    @IntoMap
    @ViewModelKey(TermsViewModel::class)
    internal abstract fun provideTermsViewModel(viewModel: TermsViewModel): ViewModel

    @Module
    companion object Provider {

        @Provides
        @JvmStatic
        fun provideTermsApi(retrofit: Retrofit): TermsApi = retrofit.create(TermsApi::class.java)
    }
}
