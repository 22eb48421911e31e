/*
 * Builds the assisted view-model factory for account validation. Unlike a plain factory, get hands
 * over the two providers themselves rather than values taken from them. Nothing is resolved when
 * the factory object is created, and the use case and coroutine context are pulled later, whenever
 * the assisted factory asks for them.
 */
package uk.zenmelin.feature.businessAccounts.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.businessAccounts.useCases.ValidateAccountUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountValidationViewModel_AssistedFactory_Factory implements Factory<AccountValidationViewModel_AssistedFactory> {
  private final Provider<ValidateAccountUseCase> validateAccountUseCaseProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  public AccountValidationViewModel_AssistedFactory_Factory(
      Provider<ValidateAccountUseCase> validateAccountUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.validateAccountUseCaseProvider = validateAccountUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountValidationViewModel_AssistedFactory get() {
    // Neither provider's get is called here; each call returns a new assisted-factory object
    // wrapping the same two providers.
    return newInstance(validateAccountUseCaseProvider, contextProvider);
  }

  public static AccountValidationViewModel_AssistedFactory_Factory create(
      Provider<ValidateAccountUseCase> validateAccountUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new AccountValidationViewModel_AssistedFactory_Factory(validateAccountUseCaseProvider, contextProvider);
  }

  /**
   * The parameters are Provider types, not the dependencies themselves, so a caller outside Dagger
   * must pass providers too.
   */
  public static AccountValidationViewModel_AssistedFactory newInstance(
      Provider<ValidateAccountUseCase> validateAccountUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new AccountValidationViewModel_AssistedFactory(validateAccountUseCaseProvider, contextProvider);
  }
}
