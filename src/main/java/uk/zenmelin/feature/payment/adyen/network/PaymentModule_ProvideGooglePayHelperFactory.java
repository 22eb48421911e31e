/*
 * Builds a GooglePayHelper for Dagger from a PaymentsClient, a PaymentUtils and a
 * PaymentProviderResolver. The constructor only stores the three providers. get() asks each
 * provider for a value in that fixed order and passes the results to
 * PaymentModule.provideGooglePayHelper through the static helper. That helper throws a
 * NullPointerException if the module method returns null.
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
public final class PaymentModule_ProvideGooglePayHelperFactory implements Factory<GooglePayHelper> {
  private final Provider<PaymentsClient> paymentsClientProvider;

  private final Provider<PaymentUtils> paymentUtilsProvider;

  private final Provider<PaymentProviderResolver> paymentProviderResolverProvider;

  // Keeps the providers without calling them, so no dependency is resolved until get() runs.
  public PaymentModule_ProvideGooglePayHelperFactory(
      Provider<PaymentsClient> paymentsClientProvider, Provider<PaymentUtils> paymentUtilsProvider,
      Provider<PaymentProviderResolver> paymentProviderResolverProvider) {
    this.paymentsClientProvider = paymentsClientProvider;
    this.paymentUtilsProvider = paymentUtilsProvider;
    this.paymentProviderResolverProvider = paymentProviderResolverProvider;
  }

  @Override
  public GooglePayHelper get() {
    // Every call pulls fresh values from all three providers and calls the module method again.
    // This factory keeps no instance of its own, whatever the singleton scope metadata records.
    return provideGooglePayHelper(paymentsClientProvider.get(), paymentUtilsProvider.get(), paymentProviderResolverProvider.get());
  }

  public static PaymentModule_ProvideGooglePayHelperFactory create(
      Provider<PaymentsClient> paymentsClientProvider, Provider<PaymentUtils> paymentUtilsProvider,
      Provider<PaymentProviderResolver> paymentProviderResolverProvider) {
    return new PaymentModule_ProvideGooglePayHelperFactory(paymentsClientProvider, paymentUtilsProvider, paymentProviderResolverProvider);
  }

  // Can be called directly with ready values, bypassing the providers, and still applies the null
  // check.
  public static GooglePayHelper provideGooglePayHelper(PaymentsClient paymentsClient,
      PaymentUtils paymentUtils, PaymentProviderResolver paymentProviderResolver) {
    return Preconditions.checkNotNullFromProvides(PaymentModule.provideGooglePayHelper(paymentsClient, paymentUtils, paymentProviderResolver));
  }
}
