/*
 * Builds a new BusinessAccountPaymentViewModel on each get() call by resolving three Dagger
 * providers, in order the card use case, the list header provider and the coroutine context
 * provider, and passing them to newInstance. create mirrors the constructor, and newInstance
 * builds the view model from values the caller already has.
 */
package uk.zenmelin.feature.businessAccounts.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.common.ListHeaderProvider;
import uk.zenmelin.feature.payment.adyen.useCases.GetCardsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BusinessAccountPaymentViewModel_Factory implements Factory<BusinessAccountPaymentViewModel> {
  private final Provider<GetCardsUseCase> getCardsUseCaseProvider;

  /**
   * listHeaderProvider.get() returns a ListHeaderProvider instance itself.
   */
  private final Provider<ListHeaderProvider> listHeaderProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  public BusinessAccountPaymentViewModel_Factory(Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<ListHeaderProvider> listHeaderProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.getCardsUseCaseProvider = getCardsUseCaseProvider;
    this.listHeaderProvider = listHeaderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BusinessAccountPaymentViewModel get() {
    // Resolves all three providers once per call; a failure in one stops construction before the
    // later providers are queried.
    return newInstance(getCardsUseCaseProvider.get(), listHeaderProvider.get(), contextProvider.get());
  }

  public static BusinessAccountPaymentViewModel_Factory create(
      Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<ListHeaderProvider> listHeaderProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new BusinessAccountPaymentViewModel_Factory(getCardsUseCaseProvider, listHeaderProvider, contextProvider);
  }

  public static BusinessAccountPaymentViewModel newInstance(GetCardsUseCase getCardsUseCase,
      ListHeaderProvider listHeaderProvider, CoroutineContextProvider contextProvider) {
    return new BusinessAccountPaymentViewModel(getCardsUseCase, listHeaderProvider, contextProvider);
  }
}
