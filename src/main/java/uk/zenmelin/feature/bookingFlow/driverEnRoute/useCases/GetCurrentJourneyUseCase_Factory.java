/*
 * Makes GetCurrentJourneyUseCase objects from a BookingsRepository provider. create and the public
 * constructor both just store the provider. No repository is requested until get runs, and then
 * newInstance wraps the fetched repository in a new use case.
 */
package uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.bookings.network.BookingsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCurrentJourneyUseCase_Factory implements Factory<GetCurrentJourneyUseCase> {
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  public GetCurrentJourneyUseCase_Factory(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public GetCurrentJourneyUseCase get() {
    // Each call queries the provider once and returns a distinct use case object; any reuse of the
    // repository is up to the provider.
    return newInstance(bookingsRepositoryProvider.get());
  }

  public static GetCurrentJourneyUseCase_Factory create(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new GetCurrentJourneyUseCase_Factory(bookingsRepositoryProvider);
  }

  public static GetCurrentJourneyUseCase newInstance(BookingsRepository bookingsRepository) {
    return new GetCurrentJourneyUseCase(bookingsRepository);
  }
}
