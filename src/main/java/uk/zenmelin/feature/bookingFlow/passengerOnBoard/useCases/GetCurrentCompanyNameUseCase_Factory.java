/*
 * Supplies GetCurrentCompanyNameUseCase objects to Dagger from a single BookingsRepository
 * provider. create only stores the provider, and get resolves it and passes the repository to
 * newInstance, which calls the use case constructor.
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
public final class GetCurrentCompanyNameUseCase_Factory implements Factory<GetCurrentCompanyNameUseCase> {
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  public GetCurrentCompanyNameUseCase_Factory(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public GetCurrentCompanyNameUseCase get() {
    // The repository provider is asked on every call, and each call constructs a separate use
    // case. Whether the repository itself is shared depends on how its provider is bound.
    return newInstance(bookingsRepositoryProvider.get());
  }

  public static GetCurrentCompanyNameUseCase_Factory create(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new GetCurrentCompanyNameUseCase_Factory(bookingsRepositoryProvider);
  }

  public static GetCurrentCompanyNameUseCase newInstance(BookingsRepository bookingsRepository) {
    return new GetCurrentCompanyNameUseCase(bookingsRepository);
  }
}
