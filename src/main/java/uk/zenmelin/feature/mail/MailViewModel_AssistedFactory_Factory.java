/*
 * Builds MailViewModel_AssistedFactory objects. Unlike the other factories here, it forwards the
 * three providers themselves rather than values resolved from them. The
 * AcceptMemberInvitationUseCase, ManageInboxUseCase and CoroutineContextProvider providers are
 * stored at construction and passed straight through by get and newInstance. Creating the assisted
 * factory therefore triggers no dependency lookup, and when those providers are read is up to
 * MailViewModel_AssistedFactory.
 */
package uk.zenmelin.feature.mail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.businessAccounts.useCases.AcceptMemberInvitationUseCase;
import uk.zenmelin.feature.inbox.usecases.ManageInboxUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MailViewModel_AssistedFactory_Factory implements Factory<MailViewModel_AssistedFactory> {
  private final Provider<AcceptMemberInvitationUseCase> acceptMemberInvitationUseCaseProvider;

  private final Provider<ManageInboxUseCase> manageInboxUseCaseProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  public MailViewModel_AssistedFactory_Factory(
      Provider<AcceptMemberInvitationUseCase> acceptMemberInvitationUseCaseProvider,
      Provider<ManageInboxUseCase> manageInboxUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.acceptMemberInvitationUseCaseProvider = acceptMemberInvitationUseCaseProvider;
    this.manageInboxUseCaseProvider = manageInboxUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MailViewModel_AssistedFactory get() {
    // No provider's get is called here. Any failure in building a use case would surface only when
    // the assisted factory reads that provider, not at this point.
    return newInstance(acceptMemberInvitationUseCaseProvider, manageInboxUseCaseProvider, contextProvider);
  }

  public static MailViewModel_AssistedFactory_Factory create(
      Provider<AcceptMemberInvitationUseCase> acceptMemberInvitationUseCaseProvider,
      Provider<ManageInboxUseCase> manageInboxUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new MailViewModel_AssistedFactory_Factory(acceptMemberInvitationUseCaseProvider, manageInboxUseCaseProvider, contextProvider);
  }

  // Takes Provider arguments, not resolved values, so callers must supply providers even when they
  // hold concrete instances.
  public static MailViewModel_AssistedFactory newInstance(
      Provider<AcceptMemberInvitationUseCase> acceptMemberInvitationUseCaseProvider,
      Provider<ManageInboxUseCase> manageInboxUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new MailViewModel_AssistedFactory(acceptMemberInvitationUseCaseProvider, manageInboxUseCaseProvider, contextProvider);
  }
}
