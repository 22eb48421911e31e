/*
 * Builds EstimateJourneyViewModel instances from five providers: the journey estimate lookup, the
 * current-journey update, the prebooking-time repository, the current currency and the coroutine
 * context. create wraps the providers once. Every later get resolves all five in constructor order
 * and passes them to newInstance, so each call produces a new view model with freshly resolved
 * dependencies.
 */
package uk.zenmelin.feature.estimate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.data.prebook.PrebookingTimeRepository;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.UpdateCurrentJourneyUseCase;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCurrencyUseCase;
import uk.zenmelin.feature.estimate.usecases.GetEstimationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EstimateJourneyViewModel_Factory implements Factory<EstimateJourneyViewModel> {
  /**
   * All five fields are providers, not values, so constructing this factory triggers none of the
   * dependencies, and one factory can serve many view models.
   */
  private final Provider<GetEstimationUseCase> getEstimationUseCaseProvider;

  private final Provider<UpdateCurrentJourneyUseCase> updateCurrentJourneyUseCaseProvider;

  private final Provider<PrebookingTimeRepository> prebookingTimeRepositoryProvider;

  private final Provider<GetCurrentCurrencyUseCase> getCurrentCurrencyUseCaseProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  public EstimateJourneyViewModel_Factory(Provider<GetEstimationUseCase> getEstimationUseCaseProvider,
      Provider<UpdateCurrentJourneyUseCase> updateCurrentJourneyUseCaseProvider,
      Provider<PrebookingTimeRepository> prebookingTimeRepositoryProvider,
      Provider<GetCurrentCurrencyUseCase> getCurrentCurrencyUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.getEstimationUseCaseProvider = getEstimationUseCaseProvider;
    this.updateCurrentJourneyUseCaseProvider = updateCurrentJourneyUseCaseProvider;
    this.prebookingTimeRepositoryProvider = prebookingTimeRepositoryProvider;
    this.getCurrentCurrencyUseCaseProvider = getCurrentCurrencyUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EstimateJourneyViewModel get() {
    // The five get calls run left to right; if one throws, the ones before it have already been
    // resolved and no view model is built.
    return newInstance(getEstimationUseCaseProvider.get(), updateCurrentJourneyUseCaseProvider.get(), prebookingTimeRepositoryProvider.get(), getCurrentCurrencyUseCaseProvider.get(), contextProvider.get());
  }

  public static EstimateJourneyViewModel_Factory create(
      Provider<GetEstimationUseCase> getEstimationUseCaseProvider,
      Provider<UpdateCurrentJourneyUseCase> updateCurrentJourneyUseCaseProvider,
      Provider<PrebookingTimeRepository> prebookingTimeRepositoryProvider,
      Provider<GetCurrentCurrencyUseCase> getCurrentCurrencyUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new EstimateJourneyViewModel_Factory(getEstimationUseCaseProvider, updateCurrentJourneyUseCaseProvider, prebookingTimeRepositoryProvider, getCurrentCurrencyUseCaseProvider, contextProvider);
  }

  /**
   * The parameter order here matches the view model's constructor: estimate, journey update,
   * prebooking time, currency, context. All five types differ, so passing them in the wrong order
   * fails at compile time rather than wiring the wrong dependency.
   */
  public static EstimateJourneyViewModel newInstance(GetEstimationUseCase getEstimationUseCase,
      UpdateCurrentJourneyUseCase updateCurrentJourneyUseCase,
      PrebookingTimeRepository prebookingTimeRepository,
      GetCurrentCurrencyUseCase getCurrentCurrencyUseCase, CoroutineContextProvider contextProvider) {
    return new EstimateJourneyViewModel(getEstimationUseCase, updateCurrentJourneyUseCase, prebookingTimeRepository, getCurrentCurrencyUseCase, contextProvider);
  }
}
