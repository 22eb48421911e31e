/*
 * Provides CreateBookingUseCase instances for Dagger, wiring each one to the BookingsRepository
 * returned by the stored provider. get() resolves the provider and forwards the result to
 * newInstance, the only place here that calls the use case constructor.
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
public final class CreateBookingUseCase_Factory implements Factory<CreateBookingUseCase> {
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  public CreateBookingUseCase_Factory(Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public CreateBookingUseCase get() {
    // Whether repositories are shared between use cases depends on the provider; this factory
    // caches neither the repository nor the use case.
    return newInstance(bookingsRepositoryProvider.get());
  }

  public static CreateBookingUseCase_Factory create(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new CreateBookingUseCase_Factory(bookingsRepositoryProvider);
  }

  public static CreateBookingUseCase newInstance(BookingsRepository bookingsRepository) {
    return new CreateBookingUseCase(bookingsRepository);
  }
}
