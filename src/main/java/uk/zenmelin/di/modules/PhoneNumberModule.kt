/*
 * Adds PhoneNumberFragmentViewModel to the Dagger view model map. The entry is keyed by that class
 * through ViewModelKey, whatever the binding method is called.
 */
package uk.zenmelin.di.modules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.zenmelin.di.ViewModelKey
import uk.zenmelin.old.ui.sign.PhoneNumberFragmentViewModel

@Module
abstract class PhoneNumberModule {

    @Binds
    @IntoMap
    @ViewModelKey(PhoneNumberFragmentViewModel::class)
    internal abstract fun provideWelcomeViewModel(viewModel: PhoneNumberFragmentViewModel): ViewModel
}
