/*
 * Creates MailViewModel for one inbox message. The message id comes from whoever calls create,
 * while the invitation and inbox use cases and the coroutine context come from Dagger providers.
 */
package uk.zenmelin.feature.mail;

import javax.inject.Inject;
import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.businessAccounts.useCases.AcceptMemberInvitationUseCase;
import uk.zenmelin.feature.inbox.usecases.ManageInboxUseCase;

public final class MailViewModel_AssistedFactory implements MailViewModel.AssistedFactory {
  private final Provider<AcceptMemberInvitationUseCase> acceptMemberInvitationUseCase;

  private final Provider<ManageInboxUseCase> manageInboxUseCase;

  private final Provider<CoroutineContextProvider> contextProvider;

  /**
   * Only the providers are injected. The id is known only when create is called, so the view model
   * cannot be bound directly.
   */
  @Inject
  public MailViewModel_AssistedFactory(
      Provider<AcceptMemberInvitationUseCase> acceptMemberInvitationUseCase,
      Provider<ManageInboxUseCase> manageInboxUseCase,
      Provider<CoroutineContextProvider> contextProvider) {
    this.acceptMemberInvitationUseCase = acceptMemberInvitationUseCase;
    this.manageInboxUseCase = manageInboxUseCase;
    this.contextProvider = contextProvider;
  }

  @Override
  public MailViewModel create(int inboxDataId) {
    // The arguments follow MailViewModel's constructor: the caller's id first, then the provided
    // dependencies. Each create asks every provider again.
    return new MailViewModel(
        inboxDataId,
        acceptMemberInvitationUseCase.get(),
        manageInboxUseCase.get(),
        contextProvider.get());
  }
}
