/*
 * Builds BookingScheduledViewModel instances for Dagger's dependency graph: the constructor or
 * create stores three providers, and each get() call pulls one value from each provider and hands
 * them to newInstance, which calls the view model constructor in a fixed order. Nothing is cached,
 * so every get() yields a new view model.
 */
package uk.zenmelin.feature.bookingFlow.bookingscheduled;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCompanyDynamicMessageTextUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase;
import uk.zenmelin.feature.bookings.useCases.ResetJourneyUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingScheduledViewModel_Factory implements Factory<BookingScheduledViewModel> {
  /**
   * Providers are held rather than resolved at construction, so each get() asks them again; a null
   * provider only shows up as a NullPointerException when get() runs.
   */
  private final Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider;

  private final Provider<ResetJourneyUseCase> resetJourneyUseCaseProvider;

  private final Provider<GetCompanyDynamicMessageTextUseCase> getCompanyDynamicMessageTextUseCaseProvider;

  public BookingScheduledViewModel_Factory(
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<ResetJourneyUseCase> resetJourneyUseCaseProvider,
      Provider<GetCompanyDynamicMessageTextUseCase> getCompanyDynamicMessageTextUseCaseProvider) {
    this.getCurrentJourneyUseCaseProvider = getCurrentJourneyUseCaseProvider;
    this.resetJourneyUseCaseProvider = resetJourneyUseCaseProvider;
    this.getCompanyDynamicMessageTextUseCaseProvider = getCompanyDynamicMessageTextUseCaseProvider;
  }

  @Override
  public BookingScheduledViewModel get() {
    // Arguments are resolved left to right (journey, reset, then message text) to match the
    // parameter order of newInstance. Whether repeated calls share use case objects depends on
    // each provider, not on this factory.
    return newInstance(getCurrentJourneyUseCaseProvider.get(), resetJourneyUseCaseProvider.get(), getCompanyDynamicMessageTextUseCaseProvider.get());
  }

  public static BookingScheduledViewModel_Factory create(
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<ResetJourneyUseCase> resetJourneyUseCaseProvider,
      Provider<GetCompanyDynamicMessageTextUseCase> getCompanyDynamicMessageTextUseCaseProvider) {
    return new BookingScheduledViewModel_Factory(getCurrentJourneyUseCaseProvider, resetJourneyUseCaseProvider, getCompanyDynamicMessageTextUseCaseProvider);
  }

  /**
   * Lets callers that already hold the three use cases build the view model without any providers.
   */
  public static BookingScheduledViewModel newInstance(
      GetCurrentJourneyUseCase getCurrentJourneyUseCase, ResetJourneyUseCase resetJourneyUseCase,
      GetCompanyDynamicMessageTextUseCase getCompanyDynamicMessageTextUseCase) {
    return new BookingScheduledViewModel(getCurrentJourneyUseCase, resetJourneyUseCase, getCompanyDynamicMessageTextUseCase);
  }
}
