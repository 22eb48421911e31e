/*
 * Builds GooglePayHelper instances for Dagger from three providers: payment utilities, the wallet
 * PaymentsClient and a PaymentProviderResolver. create only stores the providers. Every get pulls
 * one value from each provider and passes them to newInstance, which calls the constructor in that
 * same argument order.
 */
package uk.zenmelin.feature.googlepay;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.payment.PaymentProviderResolver;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GooglePayHelper_Factory implements Factory<GooglePayHelper> {
  private final Provider<PaymentUtils> paymentUtilsProvider;

  private final Provider<PaymentsClient> paymentsClientProvider;

  private final Provider<PaymentProviderResolver> paymentProviderResolverProvider;

  public GooglePayHelper_Factory(Provider<PaymentUtils> paymentUtilsProvider,
      Provider<PaymentsClient> paymentsClientProvider,
      Provider<PaymentProviderResolver> paymentProviderResolverProvider) {
    this.paymentUtilsProvider = paymentUtilsProvider;
    this.paymentsClientProvider = paymentsClientProvider;
    this.paymentProviderResolverProvider = paymentProviderResolverProvider;
  }

  @Override
  public GooglePayHelper get() {
    // The factory holds no instance, so each get builds a new helper and calls all three providers
    // again.
    return newInstance(paymentUtilsProvider.get(), paymentsClientProvider.get(), paymentProviderResolverProvider.get());
  }

  public static GooglePayHelper_Factory create(Provider<PaymentUtils> paymentUtilsProvider,
      Provider<PaymentsClient> paymentsClientProvider,
      Provider<PaymentProviderResolver> paymentProviderResolverProvider) {
    return new GooglePayHelper_Factory(paymentUtilsProvider, paymentsClientProvider, paymentProviderResolverProvider);
  }

  /**
   * Static, so code that already holds the three values can build a helper without providers. The
   * argument order must stay in step with the GooglePayHelper constructor.
   */
  public static GooglePayHelper newInstance(PaymentUtils paymentUtils,
      PaymentsClient paymentsClient, PaymentProviderResolver paymentProviderResolver) {
    return new GooglePayHelper(paymentUtils, paymentsClient, paymentProviderResolver);
  }
}
