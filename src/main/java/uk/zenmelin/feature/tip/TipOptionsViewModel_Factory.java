/*
 * Builds TipOptionsViewModel instances for Dagger from six providers. Three are tipping-related
 * lookups: the company tipping type, the tip options and the currency. The other three are a user
 * fetch, a user update and a CoroutineContextProvider. Each get() resolves all six and forwards
 * them through newInstance to the view model constructor, creating a new view model per call.
 * GetMeUseCase is also a dependency of SplashViewModel_Factory, and three of the lookups are
 * shared with JourneyTipViewModel_Factory.
 */
package uk.zenmelin.feature.tip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCompanyTippingTypeUseCase;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCurrencyUseCase;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentTipDriverOptionsUseCase;
import uk.zenmelin.old.ui.navigationdrawer.settings.useCases.UpdateUserUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TipOptionsViewModel_Factory implements Factory<TipOptionsViewModel> {
  private final Provider<GetCurrentCompanyTippingTypeUseCase> getCurrentCompanyTippingTypeUseCaseProvider;

  private final Provider<GetCurrentTipDriverOptionsUseCase> getCurrentTipDriverOptionsUseCaseProvider;

  /**
   * This is the same GetMeUseCase type that SplashViewModel_Factory requires; the next field's
   * UpdateUserUseCase comes from the settings package.
   */
  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  private final Provider<GetCurrentCurrencyUseCase> getCurrentCurrencyUseCaseProvider;

  /**
   * This is a Provider of CoroutineContextProvider; its resolved object reaches newInstance under
   * the parameter name context.
   */
  private final Provider<CoroutineContextProvider> contextProvider;

  /**
   * The constructor only stores the six providers; nothing is resolved until get() is called.
   */
  public TipOptionsViewModel_Factory(
      Provider<GetCurrentCompanyTippingTypeUseCase> getCurrentCompanyTippingTypeUseCaseProvider,
      Provider<GetCurrentTipDriverOptionsUseCase> getCurrentTipDriverOptionsUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<GetCurrentCurrencyUseCase> getCurrentCurrencyUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.getCurrentCompanyTippingTypeUseCaseProvider = getCurrentCompanyTippingTypeUseCaseProvider;
    this.getCurrentTipDriverOptionsUseCaseProvider = getCurrentTipDriverOptionsUseCaseProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.getCurrentCurrencyUseCaseProvider = getCurrentCurrencyUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TipOptionsViewModel get() {
    // The providers are resolved in field order, from the tipping-type use case to the coroutine
    // context provider. An exception from one stops the later calls.
    return newInstance(getCurrentCompanyTippingTypeUseCaseProvider.get(), getCurrentTipDriverOptionsUseCaseProvider.get(), getMeUseCaseProvider.get(), updateUserUseCaseProvider.get(), getCurrentCurrencyUseCaseProvider.get(), contextProvider.get());
  }

  /**
   * Static equivalent of the constructor; the argument order must match the fields.
   */
  public static TipOptionsViewModel_Factory create(
      Provider<GetCurrentCompanyTippingTypeUseCase> getCurrentCompanyTippingTypeUseCaseProvider,
      Provider<GetCurrentTipDriverOptionsUseCase> getCurrentTipDriverOptionsUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<GetCurrentCurrencyUseCase> getCurrentCurrencyUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new TipOptionsViewModel_Factory(getCurrentCompanyTippingTypeUseCaseProvider, getCurrentTipDriverOptionsUseCaseProvider, getMeUseCaseProvider, updateUserUseCaseProvider, getCurrentCurrencyUseCaseProvider, contextProvider);
  }

  /**
   * Creates the view model from resolved dependencies. The parameter order matches the
   * TipOptionsViewModel constructor, with the currency use case placed just before the context.
   */
  public static TipOptionsViewModel newInstance(
      GetCurrentCompanyTippingTypeUseCase getCurrentCompanyTippingTypeUseCase,
      GetCurrentTipDriverOptionsUseCase getCurrentTipDriverOptionsUseCase,
      GetMeUseCase getMeUseCase, UpdateUserUseCase updateUserUseCase,
      GetCurrentCurrencyUseCase getCurrentCurrencyUseCase, CoroutineContextProvider context) {
    return new TipOptionsViewModel(getCurrentCompanyTippingTypeUseCase, getCurrentTipDriverOptionsUseCase, getMeUseCase, updateUserUseCase, getCurrentCurrencyUseCase, context);
  }
}
