/*
 * Supplies GetBookingsCountUseCase objects to Dagger. The constructor, or the static create,
 * stores a Provider of BookingsRepository. Each get call asks that provider for a repository and
 * passes it through newInstance to the use case's constructor.
 */
package uk.zenmelin.feature.bookingFlow.home.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.bookings.network.BookingsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBookingsCountUseCase_Factory implements Factory<GetBookingsCountUseCase> {
  /**
   * Held for the factory's whole lifetime and read only inside get, so no repository is obtained
   * until a use case is requested.
   */
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  public GetBookingsCountUseCase_Factory(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public GetBookingsCountUseCase get() {
    return newInstance(bookingsRepositoryProvider.get());
  }

  public static GetBookingsCountUseCase_Factory create(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new GetBookingsCountUseCase_Factory(bookingsRepositoryProvider);
  }

  public static GetBookingsCountUseCase newInstance(BookingsRepository bookingsRepository) {
    return new GetBookingsCountUseCase(bookingsRepository);
  }
}
