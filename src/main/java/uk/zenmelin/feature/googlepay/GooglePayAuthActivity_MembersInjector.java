/*
 * Sets the paymentsClient and paymentUtils fields on a GooglePayAuthActivity that already exists,
 * taking each value from a Provider at injection time. Dagger calls create once with both
 * providers and then injectMembers for each activity instance. The static inject methods set one
 * field each, so other injectors can fill a single field without building this object.
 */
package uk.zenmelin.feature.googlepay;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GooglePayAuthActivity_MembersInjector implements MembersInjector<GooglePayAuthActivity> {
  private final Provider<PaymentsClient> paymentsClientProvider;

  private final Provider<PaymentUtils> paymentUtilsProvider;

  public GooglePayAuthActivity_MembersInjector(Provider<PaymentsClient> paymentsClientProvider,
      Provider<PaymentUtils> paymentUtilsProvider) {
    this.paymentsClientProvider = paymentsClientProvider;
    this.paymentUtilsProvider = paymentUtilsProvider;
  }

  public static MembersInjector<GooglePayAuthActivity> create(
      Provider<PaymentsClient> paymentsClientProvider, Provider<PaymentUtils> paymentUtilsProvider) {
    return new GooglePayAuthActivity_MembersInjector(paymentsClientProvider, paymentUtilsProvider);
  }

  @Override
  public void injectMembers(GooglePayAuthActivity instance) {
    // Each call asks the providers again, so whether two activities share one client depends on
    // how the provider is bound. The client is set first, but neither assignment reads the other.
    injectPaymentsClient(instance, paymentsClientProvider.get());
    injectPaymentUtils(instance, paymentUtilsProvider.get());
  }

  @InjectedFieldSignature("uk.zenmelin.feature.googlepay.GooglePayAuthActivity.paymentsClient")
  public static void injectPaymentsClient(GooglePayAuthActivity instance,
      PaymentsClient paymentsClient) {
    // The field is written directly, so it must not be private. No null check is made, and a null
    // value is stored as given.
    instance.paymentsClient = paymentsClient;
  }

  @InjectedFieldSignature("uk.zenmelin.feature.googlepay.GooglePayAuthActivity.paymentUtils")
  public static void injectPaymentUtils(GooglePayAuthActivity instance,
      PaymentUtils paymentUtils) {
    instance.paymentUtils = paymentUtils;
  }
}
