/*
 * Creates AcceptAccountMemberUseCase objects backed by a UserPaymentMethodRepository. The
 * constructor or the static create keeps the repository provider; get() asks it for a repository
 * and forwards that to newInstance, so each get() returns a new use case.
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
public final class AcceptAccountMemberUseCase_Factory implements Factory<AcceptAccountMemberUseCase> {
  // Set once and never replaced; a null provider is not rejected here and only fails when get()
  // dereferences it.
  private final Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider;

  public AcceptAccountMemberUseCase_Factory(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    this.userPaymentMethodRepositoryProvider = userPaymentMethodRepositoryProvider;
  }

  @Override
  public AcceptAccountMemberUseCase get() {
    return newInstance(userPaymentMethodRepositoryProvider.get());
  }

  public static AcceptAccountMemberUseCase_Factory create(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    return new AcceptAccountMemberUseCase_Factory(userPaymentMethodRepositoryProvider);
  }

  // Builds the use case straight from a repository the caller already has.
  public static AcceptAccountMemberUseCase newInstance(
      UserPaymentMethodRepository userPaymentMethodRepository) {
    return new AcceptAccountMemberUseCase(userPaymentMethodRepository);
  }
}
