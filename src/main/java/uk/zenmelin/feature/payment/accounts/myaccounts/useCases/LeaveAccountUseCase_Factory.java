/*
 * Produces LeaveAccountUseCase instances backed by a UserPaymentMethodRepository. get() reads the
 * repository from its provider and passes it to newInstance, which calls the use case constructor.
 * Each get() returns a new use case, while the repository it receives is whatever the provider
 * hands out.
 */
package uk.zenmelin.feature.payment.accounts.myaccounts.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.user.domain.UserPaymentMethodRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeaveAccountUseCase_Factory implements Factory<LeaveAccountUseCase> {
  private final Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider;

  public LeaveAccountUseCase_Factory(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    this.userPaymentMethodRepositoryProvider = userPaymentMethodRepositoryProvider;
  }

  @Override
  public LeaveAccountUseCase get() {
    return newInstance(userPaymentMethodRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, which lets the injection graph build this factory from
   * a provider without calling new directly.
   */
  public static LeaveAccountUseCase_Factory create(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    return new LeaveAccountUseCase_Factory(userPaymentMethodRepositoryProvider);
  }

  public static LeaveAccountUseCase newInstance(
      UserPaymentMethodRepository userPaymentMethodRepository) {
    return new LeaveAccountUseCase(userPaymentMethodRepository);
  }
}
