/*
 * Supplies the Google Play services PaymentsClient to Dagger from an Android Context through
 * PaymentModule.Provider.providePaymentsClient. The Context provider is stored by the constructor
 * and read only when get() runs. The static provide method raises a NullPointerException if the
 * module returns null.
 */
package uk.zenmelin.feature.payment.adyen.network;

import android.content.Context;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentModule_Provider_ProvidePaymentsClientFactory implements Factory<PaymentsClient> {
  private final Provider<Context> contextProvider;

  public PaymentModule_Provider_ProvidePaymentsClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentsClient get() {
    // The Context is fetched on each call and no client is held here, so repeated calls run the
    // module method every time.
    return providePaymentsClient(contextProvider.get());
  }

  public static PaymentModule_Provider_ProvidePaymentsClientFactory create(
      Provider<Context> contextProvider) {
    return new PaymentModule_Provider_ProvidePaymentsClientFactory(contextProvider);
  }

  public static PaymentsClient providePaymentsClient(Context context) {
    return Preconditions.checkNotNullFromProvides(PaymentModule.Provider.providePaymentsClient(context));
  }
}
