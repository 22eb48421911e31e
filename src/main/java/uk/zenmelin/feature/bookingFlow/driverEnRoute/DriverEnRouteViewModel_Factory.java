/*
 * Provides DriverEnRouteViewModel instances to Dagger. The constructor and create both record
 * seven providers, covering journey reading and updating, driver phone lookup, company code,
 * company dynamic message text, driver notes updates and a coroutine context provider. get()
 * resolves each one and hands the results to newInstance, which forwards them to the view model
 * constructor. Each get() produces a separate view model, since nothing is cached here.
 */
package uk.zenmelin.feature.bookingFlow.driverEnRoute;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCompanyCodeUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCompanyDynamicMessageTextUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentDriverPhoneUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.UpdateCurrentJourneyUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.UpdateDriverNotesUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DriverEnRouteViewModel_Factory implements Factory<DriverEnRouteViewModel> {
  /**
   * Field order here puts the update use case before the read use case, unlike
   * CancelBookingViewModel_Factory. Because all seven parameter types differ, a mismatched order
   * between newInstance and the view model constructor would fail to compile rather than wire the
   * wrong object.
   */
  private final Provider<UpdateCurrentJourneyUseCase> updateCurrentJourneyUseCaseProvider;

  private final Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider;

  private final Provider<GetCurrentDriverPhoneUseCase> getCurrentDriverPhoneUseCaseProvider;

  private final Provider<GetCompanyCodeUseCase> getCompanyCodeUseCaseProvider;

  private final Provider<GetCompanyDynamicMessageTextUseCase> getCompanyDynamicMessageTextUseCaseProvider;

  private final Provider<UpdateDriverNotesUseCase> updateDriverNotesUseCaseProvider;

  /**
   * Its get() returns the CoroutineContextProvider that the view model receives as its last
   * argument.
   */
  private final Provider<CoroutineContextProvider> contextProvider;

  public DriverEnRouteViewModel_Factory(
      Provider<UpdateCurrentJourneyUseCase> updateCurrentJourneyUseCaseProvider,
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<GetCurrentDriverPhoneUseCase> getCurrentDriverPhoneUseCaseProvider,
      Provider<GetCompanyCodeUseCase> getCompanyCodeUseCaseProvider,
      Provider<GetCompanyDynamicMessageTextUseCase> getCompanyDynamicMessageTextUseCaseProvider,
      Provider<UpdateDriverNotesUseCase> updateDriverNotesUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.updateCurrentJourneyUseCaseProvider = updateCurrentJourneyUseCaseProvider;
    this.getCurrentJourneyUseCaseProvider = getCurrentJourneyUseCaseProvider;
    this.getCurrentDriverPhoneUseCaseProvider = getCurrentDriverPhoneUseCaseProvider;
    this.getCompanyCodeUseCaseProvider = getCompanyCodeUseCaseProvider;
    this.getCompanyDynamicMessageTextUseCaseProvider = getCompanyDynamicMessageTextUseCaseProvider;
    this.updateDriverNotesUseCaseProvider = updateDriverNotesUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DriverEnRouteViewModel get() {
    // Seven provider calls run in argument order on every invocation. An exception from any of
    // them aborts construction and reaches the caller, and no partially built view model is left
    // behind.
    return newInstance(updateCurrentJourneyUseCaseProvider.get(), getCurrentJourneyUseCaseProvider.get(), getCurrentDriverPhoneUseCaseProvider.get(), getCompanyCodeUseCaseProvider.get(), getCompanyDynamicMessageTextUseCaseProvider.get(), updateDriverNotesUseCaseProvider.get(), contextProvider.get());
  }

  /**
   * Static form of the constructor with the same parameter order, used where a factory is needed
   * from a set of providers. It performs no validation, so null providers surface only when get()
   * is called.
   */
  public static DriverEnRouteViewModel_Factory create(
      Provider<UpdateCurrentJourneyUseCase> updateCurrentJourneyUseCaseProvider,
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<GetCurrentDriverPhoneUseCase> getCurrentDriverPhoneUseCaseProvider,
      Provider<GetCompanyCodeUseCase> getCompanyCodeUseCaseProvider,
      Provider<GetCompanyDynamicMessageTextUseCase> getCompanyDynamicMessageTextUseCaseProvider,
      Provider<UpdateDriverNotesUseCase> updateDriverNotesUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new DriverEnRouteViewModel_Factory(updateCurrentJourneyUseCaseProvider, getCurrentJourneyUseCaseProvider, getCurrentDriverPhoneUseCaseProvider, getCompanyCodeUseCaseProvider, getCompanyDynamicMessageTextUseCaseProvider, updateDriverNotesUseCaseProvider, contextProvider);
  }

  /**
   * Builds the view model directly from concrete use cases, skipping providers, which suits tests
   * or hand wiring that already hold the collaborators.
   */
  public static DriverEnRouteViewModel newInstance(
      UpdateCurrentJourneyUseCase updateCurrentJourneyUseCase,
      GetCurrentJourneyUseCase getCurrentJourneyUseCase,
      GetCurrentDriverPhoneUseCase getCurrentDriverPhoneUseCase,
      GetCompanyCodeUseCase getCompanyCodeUseCase,
      GetCompanyDynamicMessageTextUseCase getCompanyDynamicMessageTextUseCase,
      UpdateDriverNotesUseCase updateDriverNotesUseCase,
      CoroutineContextProvider contextProvider) {
    return new DriverEnRouteViewModel(updateCurrentJourneyUseCase, getCurrentJourneyUseCase, getCurrentDriverPhoneUseCase, getCompanyCodeUseCase, getCompanyDynamicMessageTextUseCase, updateDriverNotesUseCase, contextProvider);
  }
}
