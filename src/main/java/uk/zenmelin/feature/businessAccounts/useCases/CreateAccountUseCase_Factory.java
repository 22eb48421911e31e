/*
 * Supplies CreateAccountUseCase objects built on a UserPaymentMethodRepository. The provider kept
 * at construction is asked for a repository each time get() runs; newInstance then constructs the
 * use case with it, and create offers a static way to make the factory.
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
public final class CreateAccountUseCase_Factory implements Factory<CreateAccountUseCase> {
  // Final and set only by the constructor; no null check happens until get() uses it.
  private final Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider;

  public CreateAccountUseCase_Factory(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    this.userPaymentMethodRepositoryProvider = userPaymentMethodRepositoryProvider;
  }

  @Override
  public CreateAccountUseCase get() {
    return newInstance(userPaymentMethodRepositoryProvider.get());
  }

  public static CreateAccountUseCase_Factory create(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    return new CreateAccountUseCase_Factory(userPaymentMethodRepositoryProvider);
  }

  // Constructs the use case directly when a repository is already at hand.
  public static CreateAccountUseCase newInstance(
      UserPaymentMethodRepository userPaymentMethodRepository) {
    return new CreateAccountUseCase(userPaymentMethodRepository);
  }
}
