/*
 * Supplies CancelBookingViewModel instances to Dagger: seven providers are captured at
 * construction, and every get() resolves all seven and passes them through newInstance into the
 * view model constructor. The view model receives use cases for reading, cancelling, updating and
 * resetting the current journey, plus an analytics controller, a journey confirmation repository
 * and a coroutine context provider. No instance is kept between calls, so each get() builds a new
 * view model.
 */
package uk.zenmelin.feature.bookingFlow.cancellation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.bookingFlow.cancellation.usecases.CancelCurrentJourneyUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.UpdateCurrentJourneyUseCase;
import uk.zenmelin.feature.bookings.JourneyConfirmationRepository;
import uk.zenmelin.feature.bookings.useCases.ResetJourneyUseCase;
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CancelBookingViewModel_Factory implements Factory<CancelBookingViewModel> {
  /**
   * All seven provider fields are final and set once in the constructor. Their order there mirrors
   * the parameter order of create and newInstance, which must stay in step with the view model
   * constructor.
   */
  private final Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider;

  private final Provider<CancelCurrentJourneyUseCase> cancelCurrentJourneyUseCaseProvider;

  private final Provider<UpdateCurrentJourneyUseCase> updateCurrentJourneyUseCaseProvider;

  private final Provider<AnalyticsController> analyticsControllerProvider;

  private final Provider<ResetJourneyUseCase> resetJourneyUseCaseProvider;

  private final Provider<JourneyConfirmationRepository> journeyConfirmationRepositoryProvider;

  /**
   * Supplies the CoroutineContextProvider passed last to the view model. Because it is a provider
   * of a provider, get() unwraps only the outer one.
   */
  private final Provider<CoroutineContextProvider> contextProvider;

  public CancelBookingViewModel_Factory(
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<CancelCurrentJourneyUseCase> cancelCurrentJourneyUseCaseProvider,
      Provider<UpdateCurrentJourneyUseCase> updateCurrentJourneyUseCaseProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<ResetJourneyUseCase> resetJourneyUseCaseProvider,
      Provider<JourneyConfirmationRepository> journeyConfirmationRepositoryProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.getCurrentJourneyUseCaseProvider = getCurrentJourneyUseCaseProvider;
    this.cancelCurrentJourneyUseCaseProvider = cancelCurrentJourneyUseCaseProvider;
    this.updateCurrentJourneyUseCaseProvider = updateCurrentJourneyUseCaseProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.resetJourneyUseCaseProvider = resetJourneyUseCaseProvider;
    this.journeyConfirmationRepositoryProvider = journeyConfirmationRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CancelBookingViewModel get() {
    // Each provider is asked once per call, in declaration order. If any provider throws, no view
    // model is built and the exception propagates to the caller of get().
    return newInstance(getCurrentJourneyUseCaseProvider.get(), cancelCurrentJourneyUseCaseProvider.get(), updateCurrentJourneyUseCaseProvider.get(), analyticsControllerProvider.get(), resetJourneyUseCaseProvider.get(), journeyConfirmationRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Static twin of the constructor with identical parameter order, so the graph can build the
   * factory through one method call; it adds no checks.
   */
  public static CancelBookingViewModel_Factory create(
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<CancelCurrentJourneyUseCase> cancelCurrentJourneyUseCaseProvider,
      Provider<UpdateCurrentJourneyUseCase> updateCurrentJourneyUseCaseProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<ResetJourneyUseCase> resetJourneyUseCaseProvider,
      Provider<JourneyConfirmationRepository> journeyConfirmationRepositoryProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new CancelBookingViewModel_Factory(getCurrentJourneyUseCaseProvider, cancelCurrentJourneyUseCaseProvider, updateCurrentJourneyUseCaseProvider, analyticsControllerProvider, resetJourneyUseCaseProvider, journeyConfirmationRepositoryProvider, contextProvider);
  }

  /**
   * Bypasses the providers entirely, so tests or manual wiring can pass ready-made collaborators;
   * the arguments are forwarded unchanged and in the same order.
   */
  public static CancelBookingViewModel newInstance(
      GetCurrentJourneyUseCase getCurrentJourneyUseCase,
      CancelCurrentJourneyUseCase cancelCurrentJourneyUseCase,
      UpdateCurrentJourneyUseCase updateCurrentJourneyUseCase,
      AnalyticsController analyticsController, ResetJourneyUseCase resetJourneyUseCase,
      JourneyConfirmationRepository journeyConfirmationRepository,
      CoroutineContextProvider contextProvider) {
    return new CancelBookingViewModel(getCurrentJourneyUseCase, cancelCurrentJourneyUseCase, updateCurrentJourneyUseCase, analyticsController, resetJourneyUseCase, journeyConfirmationRepository, contextProvider);
  }
}
