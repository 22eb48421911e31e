/*
 * Supplies GetEstimationUseCase instances to Dagger. It pulls a BookingsRepository from the stored
 * provider and passes it to the use case constructor. Nothing is cached here, so each get() call
 * builds a fresh use case.
 */
package uk.zenmelin.feature.estimate.usecases;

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
    "KotlinInternalInJava",
    "cast"
})
public final class GetEstimationUseCase_Factory implements Factory<GetEstimationUseCase> {
  // Held unresolved, so the repository is requested only when get() runs, not when this factory is
  // built.
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  public GetEstimationUseCase_Factory(Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public GetEstimationUseCase get() {
    // Delegates to newInstance, so building from a provider and building directly share one
    // constructor call.
    return newInstance(bookingsRepositoryProvider.get());
  }

  public static GetEstimationUseCase_Factory create(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new GetEstimationUseCase_Factory(bookingsRepositoryProvider);
  }

  public static GetEstimationUseCase newInstance(BookingsRepository bookingsRepository) {
    return new GetEstimationUseCase(bookingsRepository);
  }
}
