/*
 * Builds SetDefaultPaymentMethodUseCase objects for Dagger from a UserPaymentMethodRepository
 * provider and a BookingsRepository provider. get() resolves both on every call and hands them to
 * newInstance, whose parameters follow the use case constructor order with the payment method
 * repository first. The constructor and create() only keep the providers, so no repository is
 * obtained before get().
 */
package uk.zenmelin.feature.bookings.useCases;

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
public final class SetDefaultPaymentMethodUseCase_Factory implements Factory<SetDefaultPaymentMethodUseCase> {
  private final Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  public SetDefaultPaymentMethodUseCase_Factory(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.userPaymentMethodRepositoryProvider = userPaymentMethodRepositoryProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public SetDefaultPaymentMethodUseCase get() {
    // Left-to-right evaluation means the payment method repository is requested before the
    // bookings repository; if the first request throws, the second is never made.
    return newInstance(userPaymentMethodRepositoryProvider.get(), bookingsRepositoryProvider.get());
  }

  public static SetDefaultPaymentMethodUseCase_Factory create(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new SetDefaultPaymentMethodUseCase_Factory(userPaymentMethodRepositoryProvider, bookingsRepositoryProvider);
  }

  /**
   * Lets a caller that already holds both repositories build the use case without a factory or
   * providers.
   */
  public static SetDefaultPaymentMethodUseCase newInstance(
      UserPaymentMethodRepository userPaymentMethodRepository,
      BookingsRepository bookingsRepository) {
    return new SetDefaultPaymentMethodUseCase(userPaymentMethodRepository, bookingsRepository);
  }
}
