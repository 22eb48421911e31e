/*
 * Contributes eleven ViewModel entries to a map multibinding, plus a Retrofit-built UserApi. Each
 * abstract method adds one entry whose key, set through ViewModelKey, is the concrete ViewModel's
 * class, so code receiving the map can look up a ViewModel by its class.
 */
package uk.zenmelin.di.modules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import retrofit2.Retrofit
import uk.zenmelin.di.ViewModelKey
import uk.zenmelin.feature.editprofile.EditProfileViewModel
import uk.zenmelin.feature.emailprompt.EmailPromptViewModel
import uk.zenmelin.feature.invitefriends.InviteFriendsViewModel
import uk.zenmelin.feature.payment.adyen.network.UserApi
import uk.zenmelin.feature.registration.ResetPasswordViewModel
import uk.zenmelin.feature.registration.UpdatePhoneNumberViewModel
import uk.zenmelin.feature.rewards.AddPromoViewModel
import uk.zenmelin.feature.rewards.RewardsViewModel
import uk.zenmelin.feature.settings.DynamicUrlTypeViewModel
import uk.zenmelin.feature.tip.TipOptionsViewModel
import uk.zenmelin.feature.updatepassword.UpdatePasswordViewModel
import uk.zenmelin.old.ui.navigationdrawer.settings.SettingsViewModel

@Module
abstract class UserModule {

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    internal abstract fun provideSettingsViewModel(viewModel: SettingsViewModel): ViewModel

    /**
     * Each key must be unique in the map, so a second entry keyed by RewardsViewModel, whether
     * here or in another module feeding the same map, makes Dagger reject the graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RewardsViewModel::class)
    internal abstract fun provideRewardsViewModel(viewModel: RewardsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EmailPromptViewModel::class)
    internal abstract fun provideEmailPromptViewModel(viewModel: EmailPromptViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddPromoViewModel::class)
    internal abstract fun provideAddPromoViewModel(viewModel: AddPromoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TipOptionsViewModel::class)
    internal abstract fun provideTipOptionsViewModel(viewModel: TipOptionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DynamicUrlTypeViewModel::class)
    internal abstract fun provideDynamicUrlTypeViewModel(viewModel: DynamicUrlTypeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UpdatePhoneNumberViewModel::class)
    internal abstract fun provideUpdatePhoneNumberViewModel(viewModel: UpdatePhoneNumberViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UpdatePasswordViewModel::class)
    internal abstract fun provideUpdatePasswordViewModel(viewModel: UpdatePasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ResetPasswordViewModel::class)
    internal abstract fun provideResetPasswordViewModel(viewModel: ResetPasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditProfileViewModel::class)
    internal abstract fun provideEditProfileViewModel(viewModel: EditProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InviteFriendsViewModel::class)
    internal abstract fun provideInviteFriendsViewModel(viewModel: InviteFriendsViewModel): ViewModel

    @Module
    companion object Provider {

        /**
         * Without a scope annotation, Dagger calls this on every request, so each injection gets a
         * fresh proxy from Retrofit.
         */
        @Provides
        @JvmStatic
        fun provideUserApi(retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)
    }
}
