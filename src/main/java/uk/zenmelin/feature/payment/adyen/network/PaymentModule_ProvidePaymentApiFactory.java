/*
 * Produces a PaymentApi for Dagger from a Retrofit instance by way of
 * PaymentModule.providePaymentApi. The Retrofit provider is stored at construction and only
 * queried when get() runs. A null result from the module method ends in a NullPointerException
 * from checkNotNullFromProvides.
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
public final class PaymentModule_ProvidePaymentApiFactory implements Factory<PaymentApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PaymentModule_ProvidePaymentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApi get() {
    // No scope is recorded, and each call asks for the Retrofit and calls the module method again.
    return providePaymentApi(retrofitProvider.get());
  }

  public static PaymentModule_ProvidePaymentApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PaymentModule_ProvidePaymentApiFactory(retrofitProvider);
  }

  public static PaymentApi providePaymentApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PaymentModule.providePaymentApi(retrofit));
  }
}
