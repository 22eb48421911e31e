/*
 * Builds a GooglePayHelper for Dagger through PaymentModule.Provider.provideGooglePayHelper from a
 * PaymentsClient, a PaymentUtils and a PaymentProviderResolver. The constructor only records the
 * three providers. get() resolves them in that order and hands the values to the static helper,
 * which throws a NullPointerException when the module method returns null.
 */
package uk.zenmelin.feature.payment.adyen.network;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.googlepay.GooglePayHelper;
import uk.zenmelin.feature.googlepay.PaymentUtils;
import uk.zenmelin.payment.PaymentProviderResolver;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentModule_Provider_ProvideGooglePayHelperFactory implements Factory<GooglePayHelper> {
  private final Provider<PaymentsClient> paymentsClientProvider;

  private final Provider<PaymentUtils> paymentUtilsProvider;

  private final Provider<PaymentProviderResolver> paymentProviderResolverProvider;

  // Stores the providers unresolved, so building the factory does not require any dependency to
  // exist yet.
  public PaymentModule_Provider_ProvideGooglePayHelperFactory(
      Provider<PaymentsClient> paymentsClientProvider, Provider<PaymentUtils> paymentUtilsProvider,
      Provider<PaymentProviderResolver> paymentProviderResolverProvider) {
    this.paymentsClientProvider = paymentsClientProvider;
    this.paymentUtilsProvider = paymentUtilsProvider;
    this.paymentProviderResolverProvider = paymentProviderResolverProvider;
  }

  @Override
  public GooglePayHelper get() {
    // Each call obtains fresh values from all three providers and calls the module method again.
    // No result is cached here, even though singleton scope is recorded above.
    return provideGooglePayHelper(paymentsClientProvider.get(), paymentUtilsProvider.get(), paymentProviderResolverProvider.get());
  }

  public static PaymentModule_Provider_ProvideGooglePayHelperFactory create(
      Provider<PaymentsClient> paymentsClientProvider, Provider<PaymentUtils> paymentUtilsProvider,
      Provider<PaymentProviderResolver> paymentProviderResolverProvider) {
    return new PaymentModule_Provider_ProvideGooglePayHelperFactory(paymentsClientProvider, paymentUtilsProvider, paymentProviderResolverProvider);
  }

  // Usable with values already in hand, bypassing the providers while still rejecting a null
  // result.
  public static GooglePayHelper provideGooglePayHelper(PaymentsClient paymentsClient,
      PaymentUtils paymentUtils, PaymentProviderResolver paymentProviderResolver) {
    return Preconditions.checkNotNullFromProvides(PaymentModule.Provider.provideGooglePayHelper(paymentsClient, paymentUtils, paymentProviderResolver));
  }
}
