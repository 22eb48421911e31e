/*
 * Builds an UpdateBookingUseCase from a bookings repository provider. get() resolves the provider
 * and calls newInstance, so each call constructs a new use case around whatever repository the
 * provider returns.
 */
package uk.zenmelin.old.ui.navigationdrawer.bookings.history.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.bookings.network.BookingsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateBookingUseCase_Factory implements Factory<UpdateBookingUseCase> {
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  public UpdateBookingUseCase_Factory(Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public UpdateBookingUseCase get() {
    return newInstance(bookingsRepositoryProvider.get());
  }

  public static UpdateBookingUseCase_Factory create(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new UpdateBookingUseCase_Factory(bookingsRepositoryProvider);
  }

  /**
   * Takes a repository value directly, bypassing the provider; a null argument is passed to the
   * constructor unchanged.
   */
  public static UpdateBookingUseCase newInstance(BookingsRepository bookingsRepository) {
    return new UpdateBookingUseCase(bookingsRepository);
  }
}
