/*
 * Produces GetCurrentDriverPhoneUseCase objects backed by a BookingsRepository. The factory holds
 * only a Provider of that repository. Each get asks the provider for a repository, then passes it
 * to newInstance, which constructs a new use case. The factory keeps no use case between calls.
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
public final class GetCurrentDriverPhoneUseCase_Factory implements Factory<GetCurrentDriverPhoneUseCase> {
  // Set once in the constructor and never changed; read on every get call.
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  public GetCurrentDriverPhoneUseCase_Factory(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public GetCurrentDriverPhoneUseCase get() {
    return newInstance(bookingsRepositoryProvider.get());
  }

  public static GetCurrentDriverPhoneUseCase_Factory create(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new GetCurrentDriverPhoneUseCase_Factory(bookingsRepositoryProvider);
  }

  public static GetCurrentDriverPhoneUseCase newInstance(
      BookingsRepository bookingsRepository) {
    return new GetCurrentDriverPhoneUseCase(bookingsRepository);
  }
}
