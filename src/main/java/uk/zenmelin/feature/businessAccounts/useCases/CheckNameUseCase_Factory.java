/*
 * Makes CheckNameUseCase objects over a UserPaymentMethodRepository. Construction, directly or
 * through create, only stores the provider; each get() resolves a repository from it and passes it
 * to newInstance, so every call returns a separate use case.
 */
package uk.zenmelin.feature.businessAccounts.useCases;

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
    "rawtypes"
})
public final class CheckNameUseCase_Factory implements Factory<CheckNameUseCase> {
  private final Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider;

  public CheckNameUseCase_Factory(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    this.userPaymentMethodRepositoryProvider = userPaymentMethodRepositoryProvider;
  }

  // Nothing is cached between calls: two get() calls construct two use cases, even if the provider
  // hands back the same repository.
  @Override
  public CheckNameUseCase get() {
    return newInstance(userPaymentMethodRepositoryProvider.get());
  }

  public static CheckNameUseCase_Factory create(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    return new CheckNameUseCase_Factory(userPaymentMethodRepositoryProvider);
  }

  // Plain constructor call on the given repository, without going through any provider.
  public static CheckNameUseCase newInstance(
      UserPaymentMethodRepository userPaymentMethodRepository) {
    return new CheckNameUseCase(userPaymentMethodRepository);
  }
}
