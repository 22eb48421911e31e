/*
 * Produces RestartAuthenticatableUseCase objects from a PaymentRepository. The stored Provider is
 * resolved on each get(), and the result is passed through newInstance to the constructor. create
 * is the static way to wrap a provider in a factory. newInstance builds the use case from a
 * repository already at hand.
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
public final class RestartAuthenticatableUseCase_Factory implements Factory<RestartAuthenticatableUseCase> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public RestartAuthenticatableUseCase_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public RestartAuthenticatableUseCase get() {
    // The repository is resolved here rather than in the constructor, so it is not requested until
    // a use case is actually needed.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static RestartAuthenticatableUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new RestartAuthenticatableUseCase_Factory(paymentRepositoryProvider);
  }

  public static RestartAuthenticatableUseCase newInstance(PaymentRepository paymentRepository) {
    return new RestartAuthenticatableUseCase(paymentRepository);
  }
}
