/*
 * Supplies GetFavoritePlacesUseCase instances from four providers: favourite places, payment
 * methods, bookings and default favourite place names. The constructor and create only store the
 * providers. Each get() resolves all four, left to right, and passes them to newInstance, which
 * creates a new use case.
 */
package uk.zenmelin.feature.bookingFlow.enterDestination.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.user.domain.FavouritePlacesDefaultNamesProvider;
import uk.zenmelin.data.user.domain.UserFavouritePlacesRepository;
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository;
import uk.zenmelin.feature.bookings.network.BookingsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetFavoritePlacesUseCase_Factory implements Factory<GetFavoritePlacesUseCase> {
  private final Provider<UserFavouritePlacesRepository> userFavouritePlacesRepositoryProvider;

  private final Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  // The field name ends in Provider, like its type, but it holds a Provider that wraps a
  // FavouritePlacesDefaultNamesProvider. Calling get() on it returns that names provider, not the
  // names themselves.
  private final Provider<FavouritePlacesDefaultNamesProvider> favouritePlacesDefaultNamesProvider;

  // Stores the providers without null checks. A null one throws a NullPointerException only when
  // get() reaches it.
  public GetFavoritePlacesUseCase_Factory(
      Provider<UserFavouritePlacesRepository> userFavouritePlacesRepositoryProvider,
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<FavouritePlacesDefaultNamesProvider> favouritePlacesDefaultNamesProvider) {
    this.userFavouritePlacesRepositoryProvider = userFavouritePlacesRepositoryProvider;
    this.userPaymentMethodRepositoryProvider = userPaymentMethodRepositoryProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.favouritePlacesDefaultNamesProvider = favouritePlacesDefaultNamesProvider;
  }

  @Override
  public GetFavoritePlacesUseCase get() {
    // If any provider throws, the providers to its left have already been called, and no use case
    // is returned.
    return newInstance(userFavouritePlacesRepositoryProvider.get(), userPaymentMethodRepositoryProvider.get(), bookingsRepositoryProvider.get(), favouritePlacesDefaultNamesProvider.get());
  }

  // Static counterpart of the constructor, with identical parameters and no extra work.
  public static GetFavoritePlacesUseCase_Factory create(
      Provider<UserFavouritePlacesRepository> userFavouritePlacesRepositoryProvider,
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<FavouritePlacesDefaultNamesProvider> favouritePlacesDefaultNamesProvider) {
    return new GetFavoritePlacesUseCase_Factory(userFavouritePlacesRepositoryProvider, userPaymentMethodRepositoryProvider, bookingsRepositoryProvider, favouritePlacesDefaultNamesProvider);
  }

  // Direct construction path for callers that already hold the four dependencies. get() ends up
  // here as well.
  public static GetFavoritePlacesUseCase newInstance(
      UserFavouritePlacesRepository userFavouritePlacesRepository,
      UserPaymentMethodRepository userPaymentMethodRepository,
      BookingsRepository bookingsRepository,
      FavouritePlacesDefaultNamesProvider favouritePlacesDefaultNamesProvider) {
    return new GetFavoritePlacesUseCase(userFavouritePlacesRepository, userPaymentMethodRepository, bookingsRepository, favouritePlacesDefaultNamesProvider);
  }
}
