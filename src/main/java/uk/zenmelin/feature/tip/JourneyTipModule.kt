/*
 * Binds JourneyTipViewModel into Dagger's ViewModel map under its own class key, so a map-based
 * factory can create it.
 */
package uk.zenmelin.feature.tip

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.zenmelin.di.ViewModelKey

@Module
internal abstract class JourneyTipModule {

    @Binds
    @IntoMap
    @ViewModelKey(JourneyTipViewModel::class)
    internal abstract fun provideJourneyTipViewModel(
        viewModel: JourneyTipViewModel
    ): ViewModel
}
