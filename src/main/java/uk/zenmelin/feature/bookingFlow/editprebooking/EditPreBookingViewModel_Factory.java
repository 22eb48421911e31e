/*
 * Builds EditPreBookingViewModel instances from nine dependency providers. The constructor and the
 * static create method only store those providers, and nothing is resolved while the factory is
 * built. Each call to get() pulls one value from every provider and hands them to newInstance,
 * which calls the view model constructor. Every get() therefore returns a new view model,
 * assembled from whatever the providers return at that moment.
 */
package uk.zenmelin.feature.bookingFlow.editprebooking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.data.prebook.PrebookingTimeRepository;
import uk.zenmelin.data.repository.AppDataRepository;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase;
import uk.zenmelin.feature.googlepay.usecases.GetGooglePayRequestDataUseCase;
import uk.zenmelin.feature.payment.updatepaymentmethod.usecases.ValidatePaymentMethodUseCase;
import uk.zenmelin.feature.preauth.usecases.ManagePreAuthUseCase;
import uk.zenmelin.feature.splash.usecases.GetCompanyDefaultUseCase;
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.useCases.UpdateBookingUseCase;

/**
 * Empty scope and qualifier metadata record that the view model binding has neither a scope
 * annotation nor a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditPreBookingViewModel_Factory implements Factory<EditPreBookingViewModel> {
  // Providers are kept instead of resolved values, so each dependency is fetched only when get()
  // runs and is fetched again on every get().
  private final Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider;

  private final Provider<ValidatePaymentMethodUseCase> validatePaymentMethodUseCaseProvider;

  private final Provider<GetGooglePayRequestDataUseCase> getGooglePayRequestDataUseCaseProvider;

  private final Provider<UpdateBookingUseCase> updateBookingUseCaseProvider;

  private final Provider<ManagePreAuthUseCase> managePreAuthUseCaseProvider;

  private final Provider<GetCompanyDefaultUseCase> getCompanyDefaultUseCaseProvider;

  private final Provider<AppDataRepository> dataRepositoryProvider;

  private final Provider<PrebookingTimeRepository> prebookingTimeRepositoryProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  // Stores the nine providers as given, without null checks. A null provider fails with a
  // NullPointerException only when get() calls it.
  public EditPreBookingViewModel_Factory(
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<ValidatePaymentMethodUseCase> validatePaymentMethodUseCaseProvider,
      Provider<GetGooglePayRequestDataUseCase> getGooglePayRequestDataUseCaseProvider,
      Provider<UpdateBookingUseCase> updateBookingUseCaseProvider,
      Provider<ManagePreAuthUseCase> managePreAuthUseCaseProvider,
      Provider<GetCompanyDefaultUseCase> getCompanyDefaultUseCaseProvider,
      Provider<AppDataRepository> dataRepositoryProvider,
      Provider<PrebookingTimeRepository> prebookingTimeRepositoryProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.getCurrentJourneyUseCaseProvider = getCurrentJourneyUseCaseProvider;
    this.validatePaymentMethodUseCaseProvider = validatePaymentMethodUseCaseProvider;
    this.getGooglePayRequestDataUseCaseProvider = getGooglePayRequestDataUseCaseProvider;
    this.updateBookingUseCaseProvider = updateBookingUseCaseProvider;
    this.managePreAuthUseCaseProvider = managePreAuthUseCaseProvider;
    this.getCompanyDefaultUseCaseProvider = getCompanyDefaultUseCaseProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.prebookingTimeRepositoryProvider = prebookingTimeRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EditPreBookingViewModel get() {
    // Java evaluates these provider calls left to right. If one throws, the providers before it
    // have already been asked, and no view model is built. The argument order must match the
    // parameter order of newInstance.
    return newInstance(getCurrentJourneyUseCaseProvider.get(), validatePaymentMethodUseCaseProvider.get(), getGooglePayRequestDataUseCaseProvider.get(), updateBookingUseCaseProvider.get(), managePreAuthUseCaseProvider.get(), getCompanyDefaultUseCaseProvider.get(), dataRepositoryProvider.get(), prebookingTimeRepositoryProvider.get(), contextProvider.get());
  }

  // Static equivalent of the constructor, so a component can obtain the factory without calling
  // new. It does no work beyond construction.
  public static EditPreBookingViewModel_Factory create(
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<ValidatePaymentMethodUseCase> validatePaymentMethodUseCaseProvider,
      Provider<GetGooglePayRequestDataUseCase> getGooglePayRequestDataUseCaseProvider,
      Provider<UpdateBookingUseCase> updateBookingUseCaseProvider,
      Provider<ManagePreAuthUseCase> managePreAuthUseCaseProvider,
      Provider<GetCompanyDefaultUseCase> getCompanyDefaultUseCaseProvider,
      Provider<AppDataRepository> dataRepositoryProvider,
      Provider<PrebookingTimeRepository> prebookingTimeRepositoryProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new EditPreBookingViewModel_Factory(getCurrentJourneyUseCaseProvider, validatePaymentMethodUseCaseProvider, getGooglePayRequestDataUseCaseProvider, updateBookingUseCaseProvider, managePreAuthUseCaseProvider, getCompanyDefaultUseCaseProvider, dataRepositoryProvider, prebookingTimeRepositoryProvider, contextProvider);
  }

  // Builds the view model directly from dependencies that are already resolved, bypassing the
  // providers. get() delegates here, so both paths share one construction call.
  public static EditPreBookingViewModel newInstance(
      GetCurrentJourneyUseCase getCurrentJourneyUseCase,
      ValidatePaymentMethodUseCase validatePaymentMethodUseCase,
      GetGooglePayRequestDataUseCase getGooglePayRequestDataUseCase,
      UpdateBookingUseCase updateBookingUseCase, ManagePreAuthUseCase managePreAuthUseCase,
      GetCompanyDefaultUseCase getCompanyDefaultUseCase, AppDataRepository dataRepository,
      PrebookingTimeRepository prebookingTimeRepository, CoroutineContextProvider contextProvider) {
    // Passes the arguments through in the order they were received, so each dependency lands in
    // the matching constructor parameter.
    return new EditPreBookingViewModel(getCurrentJourneyUseCase, validatePaymentMethodUseCase, getGooglePayRequestDataUseCase, updateBookingUseCase, managePreAuthUseCase, getCompanyDefaultUseCase, dataRepository, prebookingTimeRepository, contextProvider);
  }
}
