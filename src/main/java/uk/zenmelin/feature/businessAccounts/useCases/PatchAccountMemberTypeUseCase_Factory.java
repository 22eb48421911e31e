/*
 * Makes PatchAccountMemberTypeUseCase objects over a UserPaymentMethodRepository, one of the use
 * cases that BusinessAccountDetailsViewModel_Factory takes as a provider. get() resolves the
 * stored provider and hands the repository to newInstance, which constructs a new instance each
 * time.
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
public final class PatchAccountMemberTypeUseCase_Factory implements Factory<PatchAccountMemberTypeUseCase> {
  private final Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider;

  public PatchAccountMemberTypeUseCase_Factory(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    this.userPaymentMethodRepositoryProvider = userPaymentMethodRepositoryProvider;
  }

  // Resolution is deferred to this call, so the repository is looked up only when a use case is
  // actually requested.
  @Override
  public PatchAccountMemberTypeUseCase get() {
    return newInstance(userPaymentMethodRepositoryProvider.get());
  }

  public static PatchAccountMemberTypeUseCase_Factory create(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    return new PatchAccountMemberTypeUseCase_Factory(userPaymentMethodRepositoryProvider);
  }

  // Constructor call on a caller-supplied repository, with no provider involved.
  public static PatchAccountMemberTypeUseCase newInstance(
      UserPaymentMethodRepository userPaymentMethodRepository) {
    return new PatchAccountMemberTypeUseCase(userPaymentMethodRepository);
  }
}
