/*
 * Builds PatchCardUseCase objects from a UserPaymentMethodRepository and a BookingsRepository,
 * each held behind its own Provider. get() resolves both and passes them to newInstance, which
 * calls the constructor with the payment-method repository first and the bookings repository
 * second. create wraps the two providers in a new factory. newInstance serves callers that already
 * hold both repositories.
 */
package uk.zenmelin.feature.payment.adyen.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.user.domain.UserPaymentMethodRepository;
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
public final class PatchCardUseCase_Factory implements Factory<PatchCardUseCase> {
  private final Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider;

  // Like the other provider field, this is assigned once in the constructor and only read in
  // get().
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  public PatchCardUseCase_Factory(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.userPaymentMethodRepositoryProvider = userPaymentMethodRepositoryProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  // Both repositories are fetched on every call and never stored, so each new use case receives
  // whatever the providers supply then.
  @Override
  public PatchCardUseCase get() {
    return newInstance(userPaymentMethodRepositoryProvider.get(), bookingsRepositoryProvider.get());
  }

  public static PatchCardUseCase_Factory create(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new PatchCardUseCase_Factory(userPaymentMethodRepositoryProvider, bookingsRepositoryProvider);
  }

  public static PatchCardUseCase newInstance(UserPaymentMethodRepository userPaymentMethodRepository,
      BookingsRepository bookingsRepository) {
    return new PatchCardUseCase(userPaymentMethodRepository, bookingsRepository);
  }
}
