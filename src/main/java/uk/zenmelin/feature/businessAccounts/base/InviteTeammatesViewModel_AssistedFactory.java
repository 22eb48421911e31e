/*
 * Builds InviteTeammatesViewModel objects for one account. The caller of create supplies the
 * account id and the default payment method id. The contacts use cases, analytics controller and
 * coroutine context provider come from providers injected into the constructor.
 */
package uk.zenmelin.feature.businessAccounts.base;

import javax.inject.Inject;
import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.businessAccounts.useCases.FetchContactsUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.InviteContactsUseCase;
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController;

public final class InviteTeammatesViewModel_AssistedFactory implements InviteTeammatesViewModel.AssistedFactory {
  private final Provider<FetchContactsUseCase> fetchContactsUseCase;

  private final Provider<InviteContactsUseCase> inviteContactsUseCase;

  private final Provider<AnalyticsController> analyticsController;

  private final Provider<CoroutineContextProvider> contextProvider;

  /**
   * Only stores the providers, so building this factory resolves none of the dependencies.
   */
  @Inject
  public InviteTeammatesViewModel_AssistedFactory(
      Provider<FetchContactsUseCase> fetchContactsUseCase,
      Provider<InviteContactsUseCase> inviteContactsUseCase,
      Provider<AnalyticsController> analyticsController,
      Provider<CoroutineContextProvider> contextProvider) {
    this.fetchContactsUseCase = fetchContactsUseCase;
    this.inviteContactsUseCase = inviteContactsUseCase;
    this.analyticsController = analyticsController;
    this.contextProvider = contextProvider;
  }

  @Override
  public InviteTeammatesViewModel create(int accountId, int rfbDefaultPaymentMethodId) {
    // Each call reads every provider once and passes the two ids through unchanged, in the order
    // the view model's constructor takes its arguments.
    return new InviteTeammatesViewModel(
        accountId,
        rfbDefaultPaymentMethodId,
        fetchContactsUseCase.get(),
        inviteContactsUseCase.get(),
        analyticsController.get(),
        contextProvider.get());
  }
}
