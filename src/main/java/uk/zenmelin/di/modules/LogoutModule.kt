/*
 * Adds LogoutViewModel to the Dagger view model map under its own class; this module has no
 * companion providers and binds nothing else.
 */
package uk.zenmelin.di.modules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.zenmelin.di.ViewModelKey
import uk.zenmelin.feature.logout.LogoutViewModel

@Module
abstract class LogoutModule {

    @Binds
    @IntoMap
    @ViewModelKey(LogoutViewModel::class)
    internal abstract fun provideLogoutViewModel(viewModel: LogoutViewModel): ViewModel
}
