/*
 * Produces InviteTeammatesViewModel_AssistedFactory objects. Unlike the other factories in this
 * package, get() never resolves its providers. It passes the four Provider objects themselves into
 * the assisted factory. The fetch-contacts and invite-contacts use cases, the analytics controller
 * and the coroutine context provider are therefore obtained only when that factory calls get() on
 * them. Each get() call here wraps the same stored providers in a new assisted factory.
 */
package uk.zenmelin.feature.businessAccounts.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.businessAccounts.useCases.FetchContactsUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.InviteContactsUseCase;
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteTeammatesViewModel_AssistedFactory_Factory implements Factory<InviteTeammatesViewModel_AssistedFactory> {
  private final Provider<FetchContactsUseCase> fetchContactsUseCaseProvider;

  private final Provider<InviteContactsUseCase> inviteContactsUseCaseProvider;

  private final Provider<AnalyticsController> analyticsControllerProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  public InviteTeammatesViewModel_AssistedFactory_Factory(
      Provider<FetchContactsUseCase> fetchContactsUseCaseProvider,
      Provider<InviteContactsUseCase> inviteContactsUseCaseProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.fetchContactsUseCaseProvider = fetchContactsUseCaseProvider;
    this.inviteContactsUseCaseProvider = inviteContactsUseCaseProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InviteTeammatesViewModel_AssistedFactory get() {
    // Because providers rather than values are passed, a provider that would fail does not fail
    // here; any error surfaces later, when the assisted factory resolves it.
    return newInstance(fetchContactsUseCaseProvider, inviteContactsUseCaseProvider, analyticsControllerProvider, contextProvider);
  }

  public static InviteTeammatesViewModel_AssistedFactory_Factory create(
      Provider<FetchContactsUseCase> fetchContactsUseCaseProvider,
      Provider<InviteContactsUseCase> inviteContactsUseCaseProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new InviteTeammatesViewModel_AssistedFactory_Factory(fetchContactsUseCaseProvider, inviteContactsUseCaseProvider, analyticsControllerProvider, contextProvider);
  }

  /**
   * Takes Provider arguments instead of resolved values, so a caller using this directly must
   * supply providers, and they are kept for later resolution rather than used at once.
   */
  public static InviteTeammatesViewModel_AssistedFactory newInstance(
      Provider<FetchContactsUseCase> fetchContactsUseCaseProvider,
      Provider<InviteContactsUseCase> inviteContactsUseCaseProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    // The four providers are forwarded unchanged and in the same order as the stored fields.
    return new InviteTeammatesViewModel_AssistedFactory(fetchContactsUseCaseProvider, inviteContactsUseCaseProvider, analyticsControllerProvider, contextProvider);
  }
}
