/*
 * Supplies PassengerOnBoardViewModel objects to Dagger from four use-case providers. create and
 * the constructor only store the providers. Each call to get resolves all four and passes the
 * results, in constructor order, to newInstance, which invokes the view model constructor. Because
 * nothing is resolved before get runs, a provider that fails shows up at the first get rather than
 * at create.
 */
package uk.zenmelin.feature.bookingFlow.passengerOnBoard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCompanyCodeUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCompanyNameUseCase;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCompanyPhoneNumberUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PassengerOnBoardViewModel_Factory implements Factory<PassengerOnBoardViewModel> {
  // The four provider fields are final and set once in the constructor. The factory holds no other
  // state, so one factory can serve any number of get calls.
  private final Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider;

  private final Provider<GetCompanyCodeUseCase> getCompanyCodeUseCaseProvider;

  private final Provider<GetCurrentCompanyPhoneNumberUseCase> getCurrentCompanyPhoneNumberUseCaseProvider;

  private final Provider<GetCurrentCompanyNameUseCase> getCurrentCompanyNameUseCaseProvider;

  public PassengerOnBoardViewModel_Factory(
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<GetCompanyCodeUseCase> getCompanyCodeUseCaseProvider,
      Provider<GetCurrentCompanyPhoneNumberUseCase> getCurrentCompanyPhoneNumberUseCaseProvider,
      Provider<GetCurrentCompanyNameUseCase> getCurrentCompanyNameUseCaseProvider) {
    this.getCurrentJourneyUseCaseProvider = getCurrentJourneyUseCaseProvider;
    this.getCompanyCodeUseCaseProvider = getCompanyCodeUseCaseProvider;
    this.getCurrentCompanyPhoneNumberUseCaseProvider = getCurrentCompanyPhoneNumberUseCaseProvider;
    this.getCurrentCompanyNameUseCaseProvider = getCurrentCompanyNameUseCaseProvider;
  }

  @Override
  public PassengerOnBoardViewModel get() {
    // Java evaluates the arguments left to right, so the journey provider is asked first and the
    // company name provider last. If one throws, the later providers are not called and no view
    // model is made. A new view model is built on every call.
    return newInstance(getCurrentJourneyUseCaseProvider.get(), getCompanyCodeUseCaseProvider.get(), getCurrentCompanyPhoneNumberUseCaseProvider.get(), getCurrentCompanyNameUseCaseProvider.get());
  }

  public static PassengerOnBoardViewModel_Factory create(
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<GetCompanyCodeUseCase> getCompanyCodeUseCaseProvider,
      Provider<GetCurrentCompanyPhoneNumberUseCase> getCurrentCompanyPhoneNumberUseCaseProvider,
      Provider<GetCurrentCompanyNameUseCase> getCurrentCompanyNameUseCaseProvider) {
    return new PassengerOnBoardViewModel_Factory(getCurrentJourneyUseCaseProvider, getCompanyCodeUseCaseProvider, getCurrentCompanyPhoneNumberUseCaseProvider, getCurrentCompanyNameUseCaseProvider);
  }

  // Takes use cases that are already resolved, so other wiring can build the view model without
  // providers. It passes them through in the same order as the constructor.
  public static PassengerOnBoardViewModel newInstance(
      GetCurrentJourneyUseCase getCurrentJourneyUseCase, GetCompanyCodeUseCase getCompanyCodeUseCase,
      GetCurrentCompanyPhoneNumberUseCase getCurrentCompanyPhoneNumberUseCase,
      GetCurrentCompanyNameUseCase getCurrentCompanyNameUseCase) {
    return new PassengerOnBoardViewModel(getCurrentJourneyUseCase, getCompanyCodeUseCase, getCurrentCompanyPhoneNumberUseCase, getCurrentCompanyNameUseCase);
  }
}
