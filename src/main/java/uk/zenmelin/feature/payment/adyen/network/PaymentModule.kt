/*
 * Dagger wiring for the payment feature. The abstract @Binds @IntoMap methods register eleven view
 * models in the component's multibound ViewModel map, each under its own class as key, and the
 * companion object supplies the concrete services. PaymentApi is created from the shared Retrofit,
 * PaymentProviderResolver and PaymentUtils are both built on CompanyRepository, and
 * GooglePayHelper combines them with the PaymentsClient. Scoped providers give one instance per
 * component, while unscoped ones run again for every injection.
 */
package uk.zenmelin.feature.payment.adyen.network

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.stripe.android.Stripe
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Singleton
import retrofit2.Retrofit
import uk.zenmelin.adyen.checkout.AdyenCheckoutViewModel
import uk.zenmelin.data.company.domain.CompanyRepository
import uk.zenmelin.di.ViewModelKey
import uk.zenmelin.feature.businessAccounts.details.BusinessAccountDetailsViewModel
import uk.zenmelin.feature.googlepay.GooglePayHelper
import uk.zenmelin.feature.googlepay.InitGooglePayViewModel
import uk.zenmelin.feature.googlepay.PaymentUtils
import uk.zenmelin.feature.googlepay.details.GooglePayDetailsViewModel
import uk.zenmelin.feature.payment.accounts.myaccounts.AccountDetailsViewModel
import uk.zenmelin.feature.payment.adyen.AuthCardHelper
import uk.zenmelin.feature.payment.adyen.EditCardViewModel
import uk.zenmelin.feature.payment.adyen.PaymentViewModel
import uk.zenmelin.feature.payment.stripe.GetStripePublicKeyUseCase
import uk.zenmelin.feature.payment.updatepaymentmethod.UpdatePaymentMethodViewModel
import uk.zenmelin.feature.preauth.ManagePreAuthViewModel
import uk.zenmelin.feature.registration.PaymentMethodViewModel
import uk.zenmelin.payment.PaymentCheckoutViewModel
import uk.zenmelin.payment.PaymentProviderResolver

@Module
abstract class PaymentModule {

    /**
     * Puts a view model that Dagger can build into the ViewModel map; the parameter must be
     * injectable, and the ViewModel return type lets every entry share one map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PaymentViewModel::class)
    internal abstract fun providePaymentViewModel(viewModel: PaymentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentCheckoutViewModel::class)
    internal abstract fun providePaymentCheckoutViewModel(viewModel: PaymentCheckoutViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AdyenCheckoutViewModel::class)
    internal abstract fun provideAdyenCheckoutViewModel(viewModel: AdyenCheckoutViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditCardViewModel::class)
    internal abstract fun provideEditCardViewModel(viewModel: EditCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccountDetailsViewModel::class)
    internal abstract fun provideAccountDetailsViewModel(viewModel: AccountDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BusinessAccountDetailsViewModel::class)
    internal abstract fun provideBusinessAccountDetailsViewModel(viewModel: BusinessAccountDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UpdatePaymentMethodViewModel::class)
    internal abstract fun provideUpdatePaymentMethodViewModel(viewModel: UpdatePaymentMethodViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GooglePayDetailsViewModel::class)
    internal abstract fun provideGooglePayDetailsViewModel(viewModel: GooglePayDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ManagePreAuthViewModel::class)
    internal abstract fun provideManagePreAuthViewModel(viewModel: ManagePreAuthViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InitGooglePayViewModel::class)
    internal abstract fun provideInitGooglePayViewModel(viewModel: InitGooglePayViewModel): ViewModel

    /**
     * Dagger rejects two entries with the same key in one map, so each view model class may be
     * bound only once across all modules of the component.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PaymentMethodViewModel::class)
    internal abstract fun providePaymentMethodViewModel(viewModel: PaymentMethodViewModel): ViewModel

    @Module
    companion object Provider {

        /**
         * Unscoped, so each injection site triggers a fresh retrofit.create call on the shared
         * Retrofit.
         */
        @Provides
        @JvmStatic
        fun providePaymentApi(retrofit: Retrofit): PaymentApi = retrofit.create(PaymentApi::class.java)

        /**
         * One helper for the component's life, so a card added in one screen is seen by the next.
         */
        @Provides
        @Singleton
        @JvmStatic
        fun provideAuthCardHelper(): AuthCardHelper = AuthCardHelper()

        /**
         * Singleton, so the resolver handed to GooglePayHelper is the same one other classes get.
         */
        @Provides
        @Singleton
        @JvmStatic
        fun providePaymentProviderResolver(companyRepository: CompanyRepository): PaymentProviderResolver =
            PaymentProviderResolver(companyRepository)

        /**
         * Unscoped, so each injection builds a new PaymentUtils; the singleton GooglePayHelper
         * keeps the one it received when it was first created.
         */
        @Provides
        @JvmStatic
        fun providePaymentUtils(companyRepository: CompanyRepository): PaymentUtils = PaymentUtils(companyRepository)

        @Provides
        @Singleton
        @JvmStatic
        fun providePaymentsClient(context: Context): PaymentsClient {
            // No condition picks the environment, so every build uses the production Google Pay
            // environment.
            val walletOptions = Wallet.WalletOptions.Builder()
                .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                .build()
            return Wallet.getPaymentsClient(context, walletOptions)
        }

        /**
         * The constructor takes paymentUtils before paymentsClient, the reverse of this method's
         * parameter order.
         */
        @Provides
        @Singleton
        @JvmStatic
        fun provideGooglePayHelper(
            paymentsClient: PaymentsClient,
            paymentUtils: PaymentUtils,
            paymentProviderResolver: PaymentProviderResolver
        ): GooglePayHelper = GooglePayHelper(paymentUtils, paymentsClient, paymentProviderResolver)

        /**
         * Built on first use with the company's publishable key, so the company must be loaded by
         * then.
         */
        @Provides
        @Singleton
        @JvmStatic
        fun provideStripe(context: Context, getStripePublicKey: GetStripePublicKeyUseCase): Stripe =
            Stripe(context, getStripePublicKey.getStripePublicKey())
    }
}
