/*
 * Builds ManagePreAuthUseCase objects for Dagger from one BookingsRepository provider: get
 * resolves the repository and passes it to newInstance, which calls the constructor. create is the
 * static way to wrap a provider.
 */
package uk.zenmelin.feature.preauth.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.bookings.network.BookingsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagePreAuthUseCase_Factory implements Factory<ManagePreAuthUseCase> {
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  public ManagePreAuthUseCase_Factory(Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public ManagePreAuthUseCase get() {
    // A new use case is constructed on each call; this factory never stores one. The repository
    // instance it receives depends on the provider.
    return newInstance(bookingsRepositoryProvider.get());
  }

  public static ManagePreAuthUseCase_Factory create(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new ManagePreAuthUseCase_Factory(bookingsRepositoryProvider);
  }

  public static ManagePreAuthUseCase newInstance(BookingsRepository bookingsRepository) {
    return new ManagePreAuthUseCase(bookingsRepository);
  }
}
