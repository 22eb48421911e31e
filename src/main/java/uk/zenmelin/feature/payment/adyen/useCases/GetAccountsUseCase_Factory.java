/*
 * Supplies GetAccountsUseCase instances by resolving a UserPaymentMethodRepository from the stored
 * Provider on each get() and forwarding it to newInstance, which calls the constructor. create
 * wraps a provider in a new factory. newInstance builds the use case directly from a repository.
 */
package uk.zenmelin.feature.payment.adyen.useCases;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetAccountsUseCase_Factory implements Factory<GetAccountsUseCase> {
  // Read only inside get(), so the provider is consulted once per requested use case.
  private final Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider;

  public GetAccountsUseCase_Factory(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    this.userPaymentMethodRepositoryProvider = userPaymentMethodRepositoryProvider;
  }

  @Override
  public GetAccountsUseCase get() {
    return newInstance(userPaymentMethodRepositoryProvider.get());
  }

  public static GetAccountsUseCase_Factory create(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    return new GetAccountsUseCase_Factory(userPaymentMethodRepositoryProvider);
  }

  // Takes no provider, so code outside injection can construct the use case from an existing
  // repository.
  public static GetAccountsUseCase newInstance(UserPaymentMethodRepository userPaymentMethodRepository) {
    return new GetAccountsUseCase(userPaymentMethodRepository);
  }
}
