/*
 * Registers two business account ViewModels in the ViewModel map and provides the Retrofit-backed
 * AccountApi.
 */
package uk.zenmelin.di.modules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import retrofit2.Retrofit
import uk.zenmelin.di.ViewModelKey
import uk.zenmelin.feature.businessAccounts.CreateBusinessAccountViewModel
import uk.zenmelin.feature.businessAccounts.base.BusinessAccountPaymentViewModel
import uk.zenmelin.feature.payment.accounts.myaccounts.network.AccountApi

@Module
abstract class AccountModule {

    @Binds
    @IntoMap
    @ViewModelKey(CreateBusinessAccountViewModel::class)
    internal abstract fun provideCreateBusinessAccountViewModel(viewModel: CreateBusinessAccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BusinessAccountPaymentViewModel::class)
    internal abstract fun provideBusinessAccountPaymentViewModel(viewModel: BusinessAccountPaymentViewModel): ViewModel

    @Module
    companion object Provider {

        /**
         * Unscoped, so each injection calls retrofit.create anew.
         */
        @Provides
        @JvmStatic
        fun provideAccountApi(retrofit: Retrofit): AccountApi = retrofit.create(AccountApi::class.java)
    }
}
