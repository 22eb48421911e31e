/*
 * Builds a BookingDetailsViewModel by constructor injection from eight providers held by the
 * factory. get() resolves every provider in the order they are declared and passes the results to
 * newInstance, which calls the view model's constructor. Since newInstance always uses new, every
 * get() call returns a fresh view model; any sharing happens only in the dependencies the
 * providers return. create is the static way to wrap a set of providers into a factory, and
 * newInstance lets callers build the view model from values they already hold.
 */
package uk.zenmelin.old.ui.navigationdrawer.bookings.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCompanyCodeUseCase;
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase;
import uk.zenmelin.feature.bookings.useCases.GetBookingsUseCase;
import uk.zenmelin.feature.googlepay.usecases.GetGooglePayRequestDataUseCase;
import uk.zenmelin.feature.googlepay.usecases.GetIsGooglePayAvailableUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.GetCardsUseCase;
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.useCases.UpdateBookingUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingDetailsViewModel_Factory implements Factory<BookingDetailsViewModel> {
  /**
   * The providers are kept rather than resolved here, so dependencies are only built when a view
   * model is requested.
   */
  private final Provider<GetBookingsUseCase> getBookingsUseCaseProvider;

  private final Provider<UpdateBookingUseCase> updateBookingUseCaseProvider;

  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  private final Provider<GetGooglePayRequestDataUseCase> getGooglePayRequestDataUseCaseProvider;

  private final Provider<GetCompanyCodeUseCase> getCompanyCodeUseCaseProvider;

  private final Provider<GetCardsUseCase> getCardsUseCaseProvider;

  private final Provider<GetIsGooglePayAvailableUseCase> getIsGooglePayAvailableUseCaseProvider;

  /**
   * Unlike the other fields, this one is named after the constructor parameter it feeds rather
   * than its type. The type here is CoroutineContextProvider.
   */
  private final Provider<CoroutineContextProvider> contextProvider;

  /**
   * Stores the providers unchecked; a null provider surfaces as a NullPointerException on the
   * first get().
   */
  public BookingDetailsViewModel_Factory(Provider<GetBookingsUseCase> getBookingsUseCaseProvider,
      Provider<UpdateBookingUseCase> updateBookingUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<GetGooglePayRequestDataUseCase> getGooglePayRequestDataUseCaseProvider,
      Provider<GetCompanyCodeUseCase> getCompanyCodeUseCaseProvider,
      Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<GetIsGooglePayAvailableUseCase> getIsGooglePayAvailableUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.getBookingsUseCaseProvider = getBookingsUseCaseProvider;
    this.updateBookingUseCaseProvider = updateBookingUseCaseProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.getGooglePayRequestDataUseCaseProvider = getGooglePayRequestDataUseCaseProvider;
    this.getCompanyCodeUseCaseProvider = getCompanyCodeUseCaseProvider;
    this.getCardsUseCaseProvider = getCardsUseCaseProvider;
    this.getIsGooglePayAvailableUseCaseProvider = getIsGooglePayAvailableUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BookingDetailsViewModel get() {
    // Argument order must match both newInstance and the BookingDetailsViewModel constructor.
    // Several parameters are different use-case types, so a swap would fail to compile, but
    // reordering the constructor requires updating this line too.
    return newInstance(getBookingsUseCaseProvider.get(), updateBookingUseCaseProvider.get(), getMeUseCaseProvider.get(), getGooglePayRequestDataUseCaseProvider.get(), getCompanyCodeUseCaseProvider.get(), getCardsUseCaseProvider.get(), getIsGooglePayAvailableUseCaseProvider.get(), contextProvider.get());
  }

  /**
   * Returns the concrete factory type, so callers can use either get() or the static helpers.
   */
  public static BookingDetailsViewModel_Factory create(
      Provider<GetBookingsUseCase> getBookingsUseCaseProvider,
      Provider<UpdateBookingUseCase> updateBookingUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<GetGooglePayRequestDataUseCase> getGooglePayRequestDataUseCaseProvider,
      Provider<GetCompanyCodeUseCase> getCompanyCodeUseCaseProvider,
      Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<GetIsGooglePayAvailableUseCase> getIsGooglePayAvailableUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new BookingDetailsViewModel_Factory(getBookingsUseCaseProvider, updateBookingUseCaseProvider, getMeUseCaseProvider, getGooglePayRequestDataUseCaseProvider, getCompanyCodeUseCaseProvider, getCardsUseCaseProvider, getIsGooglePayAvailableUseCaseProvider, contextProvider);
  }

  /**
   * Bypasses all providers. Whatever values are passed, including null, go straight into the
   * constructor.
   */
  public static BookingDetailsViewModel newInstance(GetBookingsUseCase getBookingsUseCase,
      UpdateBookingUseCase updateBookingUseCase, GetMeUseCase getMeUseCase,
      GetGooglePayRequestDataUseCase getGooglePayRequestDataUseCase,
      GetCompanyCodeUseCase getCompanyCodeUseCase, GetCardsUseCase getCardsUseCase,
      GetIsGooglePayAvailableUseCase getIsGooglePayAvailableUseCase,
      CoroutineContextProvider contextProvider) {
    return new BookingDetailsViewModel(getBookingsUseCase, updateBookingUseCase, getMeUseCase, getGooglePayRequestDataUseCase, getCompanyCodeUseCase, getCardsUseCase, getIsGooglePayAvailableUseCase, contextProvider);
  }
}
