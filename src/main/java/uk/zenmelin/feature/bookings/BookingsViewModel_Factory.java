/*
 * Supplies BookingsViewModel objects to Dagger from eight providers: six use cases, a
 * BookingsRepository and a coroutine context provider. create and the constructor only store them,
 * so nothing is resolved until get. get asks each provider once and passes all eight results
 * through newInstance to the view model constructor. Each get builds a separate view model, and
 * the factory itself holds only its final provider fields.
 */
package uk.zenmelin.feature.bookings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.bookings.network.BookingsRepository;
import uk.zenmelin.feature.bookings.useCases.GetBookingsUseCase;
import uk.zenmelin.feature.bookings.useCases.GetCompanyRegionUseCase;
import uk.zenmelin.feature.bookings.useCases.HasFailedPaymentUseCase;
import uk.zenmelin.feature.bookings.useCases.ManageApiUseCase;
import uk.zenmelin.feature.bookings.useCases.ResetJourneyUseCase;
import uk.zenmelin.feature.bookings.useCases.SetCurrentJourneyUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookingsViewModel_Factory implements Factory<BookingsViewModel> {
  private final Provider<GetBookingsUseCase> getBookingsUseCaseProvider;

  private final Provider<ResetJourneyUseCase> resetJourneyUseCaseProvider;

  private final Provider<GetCompanyRegionUseCase> getCompanyRegionUseCaseProvider;

  private final Provider<SetCurrentJourneyUseCase> setCurrentJourneyUseCaseProvider;

  private final Provider<ManageApiUseCase> manageApiUseCaseProvider;

  private final Provider<HasFailedPaymentUseCase> hasFailedPaymentUseCaseProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  // The context provider is the last slot in every parameter list here, matching its last place in
  // the view model constructor.
  private final Provider<CoroutineContextProvider> contextProvider;

  // Assigns the eight providers without null checks or resolution. The factory is ready as soon as
  // this returns, and a null provider would only fail at get.
  public BookingsViewModel_Factory(Provider<GetBookingsUseCase> getBookingsUseCaseProvider,
      Provider<ResetJourneyUseCase> resetJourneyUseCaseProvider,
      Provider<GetCompanyRegionUseCase> getCompanyRegionUseCaseProvider,
      Provider<SetCurrentJourneyUseCase> setCurrentJourneyUseCaseProvider,
      Provider<ManageApiUseCase> manageApiUseCaseProvider,
      Provider<HasFailedPaymentUseCase> hasFailedPaymentUseCaseProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.getBookingsUseCaseProvider = getBookingsUseCaseProvider;
    this.resetJourneyUseCaseProvider = resetJourneyUseCaseProvider;
    this.getCompanyRegionUseCaseProvider = getCompanyRegionUseCaseProvider;
    this.setCurrentJourneyUseCaseProvider = setCurrentJourneyUseCaseProvider;
    this.manageApiUseCaseProvider = manageApiUseCaseProvider;
    this.hasFailedPaymentUseCaseProvider = hasFailedPaymentUseCaseProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BookingsViewModel get() {
    // The eight providers are resolved left to right, so getBookingsUseCaseProvider is asked first
    // and contextProvider last. For example, if the fifth one, manageApiUseCaseProvider, throws,
    // the first four have already been resolved, the last three are never asked, and no view model
    // is built.
    return newInstance(getBookingsUseCaseProvider.get(), resetJourneyUseCaseProvider.get(), getCompanyRegionUseCaseProvider.get(), setCurrentJourneyUseCaseProvider.get(), manageApiUseCaseProvider.get(), hasFailedPaymentUseCaseProvider.get(), bookingsRepositoryProvider.get(), contextProvider.get());
  }

  // Static entry that wraps the eight providers in a new factory without resolving any of them,
  // taking them in the same order the constructor does.
  public static BookingsViewModel_Factory create(
      Provider<GetBookingsUseCase> getBookingsUseCaseProvider,
      Provider<ResetJourneyUseCase> resetJourneyUseCaseProvider,
      Provider<GetCompanyRegionUseCase> getCompanyRegionUseCaseProvider,
      Provider<SetCurrentJourneyUseCase> setCurrentJourneyUseCaseProvider,
      Provider<ManageApiUseCase> manageApiUseCaseProvider,
      Provider<HasFailedPaymentUseCase> hasFailedPaymentUseCaseProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new BookingsViewModel_Factory(getBookingsUseCaseProvider, resetJourneyUseCaseProvider, getCompanyRegionUseCaseProvider, setCurrentJourneyUseCaseProvider, manageApiUseCaseProvider, hasFailedPaymentUseCaseProvider, bookingsRepositoryProvider, contextProvider);
  }

  // Takes the eight dependencies already resolved, for callers that bypass providers, and passes
  // them unchanged to the BookingsViewModel constructor. get ends here too.
  public static BookingsViewModel newInstance(GetBookingsUseCase getBookingsUseCase,
      ResetJourneyUseCase resetJourneyUseCase, GetCompanyRegionUseCase getCompanyRegionUseCase,
      SetCurrentJourneyUseCase setCurrentJourneyUseCase, ManageApiUseCase manageApiUseCase,
      HasFailedPaymentUseCase hasFailedPaymentUseCase, BookingsRepository bookingsRepository,
      CoroutineContextProvider contextProvider) {
    return new BookingsViewModel(getBookingsUseCase, resetJourneyUseCase, getCompanyRegionUseCase, setCurrentJourneyUseCase, manageApiUseCase, hasFailedPaymentUseCase, bookingsRepository, contextProvider);
  }
}
