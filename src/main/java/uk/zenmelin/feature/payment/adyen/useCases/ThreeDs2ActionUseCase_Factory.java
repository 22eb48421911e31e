/*
 * Builds ThreeDs2ActionUseCase objects from a PaymentRepository. get() resolves the repository
 * through the stored Provider and hands it to newInstance, which invokes the constructor. create
 * wraps a provider in a new factory, and newInstance serves callers that already hold a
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
public final class ThreeDs2ActionUseCase_Factory implements Factory<ThreeDs2ActionUseCase> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public ThreeDs2ActionUseCase_Factory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public ThreeDs2ActionUseCase get() {
    // Each call creates a separate use case; only the provider decides whether the repository is
    // shared.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static ThreeDs2ActionUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new ThreeDs2ActionUseCase_Factory(paymentRepositoryProvider);
  }

  public static ThreeDs2ActionUseCase newInstance(PaymentRepository paymentRepository) {
    return new ThreeDs2ActionUseCase(paymentRepository);
  }
}
