/*
 * Builds InboxViewModel for Dagger from two providers, one for the inbox use case and one for the
 * coroutine context provider. Both are resolved only when get() runs.
 */
package uk.zenmelin.feature.inbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.inbox.usecases.ManageInboxUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InboxViewModel_Factory implements Factory<InboxViewModel> {
  private final Provider<ManageInboxUseCase> manageInboxUseCaseProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  public InboxViewModel_Factory(Provider<ManageInboxUseCase> manageInboxUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.manageInboxUseCaseProvider = manageInboxUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InboxViewModel get() {
    // Both providers are asked again on every get(), so each view model receives whatever
    // instances those bindings hand out at that moment.
    return newInstance(manageInboxUseCaseProvider.get(), contextProvider.get());
  }

  public static InboxViewModel_Factory create(Provider<ManageInboxUseCase> manageInboxUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new InboxViewModel_Factory(manageInboxUseCaseProvider, contextProvider);
  }

  /**
   * The arguments follow the view model constructor's order: use case first, then context
   * provider. A direct call here bypasses the providers entirely.
   */
  public static InboxViewModel newInstance(ManageInboxUseCase manageInboxUseCase,
      CoroutineContextProvider contextProvider) {
    return new InboxViewModel(manageInboxUseCase, contextProvider);
  }
}
