/*
 * Supplies GetPreAuthUseCase objects. The factory keeps a Provider of BookingsRepository; on each
 * get it fetches a repository from that provider and builds a fresh use case through newInstance.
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
public final class GetPreAuthUseCase_Factory implements Factory<GetPreAuthUseCase> {
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  public GetPreAuthUseCase_Factory(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public GetPreAuthUseCase get() {
    return newInstance(bookingsRepositoryProvider.get());
  }

  public static GetPreAuthUseCase_Factory create(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new GetPreAuthUseCase_Factory(bookingsRepositoryProvider);
  }

  /**
   * Direct construction path that needs no provider, usable when a BookingsRepository is already
   * at hand. get delegates here, so both routes build the object the same way.
   */
  public static GetPreAuthUseCase newInstance(BookingsRepository bookingsRepository) {
    return new GetPreAuthUseCase(bookingsRepository);
  }
}
