/*
 * Builds AccountValidationViewModel objects for the Account passed to create, adding the
 * validation use case and coroutine context provider from injected providers.
 */
package uk.zenmelin.feature.businessAccounts.validation;

import javax.inject.Inject;
import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.businessAccounts.useCases.ValidateAccountUseCase;
import uk.zenmelin.old.domain.model.Account;

public final class AccountValidationViewModel_AssistedFactory implements AccountValidationViewModel.AssistedFactory {
  private final Provider<ValidateAccountUseCase> validateAccountUseCase;

  private final Provider<CoroutineContextProvider> contextProvider;

  /**
   * Only stores the providers; they are first read when create runs.
   */
  @Inject
  public AccountValidationViewModel_AssistedFactory(
      Provider<ValidateAccountUseCase> validateAccountUseCase,
      Provider<CoroutineContextProvider> contextProvider) {
    this.validateAccountUseCase = validateAccountUseCase;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountValidationViewModel create(Account account) {
    // Each call reads both providers and hands over the account as given.
    return new AccountValidationViewModel(
        account,
        validateAccountUseCase.get(),
        contextProvider.get());
  }
}
