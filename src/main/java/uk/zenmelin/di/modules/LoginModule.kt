/*
 * Adds the login and code-verification view models to the Dagger view model map and provides
 * VerificationsApi, built from a Retrofit bound in another module.
 */
package uk.zenmelin.di.modules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import retrofit2.Retrofit
import uk.zenmelin.di.ViewModelKey
import uk.zenmelin.feature.login.LoginViewModel
import uk.zenmelin.feature.login.VerifyCodeViewModel
import uk.zenmelin.feature.login.network.VerificationsApi

@Module
abstract class LoginModule {

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    internal abstract fun provideLoginViewModel(viewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VerifyCodeViewModel::class)
    internal abstract fun provideVerifyCodeViewModel(viewModel: VerifyCodeViewModel): ViewModel

    @Module
    companion object Provider {

        /**
         * Unscoped, so each injection point gets its own Retrofit proxy for VerificationsApi.
         */
        @Provides
        @JvmStatic
        fun provideVerificationsApi(retrofit: Retrofit): VerificationsApi = retrofit.create(VerificationsApi::class.java)
    }
}
