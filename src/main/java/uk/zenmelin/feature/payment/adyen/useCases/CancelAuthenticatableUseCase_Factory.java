/*
 * Creates CancelAuthenticatableUseCase objects from a PaymentRepository. get() resolves the
 * repository through the stored Provider and passes it to newInstance, which runs the constructor.
 * create builds the factory around a provider, and newInstance serves code that already owns a
 * repository.
 */
package uk.zenmelin.feature.payment.adyen.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.payment.adyen.network.PaymentRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CancelAuthenticatableUseCase_Factory implements Factory<CancelAuthenticatableUseCase> {
  // Must be non-null before get() is called, since get() dereferences it without a check.
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public CancelAuthenticatableUseCase_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public CancelAuthenticatableUseCase get() {
    // Every call constructs a fresh use case; whether the repository is shared depends only on
    // what the provider returns.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static CancelAuthenticatableUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new CancelAuthenticatableUseCase_Factory(paymentRepositoryProvider);
  }

  public static CancelAuthenticatableUseCase newInstance(PaymentRepository paymentRepository) {
    return new CancelAuthenticatableUseCase(paymentRepository);
  }
}
