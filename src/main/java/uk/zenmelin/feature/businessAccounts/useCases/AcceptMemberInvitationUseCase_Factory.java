/*
 * Produces AcceptMemberInvitationUseCase objects that wrap a UserPaymentMethodRepository. The
 * stored provider is asked for a repository on every get(), and that repository goes to
 * newInstance, which constructs a new use case; create is a static route to the same constructor.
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
public final class AcceptMemberInvitationUseCase_Factory implements Factory<AcceptMemberInvitationUseCase> {
  private final Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider;

  public AcceptMemberInvitationUseCase_Factory(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    this.userPaymentMethodRepositoryProvider = userPaymentMethodRepositoryProvider;
  }

  // A provider that throws makes get() throw too, and no use case is built.
  @Override
  public AcceptMemberInvitationUseCase get() {
    return newInstance(userPaymentMethodRepositoryProvider.get());
  }

  public static AcceptMemberInvitationUseCase_Factory create(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    return new AcceptMemberInvitationUseCase_Factory(userPaymentMethodRepositoryProvider);
  }

  // Needs no provider, so it also serves callers that already have a repository.
  public static AcceptMemberInvitationUseCase newInstance(
      UserPaymentMethodRepository userPaymentMethodRepository) {
    return new AcceptMemberInvitationUseCase(userPaymentMethodRepository);
  }
}
