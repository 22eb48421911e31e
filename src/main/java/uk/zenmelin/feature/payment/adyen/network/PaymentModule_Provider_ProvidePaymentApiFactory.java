/*
 * Produces a PaymentApi for Dagger by handing a Retrofit instance to
 * PaymentModule.Provider.providePaymentApi. The Retrofit provider is saved by the constructor and
 * queried only in get(). checkNotNullFromProvides throws a NullPointerException if the module
 * method yields null.
 */
package uk.zenmelin.feature.payment.adyen.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentModule_Provider_ProvidePaymentApiFactory implements Factory<PaymentApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PaymentModule_Provider_ProvidePaymentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApi get() {
    // No scope is recorded, so each call resolves the Retrofit again and runs the module method
    // anew.
    return providePaymentApi(retrofitProvider.get());
  }

  public static PaymentModule_Provider_ProvidePaymentApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PaymentModule_Provider_ProvidePaymentApiFactory(retrofitProvider);
  }

  public static PaymentApi providePaymentApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PaymentModule.Provider.providePaymentApi(retrofit));
  }
}
