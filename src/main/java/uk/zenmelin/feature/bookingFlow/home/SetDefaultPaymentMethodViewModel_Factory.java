/*
 * Builds SetDefaultPaymentMethodViewModel objects for Dagger from two providers, one for
 * SetDefaultPaymentMethodUseCase and one for GetIsGooglePayAvailableUseCase. get() resolves both
 * on every call and passes them to newInstance, which calls the constructor. create and
 * newInstance follow the same pattern as the other factory, and nothing built here is cached.
 */
package uk.zenmelin.feature.bookingFlow.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.bookings.useCases.SetDefaultPaymentMethodUseCase;
import uk.zenmelin.feature.googlepay.usecases.GetIsGooglePayAvailableUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetDefaultPaymentMethodViewModel_Factory implements Factory<SetDefaultPaymentMethodViewModel> {
  private final Provider<SetDefaultPaymentMethodUseCase> setDefaultPaymentMethodUseCaseProvider;

  private final Provider<GetIsGooglePayAvailableUseCase> getIsGooglePayAvailableUseCaseProvider;

  public SetDefaultPaymentMethodViewModel_Factory(
      Provider<SetDefaultPaymentMethodUseCase> setDefaultPaymentMethodUseCaseProvider,
      Provider<GetIsGooglePayAvailableUseCase> getIsGooglePayAvailableUseCaseProvider) {
    // Only the references are stored here. A null provider would fail later, when get() calls it.
    this.setDefaultPaymentMethodUseCaseProvider = setDefaultPaymentMethodUseCaseProvider;
    this.getIsGooglePayAvailableUseCaseProvider = getIsGooglePayAvailableUseCaseProvider;
  }

  @Override
  public SetDefaultPaymentMethodViewModel get() {
    // Resolves the set-default provider before the Google Pay provider, then builds a new view
    // model each time it is called.
    return newInstance(setDefaultPaymentMethodUseCaseProvider.get(), getIsGooglePayAvailableUseCaseProvider.get());
  }

  public static SetDefaultPaymentMethodViewModel_Factory create(
      Provider<SetDefaultPaymentMethodUseCase> setDefaultPaymentMethodUseCaseProvider,
      Provider<GetIsGooglePayAvailableUseCase> getIsGooglePayAvailableUseCaseProvider) {
    return new SetDefaultPaymentMethodViewModel_Factory(setDefaultPaymentMethodUseCaseProvider, getIsGooglePayAvailableUseCaseProvider);
  }

  // Lets callers build the view model from use-case instances they already hold, so neither
  // provider is called.
  public static SetDefaultPaymentMethodViewModel newInstance(
      SetDefaultPaymentMethodUseCase setDefaultPaymentMethodUseCase,
      GetIsGooglePayAvailableUseCase getIsGooglePayAvailableUseCase) {
    return new SetDefaultPaymentMethodViewModel(setDefaultPaymentMethodUseCase, getIsGooglePayAvailableUseCase);
  }
}
