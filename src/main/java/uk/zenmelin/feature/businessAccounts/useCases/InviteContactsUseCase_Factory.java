/*
 * Produces InviteContactsUseCase objects wrapping a UserPaymentMethodRepository. The factory keeps
 * only the provider; get() resolves it on demand and newInstance builds the use case, so repeated
 * get() calls give distinct objects. create mirrors the constructor as a static method.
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
public final class InviteContactsUseCase_Factory implements Factory<InviteContactsUseCase> {
  // Never reassigned after construction; a null here is only noticed when get() calls it.
  private final Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider;

  public InviteContactsUseCase_Factory(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    this.userPaymentMethodRepositoryProvider = userPaymentMethodRepositoryProvider;
  }

  @Override
  public InviteContactsUseCase get() {
    return newInstance(userPaymentMethodRepositoryProvider.get());
  }

  public static InviteContactsUseCase_Factory create(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    return new InviteContactsUseCase_Factory(userPaymentMethodRepositoryProvider);
  }

  // Lets a caller with an existing repository skip the provider.
  public static InviteContactsUseCase newInstance(
      UserPaymentMethodRepository userPaymentMethodRepository) {
    return new InviteContactsUseCase(userPaymentMethodRepository);
  }
}
