/*
 * Creates CancelCurrentJourneyUseCase objects for Dagger by pulling a BookingsRepository from the
 * stored provider on each get() and passing it to newInstance, so every call returns a new use
 * case.
 */
package uk.zenmelin.feature.bookingFlow.cancellation.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.bookings.network.BookingsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CancelCurrentJourneyUseCase_Factory implements Factory<CancelCurrentJourneyUseCase> {
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  public CancelCurrentJourneyUseCase_Factory(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public CancelCurrentJourneyUseCase get() {
    // The repository is fetched at call time, not at factory construction, so a provider that
    // returns fresh objects gives each use case its own repository.
    return newInstance(bookingsRepositoryProvider.get());
  }

  public static CancelCurrentJourneyUseCase_Factory create(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new CancelCurrentJourneyUseCase_Factory(bookingsRepositoryProvider);
  }

  public static CancelCurrentJourneyUseCase newInstance(BookingsRepository bookingsRepository) {
    return new CancelCurrentJourneyUseCase(bookingsRepository);
  }
}
