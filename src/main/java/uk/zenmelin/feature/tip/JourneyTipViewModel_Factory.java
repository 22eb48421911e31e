/*
 * Builds JourneyTipViewModel instances for Dagger from six use-case providers: four read current
 * data, covering the journey, the company tipping type, the currency and the tip options, and two
 * write updates. Each get() resolves all six in field order and forwards them through newInstance
 * to the view model constructor, with no caching in between. Three of these use-case types are
 * also required by TipOptionsViewModel_Factory in the same package, so both view models depend on
 * the same tipping, currency and tip-option lookups.
 */
package uk.zenmelin.feature.tip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.UpdateCurrentJourneyUseCase;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCompanyTippingTypeUseCase;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCurrencyUseCase;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentTipDriverOptionsUseCase;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.UpdateDriverTipUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JourneyTipViewModel_Factory implements Factory<JourneyTipViewModel> {
  /**
   * This use case comes from the driver-en-route package, like the update use case stored last.
   * The tipping, currency and tip-option types come from the passenger-on-board package.
   */
  private final Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider;

  private final Provider<GetCurrentCompanyTippingTypeUseCase> getCurrentCompanyTippingTypeUseCaseProvider;

  private final Provider<GetCurrentCurrencyUseCase> getCurrentCurrencyUseCaseProvider;

  private final Provider<GetCurrentTipDriverOptionsUseCase> getCurrentTipDriverOptionsUseCaseProvider;

  private final Provider<UpdateDriverTipUseCase> updateDriverTipUseCaseProvider;

  private final Provider<UpdateCurrentJourneyUseCase> updateCurrentJourneyUseCaseProvider;

  /**
   * The constructor only keeps the providers and performs no null checks, so a null Provider would
   * fail only later, when get() calls it.
   */
  public JourneyTipViewModel_Factory(
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<GetCurrentCompanyTippingTypeUseCase> getCurrentCompanyTippingTypeUseCaseProvider,
      Provider<GetCurrentCurrencyUseCase> getCurrentCurrencyUseCaseProvider,
      Provider<GetCurrentTipDriverOptionsUseCase> getCurrentTipDriverOptionsUseCaseProvider,
      Provider<UpdateDriverTipUseCase> updateDriverTipUseCaseProvider,
      Provider<UpdateCurrentJourneyUseCase> updateCurrentJourneyUseCaseProvider) {
    this.getCurrentJourneyUseCaseProvider = getCurrentJourneyUseCaseProvider;
    this.getCurrentCompanyTippingTypeUseCaseProvider = getCurrentCompanyTippingTypeUseCaseProvider;
    this.getCurrentCurrencyUseCaseProvider = getCurrentCurrencyUseCaseProvider;
    this.getCurrentTipDriverOptionsUseCaseProvider = getCurrentTipDriverOptionsUseCaseProvider;
    this.updateDriverTipUseCaseProvider = updateDriverTipUseCaseProvider;
    this.updateCurrentJourneyUseCaseProvider = updateCurrentJourneyUseCaseProvider;
  }

  @Override
  public JourneyTipViewModel get() {
    // The providers are called left to right, from the current-journey use case to the
    // update-journey use case. An exception from one stops the rest, and no view model is
    // returned.
    return newInstance(getCurrentJourneyUseCaseProvider.get(), getCurrentCompanyTippingTypeUseCaseProvider.get(), getCurrentCurrencyUseCaseProvider.get(), getCurrentTipDriverOptionsUseCaseProvider.get(), updateDriverTipUseCaseProvider.get(), updateCurrentJourneyUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; the six providers must be passed in the order of the
   * fields.
   */
  public static JourneyTipViewModel_Factory create(
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<GetCurrentCompanyTippingTypeUseCase> getCurrentCompanyTippingTypeUseCaseProvider,
      Provider<GetCurrentCurrencyUseCase> getCurrentCurrencyUseCaseProvider,
      Provider<GetCurrentTipDriverOptionsUseCase> getCurrentTipDriverOptionsUseCaseProvider,
      Provider<UpdateDriverTipUseCase> updateDriverTipUseCaseProvider,
      Provider<UpdateCurrentJourneyUseCase> updateCurrentJourneyUseCaseProvider) {
    return new JourneyTipViewModel_Factory(getCurrentJourneyUseCaseProvider, getCurrentCompanyTippingTypeUseCaseProvider, getCurrentCurrencyUseCaseProvider, getCurrentTipDriverOptionsUseCaseProvider, updateDriverTipUseCaseProvider, updateCurrentJourneyUseCaseProvider);
  }

  /**
   * Creates the view model straight from resolved use cases, with no Provider involved. All six
   * parameters have distinct types, so a misordered call does not compile.
   */
  public static JourneyTipViewModel newInstance(
      GetCurrentJourneyUseCase getCurrentJourneyUseCase,
      GetCurrentCompanyTippingTypeUseCase getCurrentCompanyTippingTypeUseCase,
      GetCurrentCurrencyUseCase getCurrentCurrencyUseCase,
      GetCurrentTipDriverOptionsUseCase getCurrentTipDriverOptionsUseCase,
      UpdateDriverTipUseCase updateDriverTipUseCase,
      UpdateCurrentJourneyUseCase updateCurrentJourneyUseCase) {
    return new JourneyTipViewModel(getCurrentJourneyUseCase, getCurrentCompanyTippingTypeUseCase, getCurrentCurrencyUseCase, getCurrentTipDriverOptionsUseCase, updateDriverTipUseCase, updateCurrentJourneyUseCase);
  }
}
