/*
 * Supplies the Google Play services PaymentsClient to Dagger from an Android Context via
 * PaymentModule.providePaymentsClient. The Context provider is stored on construction and read
 * only when get() is called. The static provide method throws a NullPointerException if the module
 * returns null.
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
public final class PaymentModule_ProvidePaymentsClientFactory implements Factory<PaymentsClient> {
  private final Provider<Context> contextProvider;

  public PaymentModule_ProvidePaymentsClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentsClient get() {
    // The Context is fetched again on each call and no client is kept here, so every call reaches
    // the module method.
    return providePaymentsClient(contextProvider.get());
  }

  public static PaymentModule_ProvidePaymentsClientFactory create(Provider<Context> contextProvider) {
    return new PaymentModule_ProvidePaymentsClientFactory(contextProvider);
  }

  public static PaymentsClient providePaymentsClient(Context context) {
    return Preconditions.checkNotNullFromProvides(PaymentModule.providePaymentsClient(context));
  }
}
