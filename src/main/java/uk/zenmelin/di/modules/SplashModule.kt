/*
 * Adds the splash and sign-in or sign-up view models to the Dagger view model map and provides
 * HelpersApi, built from a Retrofit bound in another module.
 */
package uk.zenmelin.di.modules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import retrofit2.Retrofit
import uk.zenmelin.di.ViewModelKey
import uk.zenmelin.feature.registration.SignInSignUpViewModel
import uk.zenmelin.feature.splash.SplashViewModel
import uk.zenmelin.feature.splash.network.HelpersApi

@Module
abstract class SplashModule {

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    internal abstract fun provideSplashViewModel(viewModel: SplashViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignInSignUpViewModel::class)
    internal abstract fun provideSignInSignUpViewModel(viewModel: SignInSignUpViewModel): ViewModel

    @Module
    companion object Provider {

        /**
         * No scope, so a fresh HelpersApi proxy is created for each injection.
         */
        @Provides
        @JvmStatic
        fun provideHelpersApi(retrofit: Retrofit): HelpersApi = retrofit.create(HelpersApi::class.java)
    }
}
