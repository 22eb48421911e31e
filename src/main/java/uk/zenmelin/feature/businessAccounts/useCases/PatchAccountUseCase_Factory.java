/*
 * Creates PatchAccountUseCase objects backed by a UserPaymentMethodRepository;
 * BusinessAccountDetailsViewModel_Factory takes a provider of this use case. The stored provider
 * is resolved on every get() and its repository passed to newInstance, which builds a new use
 * case.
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
public final class PatchAccountUseCase_Factory implements Factory<PatchAccountUseCase> {
  // Final and set once by the constructor; a null value fails only once get() runs.
  private final Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider;

  public PatchAccountUseCase_Factory(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    this.userPaymentMethodRepositoryProvider = userPaymentMethodRepositoryProvider;
  }

  @Override
  public PatchAccountUseCase get() {
    return newInstance(userPaymentMethodRepositoryProvider.get());
  }

  public static PatchAccountUseCase_Factory create(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    return new PatchAccountUseCase_Factory(userPaymentMethodRepositoryProvider);
  }

  // Builds the use case when the caller already has the repository.
  public static PatchAccountUseCase newInstance(
      UserPaymentMethodRepository userPaymentMethodRepository) {
    return new PatchAccountUseCase(userPaymentMethodRepository);
  }
}
