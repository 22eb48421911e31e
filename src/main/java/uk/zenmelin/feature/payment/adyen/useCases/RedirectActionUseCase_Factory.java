/*
 * Supplies RedirectActionUseCase objects backed by a PaymentRepository. get() takes the repository
 * from the stored Provider and passes it to newInstance, which calls the constructor. create wraps
 * a provider in a new factory, and newInstance builds the use case from a repository already held.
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
public final class RedirectActionUseCase_Factory implements Factory<RedirectActionUseCase> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public RedirectActionUseCase_Factory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public RedirectActionUseCase get() {
    // Nothing is cached, so each call yields a new RedirectActionUseCase.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static RedirectActionUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new RedirectActionUseCase_Factory(paymentRepositoryProvider);
  }

  public static RedirectActionUseCase newInstance(PaymentRepository paymentRepository) {
    return new RedirectActionUseCase(paymentRepository);
  }
}
