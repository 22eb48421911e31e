/*
 * Provides ResetJourneyUseCase instances for Dagger, each constructed around the
 * BookingsRepository supplied by the stored provider. get() resolves the provider at call time and
 * hands the repository to newInstance, the one spot that calls the use case constructor.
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
public final class ResetJourneyUseCase_Factory implements Factory<ResetJourneyUseCase> {
  /**
   * Held as a provider rather than a repository, so resolution waits until get() is called.
   */
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  public ResetJourneyUseCase_Factory(Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public ResetJourneyUseCase get() {
    return newInstance(bookingsRepositoryProvider.get());
  }

  public static ResetJourneyUseCase_Factory create(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new ResetJourneyUseCase_Factory(bookingsRepositoryProvider);
  }

  public static ResetJourneyUseCase newInstance(BookingsRepository bookingsRepository) {
    return new ResetJourneyUseCase(bookingsRepository);
  }
}
