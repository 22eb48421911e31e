/*
 * Supplies SetCurrentJourneyUseCase objects for Dagger. get() takes a BookingsRepository from the
 * stored provider and passes it through newInstance to the use case constructor. The factory
 * stores only the provider and builds a new use case on each call.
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
public final class SetCurrentJourneyUseCase_Factory implements Factory<SetCurrentJourneyUseCase> {
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  public SetCurrentJourneyUseCase_Factory(Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public SetCurrentJourneyUseCase get() {
    return newInstance(bookingsRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps a provider in a new factory; it does not resolve the provider.
   */
  public static SetCurrentJourneyUseCase_Factory create(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new SetCurrentJourneyUseCase_Factory(bookingsRepositoryProvider);
  }

  public static SetCurrentJourneyUseCase newInstance(BookingsRepository bookingsRepository) {
    return new SetCurrentJourneyUseCase(bookingsRepository);
  }
}
