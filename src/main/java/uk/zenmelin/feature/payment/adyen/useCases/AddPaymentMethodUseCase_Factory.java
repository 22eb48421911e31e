/*
 * Supplies AddPaymentMethodUseCase objects to Dagger. The factory holds a Provider for
 * UserPaymentMethodRepository, and each get() call asks that provider for a repository and passes
 * it to newInstance, which calls the constructor. create wraps a provider in a new factory.
 * newInstance lets callers build the use case directly from a repository they already hold.
 */
package uk.zenmelin.feature.payment.adyen.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.user.domain.UserPaymentMethodRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddPaymentMethodUseCase_Factory implements Factory<AddPaymentMethodUseCase> {
  private final Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider;

  public AddPaymentMethodUseCase_Factory(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    this.userPaymentMethodRepositoryProvider = userPaymentMethodRepositoryProvider;
  }

  // The repository is fetched here rather than in the constructor, so each use case receives
  // whatever the provider supplies at call time.
  @Override
  public AddPaymentMethodUseCase get() {
    return newInstance(userPaymentMethodRepositoryProvider.get());
  }

  public static AddPaymentMethodUseCase_Factory create(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    return new AddPaymentMethodUseCase_Factory(userPaymentMethodRepositoryProvider);
  }

  public static AddPaymentMethodUseCase newInstance(
      UserPaymentMethodRepository userPaymentMethodRepository) {
    return new AddPaymentMethodUseCase(userPaymentMethodRepository);
  }
}
