/*
 * Assembles a JourneyPlanViewModel from five collaborators: a JourneyPlanMapper, the update and
 * get current-journey use cases, a PrebookingTimeRepository and a CoroutineContextProvider. create
 * stores one provider for each. get() draws a value from every provider in constructor order and
 * passes them to newInstance, which calls the constructor. Each get() builds a separate view model
 * and asks every provider again, so the repository or the use cases are shared between view models
 * only if their providers return the same instance.
 */
package uk.zenmelin.feature.journey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.data.prebook.PrebookingTimeRepository;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.UpdateCurrentJourneyUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class JourneyPlanViewModel_Factory implements Factory<JourneyPlanViewModel> {
  private final Provider<JourneyPlanMapper> journeyPlanMapperProvider;

  private final Provider<UpdateCurrentJourneyUseCase> updateCurrentJourneyUseCaseProvider;

  private final Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider;

  private final Provider<PrebookingTimeRepository> prebookingTimeRepositoryProvider;

  // A Provider of a CoroutineContextProvider, so get() on this field yields the
  // CoroutineContextProvider object, not a coroutine context itself.
  private final Provider<CoroutineContextProvider> contextProvider;

  public JourneyPlanViewModel_Factory(Provider<JourneyPlanMapper> journeyPlanMapperProvider,
      Provider<UpdateCurrentJourneyUseCase> updateCurrentJourneyUseCaseProvider,
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<PrebookingTimeRepository> prebookingTimeRepositoryProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.journeyPlanMapperProvider = journeyPlanMapperProvider;
    this.updateCurrentJourneyUseCaseProvider = updateCurrentJourneyUseCaseProvider;
    this.getCurrentJourneyUseCaseProvider = getCurrentJourneyUseCaseProvider;
    this.prebookingTimeRepositoryProvider = prebookingTimeRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public JourneyPlanViewModel get() {
    // The providers are called left to right in argument order, the mapper first and the context
    // provider last. If any of them throws, the later providers are not called and no view model
    // is built.
    return newInstance(journeyPlanMapperProvider.get(), updateCurrentJourneyUseCaseProvider.get(), getCurrentJourneyUseCaseProvider.get(), prebookingTimeRepositoryProvider.get(), contextProvider.get());
  }

  public static JourneyPlanViewModel_Factory create(
      Provider<JourneyPlanMapper> journeyPlanMapperProvider,
      Provider<UpdateCurrentJourneyUseCase> updateCurrentJourneyUseCaseProvider,
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<PrebookingTimeRepository> prebookingTimeRepositoryProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new JourneyPlanViewModel_Factory(journeyPlanMapperProvider, updateCurrentJourneyUseCaseProvider, getCurrentJourneyUseCaseProvider, prebookingTimeRepositoryProvider, contextProvider);
  }

  // Parameter order must match the JourneyPlanViewModel constructor. Each parameter has a distinct
  // type, so passing them in the wrong order fails to compile rather than silently swapping two
  // collaborators.
  public static JourneyPlanViewModel newInstance(JourneyPlanMapper journeyPlanMapper,
      UpdateCurrentJourneyUseCase updateCurrentJourneyUseCase,
      GetCurrentJourneyUseCase getCurrentJourneyUseCase,
      PrebookingTimeRepository prebookingTimeRepository, CoroutineContextProvider contextProvider) {
    return new JourneyPlanViewModel(journeyPlanMapper, updateCurrentJourneyUseCase, getCurrentJourneyUseCase, prebookingTimeRepository, contextProvider);
  }
}
