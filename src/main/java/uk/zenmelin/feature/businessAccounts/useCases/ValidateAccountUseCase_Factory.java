/*
 * Builds ValidateAccountUseCase objects that wrap a UserPaymentMethodRepository. get() asks the
 * stored provider for a repository and forwards it to newInstance, so each call constructs a
 * separate use case; create is the static equivalent of the constructor.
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
public final class ValidateAccountUseCase_Factory implements Factory<ValidateAccountUseCase> {
  private final Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider;

  public ValidateAccountUseCase_Factory(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    this.userPaymentMethodRepositoryProvider = userPaymentMethodRepositoryProvider;
  }

  // Any exception from the provider propagates out of this call unchanged.
  @Override
  public ValidateAccountUseCase get() {
    return newInstance(userPaymentMethodRepositoryProvider.get());
  }

  public static ValidateAccountUseCase_Factory create(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    return new ValidateAccountUseCase_Factory(userPaymentMethodRepositoryProvider);
  }

  // Lets a caller with an already resolved repository construct the use case directly.
  public static ValidateAccountUseCase newInstance(
      UserPaymentMethodRepository userPaymentMethodRepository) {
    return new ValidateAccountUseCase(userPaymentMethodRepository);
  }
}
