/*
 * Builds UpdatePasswordViewModel instances for Dagger from three providers: the password update
 * use case, the field validation use case and a coroutine context provider. The static create
 * wraps the providers in a new factory. Each get call pulls one value from each provider in that
 * order and passes them to newInstance, which calls the constructor. newInstance can also be
 * called directly when the three dependencies are already at hand, bypassing the providers.
 */
package uk.zenmelin.feature.updatepassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.updatepassword.usecases.UpdatePasswordUseCase;
import uk.zenmelin.feature.updatepassword.usecases.ValidatePasswordFieldsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdatePasswordViewModel_Factory implements Factory<UpdatePasswordViewModel> {
  private final Provider<UpdatePasswordUseCase> updatePasswordUseCaseProvider;

  private final Provider<ValidatePasswordFieldsUseCase> validatePasswordFieldsUseCaseProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  public UpdatePasswordViewModel_Factory(
      Provider<UpdatePasswordUseCase> updatePasswordUseCaseProvider,
      Provider<ValidatePasswordFieldsUseCase> validatePasswordFieldsUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.updatePasswordUseCaseProvider = updatePasswordUseCaseProvider;
    this.validatePasswordFieldsUseCaseProvider = validatePasswordFieldsUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  // Every call asks all three providers again, so whether dependencies are shared between view
  // models depends on how those providers are bound.
  @Override
  public UpdatePasswordViewModel get() {
    return newInstance(updatePasswordUseCaseProvider.get(), validatePasswordFieldsUseCaseProvider.get(), contextProvider.get());
  }

  public static UpdatePasswordViewModel_Factory create(
      Provider<UpdatePasswordUseCase> updatePasswordUseCaseProvider,
      Provider<ValidatePasswordFieldsUseCase> validatePasswordFieldsUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new UpdatePasswordViewModel_Factory(updatePasswordUseCaseProvider, validatePasswordFieldsUseCaseProvider, contextProvider);
  }

  // The argument order must match the UpdatePasswordViewModel constructor's parameter order.
  public static UpdatePasswordViewModel newInstance(UpdatePasswordUseCase updatePasswordUseCase,
      ValidatePasswordFieldsUseCase validatePasswordFieldsUseCase,
      CoroutineContextProvider contextProvider) {
    return new UpdatePasswordViewModel(updatePasswordUseCase, validatePasswordFieldsUseCase, contextProvider);
  }
}
