/*
 * Supplies GetCurrentCompanyPhoneNumberUseCase objects to Dagger from one BookingsRepository
 * provider, the same dependency the company name use case takes. The constructor and create only
 * keep the provider, and resolution waits until get, which forwards the repository to newInstance.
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
public final class GetCurrentCompanyPhoneNumberUseCase_Factory implements Factory<GetCurrentCompanyPhoneNumberUseCase> {
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  public GetCurrentCompanyPhoneNumberUseCase_Factory(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public GetCurrentCompanyPhoneNumberUseCase get() {
    return newInstance(bookingsRepositoryProvider.get());
  }

  public static GetCurrentCompanyPhoneNumberUseCase_Factory create(
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new GetCurrentCompanyPhoneNumberUseCase_Factory(bookingsRepositoryProvider);
  }

  // Builds the use case straight from a repository the caller already holds, bypassing the
  // provider. get routes through here, so both paths construct it the same way.
  public static GetCurrentCompanyPhoneNumberUseCase newInstance(
      BookingsRepository bookingsRepository) {
    return new GetCurrentCompanyPhoneNumberUseCase(bookingsRepository);
  }
}
