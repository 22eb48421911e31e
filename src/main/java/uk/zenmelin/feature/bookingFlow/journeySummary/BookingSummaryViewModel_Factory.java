/*
 * Builds BookingSummaryViewModel instances for Dagger from nine dependencies. They cover the
 * current journey, company id and name, cash fallback, journey reset, driver rating, feedback
 * posting, journey confirmation and coroutine contexts. A Provider for each is captured at
 * construction, either directly or through the static create, and is resolved only when get is
 * called. get pulls one object from every provider and forwards them positionally to newInstance,
 * which calls the view model constructor. newInstance can also be used alone to build the view
 * model with hand-made dependencies.
 */
package uk.zenmelin.feature.bookingFlow.journeySummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase;
import uk.zenmelin.feature.bookingFlow.journeySummary.useCases.GetCompanyNameUseCase;
import uk.zenmelin.feature.bookingFlow.journeySummary.useCases.GetIsFallbackToCashUseCase;
import uk.zenmelin.feature.bookings.JourneyConfirmationRepository;
import uk.zenmelin.feature.bookings.useCases.ResetJourneyUseCase;
import uk.zenmelin.feature.rateDriver.useCases.PostFeedbackUseCase;
import uk.zenmelin.feature.rateDriver.useCases.RateDriverUseCase;
import uk.zenmelin.feature.settings.usecases.GetCompanyIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingSummaryViewModel_Factory implements Factory<BookingSummaryViewModel> {
  /**
   * Each dependency is held as a Provider rather than as the object itself. Each get therefore
   * receives whatever the provider yields at that moment, whether a shared instance or a new one.
   */
  private final Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider;

  private final Provider<GetCompanyIdUseCase> getCompanyIdUseCaseProvider;

  private final Provider<ResetJourneyUseCase> resetJourneyUseCaseProvider;

  private final Provider<GetIsFallbackToCashUseCase> getIsFallbackToCashUseCaseProvider;

  private final Provider<GetCompanyNameUseCase> getCompanyNameUseCaseProvider;

  private final Provider<RateDriverUseCase> rateDriverUseCaseProvider;

  private final Provider<PostFeedbackUseCase> postFeedbackUseCaseProvider;

  private final Provider<JourneyConfirmationRepository> journeyConfirmationRepositoryProvider;

  /**
   * Despite its name, this field is a Provider of CoroutineContextProvider. Calling get on it
   * yields the CoroutineContextProvider that the view model receives as its last constructor
   * argument.
   */
  private final Provider<CoroutineContextProvider> contextProvider;

  public BookingSummaryViewModel_Factory(
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<GetCompanyIdUseCase> getCompanyIdUseCaseProvider,
      Provider<ResetJourneyUseCase> resetJourneyUseCaseProvider,
      Provider<GetIsFallbackToCashUseCase> getIsFallbackToCashUseCaseProvider,
      Provider<GetCompanyNameUseCase> getCompanyNameUseCaseProvider,
      Provider<RateDriverUseCase> rateDriverUseCaseProvider,
      Provider<PostFeedbackUseCase> postFeedbackUseCaseProvider,
      Provider<JourneyConfirmationRepository> journeyConfirmationRepositoryProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.getCurrentJourneyUseCaseProvider = getCurrentJourneyUseCaseProvider;
    this.getCompanyIdUseCaseProvider = getCompanyIdUseCaseProvider;
    this.resetJourneyUseCaseProvider = resetJourneyUseCaseProvider;
    this.getIsFallbackToCashUseCaseProvider = getIsFallbackToCashUseCaseProvider;
    this.getCompanyNameUseCaseProvider = getCompanyNameUseCaseProvider;
    this.rateDriverUseCaseProvider = rateDriverUseCaseProvider;
    this.postFeedbackUseCaseProvider = postFeedbackUseCaseProvider;
    this.journeyConfirmationRepositoryProvider = journeyConfirmationRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * This factory caches no instance, so two calls give two separate view models.
   */
  @Override
  public BookingSummaryViewModel get() {
    // The providers are queried left to right in declaration order, ending with the context
    // provider. An exception from any of them stops construction before the view model exists.
    return newInstance(getCurrentJourneyUseCaseProvider.get(), getCompanyIdUseCaseProvider.get(), resetJourneyUseCaseProvider.get(), getIsFallbackToCashUseCaseProvider.get(), getCompanyNameUseCaseProvider.get(), rateDriverUseCaseProvider.get(), postFeedbackUseCaseProvider.get(), journeyConfirmationRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order.
   */
  public static BookingSummaryViewModel_Factory create(
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<GetCompanyIdUseCase> getCompanyIdUseCaseProvider,
      Provider<ResetJourneyUseCase> resetJourneyUseCaseProvider,
      Provider<GetIsFallbackToCashUseCase> getIsFallbackToCashUseCaseProvider,
      Provider<GetCompanyNameUseCase> getCompanyNameUseCaseProvider,
      Provider<RateDriverUseCase> rateDriverUseCaseProvider,
      Provider<PostFeedbackUseCase> postFeedbackUseCaseProvider,
      Provider<JourneyConfirmationRepository> journeyConfirmationRepositoryProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new BookingSummaryViewModel_Factory(getCurrentJourneyUseCaseProvider, getCompanyIdUseCaseProvider, resetJourneyUseCaseProvider, getIsFallbackToCashUseCaseProvider, getCompanyNameUseCaseProvider, rateDriverUseCaseProvider, postFeedbackUseCaseProvider, journeyConfirmationRepositoryProvider, contextProvider);
  }

  /**
   * The nine parameters are passed in this exact order to the BookingSummaryViewModel constructor.
   * A change there must be matched here, in get, in create, and in this class's constructor and
   * fields.
   */
  public static BookingSummaryViewModel newInstance(
      GetCurrentJourneyUseCase getCurrentJourneyUseCase,
      GetCompanyIdUseCase getCompanyIdUseCase, ResetJourneyUseCase resetJourneyUseCase,
      GetIsFallbackToCashUseCase getIsFallbackToCashUseCase,
      GetCompanyNameUseCase getCompanyNameUseCase, RateDriverUseCase rateDriverUseCase,
      PostFeedbackUseCase postFeedbackUseCase,
      JourneyConfirmationRepository journeyConfirmationRepository,
      CoroutineContextProvider contextProvider) {
    return new BookingSummaryViewModel(getCurrentJourneyUseCase, getCompanyIdUseCase, resetJourneyUseCase, getIsFallbackToCashUseCase, getCompanyNameUseCase, rateDriverUseCase, postFeedbackUseCase, journeyConfirmationRepository, contextProvider);
  }
}
