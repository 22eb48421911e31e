/*
 * Creates UpdateCurrentJourneyUseCase objects from a BookingsRepository provider. Construction
 * only records the provider. get later fetches a repository from it and routes it through
 * newInstance, so the use case constructor is called in one place. Each get yields a new use case
 * object.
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
public final class UpdateCurrentJourneyUseCase_Factory implements Factory<UpdateCurrentJourneyUseCase> {
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  public UpdateCurrentJourneyUseCase_Factory(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public UpdateCurrentJourneyUseCase get() {
    // The provider is consulted on every call and this factory never caches the result, so any
    // change in what the provider returns shows up in later use cases.
    return newInstance(bookingsRepositoryProvider.get());
  }

  public static UpdateCurrentJourneyUseCase_Factory create(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new UpdateCurrentJourneyUseCase_Factory(bookingsRepositoryProvider);
  }

  public static UpdateCurrentJourneyUseCase newInstance(BookingsRepository bookingsRepository) {
    return new UpdateCurrentJourneyUseCase(bookingsRepository);
  }
}
