/*
 * Supplies UpdateDriverNotesUseCase objects, each wrapping a BookingsRepository. The factory holds
 * a Provider for that repository. get resolves it once per call and passes the repository to
 * newInstance, which runs the constructor. The static create and newInstance methods let callers
 * build the factory from a provider or the use case from a repository directly.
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
public final class UpdateDriverNotesUseCase_Factory implements Factory<UpdateDriverNotesUseCase> {
  // Final and assigned only in the constructor, so each factory stays tied to one provider for its
  // whole life.
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  public UpdateDriverNotesUseCase_Factory(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public UpdateDriverNotesUseCase get() {
    return newInstance(bookingsRepositoryProvider.get());
  }

  public static UpdateDriverNotesUseCase_Factory create(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new UpdateDriverNotesUseCase_Factory(bookingsRepositoryProvider);
  }

  public static UpdateDriverNotesUseCase newInstance(BookingsRepository bookingsRepository) {
    return new UpdateDriverNotesUseCase(bookingsRepository);
  }
}
