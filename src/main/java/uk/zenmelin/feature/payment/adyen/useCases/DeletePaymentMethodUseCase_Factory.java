/*
 * Produces DeletePaymentMethodUseCase objects. The factory keeps a Provider of
 * UserPaymentMethodRepository, and get() obtains a repository from it and passes it through
 * newInstance to the constructor. create and the public constructor both wrap a provider, while
 * newInstance bypasses the provider for callers that hold a repository.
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
public final class DeletePaymentMethodUseCase_Factory implements Factory<DeletePaymentMethodUseCase> {
  private final Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider;

  public DeletePaymentMethodUseCase_Factory(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    this.userPaymentMethodRepositoryProvider = userPaymentMethodRepositoryProvider;
  }

  // The repository is resolved here, not when the factory is built, so the factory can exist
  // before the repository can be supplied.
  @Override
  public DeletePaymentMethodUseCase get() {
    return newInstance(userPaymentMethodRepositoryProvider.get());
  }

  public static DeletePaymentMethodUseCase_Factory create(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    return new DeletePaymentMethodUseCase_Factory(userPaymentMethodRepositoryProvider);
  }

  public static DeletePaymentMethodUseCase newInstance(
      UserPaymentMethodRepository userPaymentMethodRepository) {
    return new DeletePaymentMethodUseCase(userPaymentMethodRepository);
  }
}
