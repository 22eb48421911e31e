/*
 * Builds ResetPasswordViewModel objects for Dagger from a ResetPasswordUseCase and a
 * CoroutineContextProvider. The constructor or create() stores the two providers. Each get()
 * resolves both and passes them to newInstance(), which returns a new view model, so nothing is
 * cached.
 */
package uk.zenmelin.feature.registration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.resetpassword.usecases.ResetPasswordUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  /**
   * This field has the same name as newInstance()'s contextProvider parameter, but it is a
   * Provider wrapping the CoroutineContextProvider, so get() must be called on it first.
   */
  private final Provider<CoroutineContextProvider> contextProvider;

  public ResetPasswordViewModel_Factory(
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // The use case provider is asked before the context provider, following Java's left-to-right
    // argument order.
    return newInstance(resetPasswordUseCaseProvider.get(), contextProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new ResetPasswordViewModel_Factory(resetPasswordUseCaseProvider, contextProvider);
  }

  public static ResetPasswordViewModel newInstance(
      ResetPasswordUseCase resetPasswordUseCase, CoroutineContextProvider contextProvider) {
    return new ResetPasswordViewModel(resetPasswordUseCase, contextProvider);
  }
}
