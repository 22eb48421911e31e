/*
 * Builds SettingsViewModel instances on demand. The eight dependency providers are captured once
 * at construction; each get() call resolves all eight afresh and hands them to newInstance, which
 * runs the view model's constructor, so every call returns a new view model. newInstance can also
 * be called directly with dependencies built elsewhere, skipping the providers entirely.
 */
package uk.zenmelin.old.ui.navigationdrawer.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase;
import uk.zenmelin.feature.bookingFlow.enterDestination.useCases.GetFavoritePlacesUseCase;
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCompanyTippingTypeUseCase;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCurrencyUseCase;
import uk.zenmelin.old.ui.navigationdrawer.settings.useCases.IsWavPresentUseCase;
import uk.zenmelin.old.ui.navigationdrawer.settings.useCases.UpdateUserUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Providers rather than values are held so dependencies are resolved only when a view model is
   * requested, not when the factory is made.
   */
  private final Provider<IsWavPresentUseCase> isWavPresentUseCaseProvider;

  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  private final Provider<GetFavoritePlacesUseCase> getFavoritePlacesUseCaseProvider;

  private final Provider<GetCurrentCompanyTippingTypeUseCase> getCurrentCompanyTippingTypeUseCaseProvider;

  private final Provider<GetCurrentCurrencyUseCase> getCurrentCompanyCurrencyUseCaseProvider;

  private final Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory cannot fail because
   * of a dependency.
   */
  public SettingsViewModel_Factory(Provider<IsWavPresentUseCase> isWavPresentUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<GetFavoritePlacesUseCase> getFavoritePlacesUseCaseProvider,
      Provider<GetCurrentCompanyTippingTypeUseCase> getCurrentCompanyTippingTypeUseCaseProvider,
      Provider<GetCurrentCurrencyUseCase> getCurrentCompanyCurrencyUseCaseProvider,
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.isWavPresentUseCaseProvider = isWavPresentUseCaseProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.getFavoritePlacesUseCaseProvider = getFavoritePlacesUseCaseProvider;
    this.getCurrentCompanyTippingTypeUseCaseProvider = getCurrentCompanyTippingTypeUseCaseProvider;
    this.getCurrentCompanyCurrencyUseCaseProvider = getCurrentCompanyCurrencyUseCaseProvider;
    this.getCurrentJourneyUseCaseProvider = getCurrentJourneyUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called in field order;
    // if, for example, the fourth get() throws, the first three values are discarded and no view
    // model is created.
    return newInstance(isWavPresentUseCaseProvider.get(), getMeUseCaseProvider.get(), updateUserUseCaseProvider.get(), getFavoritePlacesUseCaseProvider.get(), getCurrentCompanyTippingTypeUseCaseProvider.get(), getCurrentCompanyCurrencyUseCaseProvider.get(), getCurrentJourneyUseCaseProvider.get(), contextProvider.get());
  }

  /**
   * Equivalent to calling the constructor; nothing is cached, so two calls with the same providers
   * yield two independent factories.
   */
  public static SettingsViewModel_Factory create(
      Provider<IsWavPresentUseCase> isWavPresentUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<GetFavoritePlacesUseCase> getFavoritePlacesUseCaseProvider,
      Provider<GetCurrentCompanyTippingTypeUseCase> getCurrentCompanyTippingTypeUseCaseProvider,
      Provider<GetCurrentCurrencyUseCase> getCurrentCompanyCurrencyUseCaseProvider,
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new SettingsViewModel_Factory(isWavPresentUseCaseProvider, getMeUseCaseProvider, updateUserUseCaseProvider, getFavoritePlacesUseCaseProvider, getCurrentCompanyTippingTypeUseCaseProvider, getCurrentCompanyCurrencyUseCaseProvider, getCurrentJourneyUseCaseProvider, contextProvider);
  }

  /**
   * Arguments are passed positionally in the order the SettingsViewModel constructor receives
   * them; no provider is touched, so callers can supply dependencies they built themselves.
   */
  public static SettingsViewModel newInstance(IsWavPresentUseCase isWavPresentUseCase,
      GetMeUseCase getMeUseCase, UpdateUserUseCase updateUserUseCase,
      GetFavoritePlacesUseCase getFavoritePlacesUseCase,
      GetCurrentCompanyTippingTypeUseCase getCurrentCompanyTippingTypeUseCase,
      GetCurrentCurrencyUseCase getCurrentCompanyCurrencyUseCase,
      GetCurrentJourneyUseCase getCurrentJourneyUseCase, CoroutineContextProvider contextProvider) {
    // A new view model on every call; nothing is kept or reused between calls.
    return new SettingsViewModel(isWavPresentUseCase, getMeUseCase, updateUserUseCase, getFavoritePlacesUseCase, getCurrentCompanyTippingTypeUseCase, getCurrentCompanyCurrencyUseCase, getCurrentJourneyUseCase, contextProvider);
  }
}
