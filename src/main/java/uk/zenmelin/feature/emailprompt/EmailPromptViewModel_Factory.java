/*
 * Supplies EmailPromptViewModel objects from two providers, the user update use case and the
 * coroutine context source; get resolves both and hands them to newInstance, which builds a new
 * view model on every call.
 */
package uk.zenmelin.feature.emailprompt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.old.ui.navigationdrawer.settings.useCases.UpdateUserUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailPromptViewModel_Factory implements Factory<EmailPromptViewModel> {
  /**
   * Stored unresolved; nothing is created until get runs.
   */
  private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  public EmailPromptViewModel_Factory(Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmailPromptViewModel get() {
    // The update use case is resolved before the context provider, matching the constructor's
    // parameter order.
    return newInstance(updateUserUseCaseProvider.get(), contextProvider.get());
  }

  public static EmailPromptViewModel_Factory create(
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new EmailPromptViewModel_Factory(updateUserUseCaseProvider, contextProvider);
  }

  /**
   * A plain constructor call with ready instances, usable without any provider.
   */
  public static EmailPromptViewModel newInstance(UpdateUserUseCase updateUserUseCase,
      CoroutineContextProvider contextProvider) {
    return new EmailPromptViewModel(updateUserUseCase, contextProvider);
  }
}
