/*
 * Supplies KickAccountMemberUseCase objects over a UserPaymentMethodRepository;
 * BusinessAccountDetailsViewModel_Factory depends on a provider of this use case. Each get()
 * fetches a repository from the stored provider and passes it to newInstance, which constructs a
 * new use case.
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
public final class KickAccountMemberUseCase_Factory implements Factory<KickAccountMemberUseCase> {
  private final Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider;

  public KickAccountMemberUseCase_Factory(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    this.userPaymentMethodRepositoryProvider = userPaymentMethodRepositoryProvider;
  }

  // Every call constructs a new use case; sharing, if any, comes only from the provider returning
  // the same repository.
  @Override
  public KickAccountMemberUseCase get() {
    return newInstance(userPaymentMethodRepositoryProvider.get());
  }

  public static KickAccountMemberUseCase_Factory create(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    return new KickAccountMemberUseCase_Factory(userPaymentMethodRepositoryProvider);
  }

  // Builds directly from a resolved repository.
  public static KickAccountMemberUseCase newInstance(
      UserPaymentMethodRepository userPaymentMethodRepository) {
    return new KickAccountMemberUseCase(userPaymentMethodRepository);
  }
}
