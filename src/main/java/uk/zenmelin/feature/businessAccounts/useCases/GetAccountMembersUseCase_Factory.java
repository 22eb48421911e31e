/*
 * Creates GetAccountMembersUseCase objects over a UserPaymentMethodRepository;
 * BusinessAccountDetailsViewModel_Factory takes a provider of this use case as its first
 * dependency. Each get() resolves the stored repository provider and passes the result to
 * newInstance, which constructs a new use case.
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
public final class GetAccountMembersUseCase_Factory implements Factory<GetAccountMembersUseCase> {
  private final Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider;

  public GetAccountMembersUseCase_Factory(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    this.userPaymentMethodRepositoryProvider = userPaymentMethodRepositoryProvider;
  }

  // Resolution happens here rather than at construction, so the factory can be built before the
  // repository is available.
  @Override
  public GetAccountMembersUseCase get() {
    return newInstance(userPaymentMethodRepositoryProvider.get());
  }

  public static GetAccountMembersUseCase_Factory create(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    return new GetAccountMembersUseCase_Factory(userPaymentMethodRepositoryProvider);
  }

  // Direct construction path for callers holding a repository.
  public static GetAccountMembersUseCase newInstance(
      UserPaymentMethodRepository userPaymentMethodRepository) {
    return new GetAccountMembersUseCase(userPaymentMethodRepository);
  }
}
