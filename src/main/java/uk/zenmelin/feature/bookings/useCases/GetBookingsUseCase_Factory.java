/*
 * Provides GetBookingsUseCase instances for Dagger. get() asks the BookingsRepository provider for
 * a repository and passes it to newInstance, which calls the use case constructor. create() and
 * the constructor only keep the provider.
 */
package uk.zenmelin.feature.bookings.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.bookings.network.BookingsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBookingsUseCase_Factory implements Factory<GetBookingsUseCase> {
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  public GetBookingsUseCase_Factory(Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public GetBookingsUseCase get() {
    return newInstance(bookingsRepositoryProvider.get());
  }

  public static GetBookingsUseCase_Factory create(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new GetBookingsUseCase_Factory(bookingsRepositoryProvider);
  }

  /**
   * Static, so a use case can be built from a repository already in hand, without a provider or a
   * factory object.
   */
  public static GetBookingsUseCase newInstance(BookingsRepository bookingsRepository) {
    return new GetBookingsUseCase(bookingsRepository);
  }
}
