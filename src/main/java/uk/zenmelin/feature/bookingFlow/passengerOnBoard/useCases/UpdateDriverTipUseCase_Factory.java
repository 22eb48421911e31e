/*
 * Supplies UpdateDriverTipUseCase objects to Dagger from one BookingsRepository provider. The
 * constructor stores the provider, create reaches the constructor, and the provider is resolved
 * only inside get, which passes the repository to newInstance.
 */
package uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases;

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
public final class UpdateDriverTipUseCase_Factory implements Factory<UpdateDriverTipUseCase> {
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  public UpdateDriverTipUseCase_Factory(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public UpdateDriverTipUseCase get() {
    // Every call resolves the provider again and returns a distinct use case object; the factory
    // caches nothing.
    return newInstance(bookingsRepositoryProvider.get());
  }

  public static UpdateDriverTipUseCase_Factory create(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new UpdateDriverTipUseCase_Factory(bookingsRepositoryProvider);
  }

  public static UpdateDriverTipUseCase newInstance(BookingsRepository bookingsRepository) {
    return new UpdateDriverTipUseCase(bookingsRepository);
  }
}
