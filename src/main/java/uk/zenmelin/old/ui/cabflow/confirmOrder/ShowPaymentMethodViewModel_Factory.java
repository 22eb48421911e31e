/*
 * Builds ShowPaymentMethodViewModel objects from three stored providers: the current-journey use
 * case, the Google Pay availability use case and the user payment-method repository. get() takes
 * one instance from each provider and passes them to newInstance, which constructs a new view
 * model on each call.
 */
package uk.zenmelin.old.ui.cabflow.confirmOrder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.user.domain.UserPaymentMethodRepository;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase;
import uk.zenmelin.feature.googlepay.usecases.GetIsGooglePayAvailableUseCase;

/**
 * No instance is cached, so repeated get() calls give separate view models.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShowPaymentMethodViewModel_Factory implements Factory<ShowPaymentMethodViewModel> {
  private final Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider;

  private final Provider<GetIsGooglePayAvailableUseCase> getIsGooglePayAvailableUseCaseProvider;

  private final Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider;

  /**
   * The constructor only stores the providers, so creating the factory resolves no dependency.
   */
  public ShowPaymentMethodViewModel_Factory(
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<GetIsGooglePayAvailableUseCase> getIsGooglePayAvailableUseCaseProvider,
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    this.getCurrentJourneyUseCaseProvider = getCurrentJourneyUseCaseProvider;
    this.getIsGooglePayAvailableUseCaseProvider = getIsGooglePayAvailableUseCaseProvider;
    this.userPaymentMethodRepositoryProvider = userPaymentMethodRepositoryProvider;
  }

  @Override
  public ShowPaymentMethodViewModel get() {
    // The three providers are called left to right. An exception from one stops the later calls
    // and leaves no view model built.
    return newInstance(getCurrentJourneyUseCaseProvider.get(), getIsGooglePayAvailableUseCaseProvider.get(), userPaymentMethodRepositoryProvider.get());
  }

  public static ShowPaymentMethodViewModel_Factory create(
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<GetIsGooglePayAvailableUseCase> getIsGooglePayAvailableUseCaseProvider,
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    return new ShowPaymentMethodViewModel_Factory(getCurrentJourneyUseCaseProvider, getIsGooglePayAvailableUseCaseProvider, userPaymentMethodRepositoryProvider);
  }

  public static ShowPaymentMethodViewModel newInstance(
      GetCurrentJourneyUseCase getCurrentJourneyUseCase,
      GetIsGooglePayAvailableUseCase getIsGooglePayAvailableUseCase,
      UserPaymentMethodRepository userPaymentMethodRepository) {
    // The order of the three arguments must follow the view-model constructor. Callers holding
    // ready instances can use this without providers.
    return new ShowPaymentMethodViewModel(getCurrentJourneyUseCase, getIsGooglePayAvailableUseCase, userPaymentMethodRepository);
  }
}
