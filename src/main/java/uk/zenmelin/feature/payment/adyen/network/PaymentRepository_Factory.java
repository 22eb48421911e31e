/*
 * Creates PaymentRepository objects for Dagger by passing a PaymentApi straight to the
 * PaymentRepository constructor. The PaymentApi provider is stored at construction and resolved in
 * get(), which delegates to newInstance.
 */
package uk.zenmelin.feature.payment.adyen.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
  private final Provider<PaymentApi> paymentApiProvider;

  public PaymentRepository_Factory(Provider<PaymentApi> paymentApiProvider) {
    this.paymentApiProvider = paymentApiProvider;
  }

  @Override
  public PaymentRepository get() {
    return newInstance(paymentApiProvider.get());
  }

  public static PaymentRepository_Factory create(Provider<PaymentApi> paymentApiProvider) {
    return new PaymentRepository_Factory(paymentApiProvider);
  }

  // Calls the constructor directly rather than a module method, so no checkNotNullFromProvides
  // check applies, and each call yields a new repository.
  public static PaymentRepository newInstance(PaymentApi paymentApi) {
    return new PaymentRepository(paymentApi);
  }
}
