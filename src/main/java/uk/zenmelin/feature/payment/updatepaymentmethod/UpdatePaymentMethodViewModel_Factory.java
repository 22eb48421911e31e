/*
 * Builds UpdatePaymentMethodViewModel objects for Dagger from nine dependencies: journey lookup
 * and update, booking update, pre-authorisation, app config, payment-method validation, Google Pay
 * request data, the app data repository and a coroutine context provider. The constructor, or the
 * static create, stores one provider per dependency. get resolves all nine and passes them to
 * newInstance, which is the only place the view model constructor is called. Callers that already
 * hold resolved dependencies can call newInstance directly and skip the providers.
 */
package uk.zenmelin.feature.payment.updatepaymentmethod;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.data.repository.AppDataRepository;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.ManageAppConfigUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.UpdateCurrentJourneyUseCase;
import uk.zenmelin.feature.googlepay.usecases.GetGooglePayRequestDataUseCase;
import uk.zenmelin.feature.payment.updatepaymentmethod.usecases.ValidatePaymentMethodUseCase;
import uk.zenmelin.feature.preauth.usecases.ManagePreAuthUseCase;
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.useCases.UpdateBookingUseCase;

/**
 * The empty ScopeMetadata and QualifierMetadata annotations record that the binding has no scope
 * and no qualifiers. Because of this, nothing here keeps a view model between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdatePaymentMethodViewModel_Factory implements Factory<UpdatePaymentMethodViewModel> {
  /**
   * Each field holds a Provider rather than a resolved object, so the dependency is fetched only
   * when get runs. This also lets a provider hand back a fresh or a shared instance, depending on
   * how it was bound.
   */
  private final Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider;

  private final Provider<UpdateBookingUseCase> updateBookingUseCaseProvider;

  private final Provider<UpdateCurrentJourneyUseCase> updateCurrentJourneyUseCaseProvider;

  private final Provider<ManagePreAuthUseCase> managePreAuthUseCaseProvider;

  private final Provider<ManageAppConfigUseCase> manageAppConfigUseCaseProvider;

  private final Provider<ValidatePaymentMethodUseCase> validatePaymentMethodUseCaseProvider;

  private final Provider<GetGooglePayRequestDataUseCase> getGooglePayRequestDataUseCaseProvider;

  private final Provider<AppDataRepository> appDataRepositoryProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  /**
   * The parameter order here must match the order that create passes and that get hands on to
   * newInstance. Every parameter has a different type, so a swapped pair fails to compile rather
   * than wiring the wrong dependency.
   */
  public UpdatePaymentMethodViewModel_Factory(
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<UpdateBookingUseCase> updateBookingUseCaseProvider,
      Provider<UpdateCurrentJourneyUseCase> updateCurrentJourneyUseCaseProvider,
      Provider<ManagePreAuthUseCase> managePreAuthUseCaseProvider,
      Provider<ManageAppConfigUseCase> manageAppConfigUseCaseProvider,
      Provider<ValidatePaymentMethodUseCase> validatePaymentMethodUseCaseProvider,
      Provider<GetGooglePayRequestDataUseCase> getGooglePayRequestDataUseCaseProvider,
      Provider<AppDataRepository> appDataRepositoryProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.getCurrentJourneyUseCaseProvider = getCurrentJourneyUseCaseProvider;
    this.updateBookingUseCaseProvider = updateBookingUseCaseProvider;
    this.updateCurrentJourneyUseCaseProvider = updateCurrentJourneyUseCaseProvider;
    this.managePreAuthUseCaseProvider = managePreAuthUseCaseProvider;
    this.manageAppConfigUseCaseProvider = manageAppConfigUseCaseProvider;
    this.validatePaymentMethodUseCaseProvider = validatePaymentMethodUseCaseProvider;
    this.getGooglePayRequestDataUseCaseProvider = getGooglePayRequestDataUseCaseProvider;
    this.appDataRepositoryProvider = appDataRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdatePaymentMethodViewModel get() {
    // Each call fetches all nine providers in constructor order and builds a new view model, so
    // two calls give two separate view models. If any provider throws, no view model is
    // constructed.
    return newInstance(getCurrentJourneyUseCaseProvider.get(), updateBookingUseCaseProvider.get(), updateCurrentJourneyUseCaseProvider.get(), managePreAuthUseCaseProvider.get(), manageAppConfigUseCaseProvider.get(), validatePaymentMethodUseCaseProvider.get(), getGooglePayRequestDataUseCaseProvider.get(), appDataRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same nine providers in the same order and
   * returns a factory that has not yet resolved any of them.
   */
  public static UpdatePaymentMethodViewModel_Factory create(
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<UpdateBookingUseCase> updateBookingUseCaseProvider,
      Provider<UpdateCurrentJourneyUseCase> updateCurrentJourneyUseCaseProvider,
      Provider<ManagePreAuthUseCase> managePreAuthUseCaseProvider,
      Provider<ManageAppConfigUseCase> manageAppConfigUseCaseProvider,
      Provider<ValidatePaymentMethodUseCase> validatePaymentMethodUseCaseProvider,
      Provider<GetGooglePayRequestDataUseCase> getGooglePayRequestDataUseCaseProvider,
      Provider<AppDataRepository> appDataRepositoryProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new UpdatePaymentMethodViewModel_Factory(getCurrentJourneyUseCaseProvider, updateBookingUseCaseProvider, updateCurrentJourneyUseCaseProvider, managePreAuthUseCaseProvider, manageAppConfigUseCaseProvider, validatePaymentMethodUseCaseProvider, getGooglePayRequestDataUseCaseProvider, appDataRepositoryProvider, contextProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies with no provider lookup. Keep this
   * parameter list in step with the UpdatePaymentMethodViewModel constructor, since get relies on
   * the two matching.
   */
  public static UpdatePaymentMethodViewModel newInstance(
      GetCurrentJourneyUseCase getCurrentJourneyUseCase,
      UpdateBookingUseCase updateBookingUseCase,
      UpdateCurrentJourneyUseCase updateCurrentJourneyUseCase,
      ManagePreAuthUseCase managePreAuthUseCase, ManageAppConfigUseCase manageAppConfigUseCase,
      ValidatePaymentMethodUseCase validatePaymentMethodUseCase,
      GetGooglePayRequestDataUseCase getGooglePayRequestDataUseCase,
      AppDataRepository appDataRepository, CoroutineContextProvider context) {
    return new UpdatePaymentMethodViewModel(getCurrentJourneyUseCase, updateBookingUseCase, updateCurrentJourneyUseCase, managePreAuthUseCase, manageAppConfigUseCase, validatePaymentMethodUseCase, getGooglePayRequestDataUseCase, appDataRepository, context);
  }
}
