/*
 * Supplies ActiveBookingsViewModel objects to Dagger from three providers: the bookings use case,
 * the company default use case and a coroutine context provider. create and the constructor store
 * them without resolving anything. get resolves each in order and builds the view model through
 * newInstance.
 */
package uk.zenmelin.feature.bookings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.bookings.useCases.GetBookingsUseCase;
import uk.zenmelin.feature.splash.usecases.GetCompanyDefaultUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActiveBookingsViewModel_Factory implements Factory<ActiveBookingsViewModel> {
  private final Provider<GetBookingsUseCase> getBookingsUseCaseProvider;

  private final Provider<GetCompanyDefaultUseCase> getCompanyDefaultUseCaseProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  public ActiveBookingsViewModel_Factory(Provider<GetBookingsUseCase> getBookingsUseCaseProvider,
      Provider<GetCompanyDefaultUseCase> getCompanyDefaultUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.getBookingsUseCaseProvider = getBookingsUseCaseProvider;
    this.getCompanyDefaultUseCaseProvider = getCompanyDefaultUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActiveBookingsViewModel get() {
    // Resolution order is bookings, then company default, then context. A failure in one leaves
    // the later providers unasked and no view model created.
    return newInstance(getBookingsUseCaseProvider.get(), getCompanyDefaultUseCaseProvider.get(), contextProvider.get());
  }

  public static ActiveBookingsViewModel_Factory create(
      Provider<GetBookingsUseCase> getBookingsUseCaseProvider,
      Provider<GetCompanyDefaultUseCase> getCompanyDefaultUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new ActiveBookingsViewModel_Factory(getBookingsUseCaseProvider, getCompanyDefaultUseCaseProvider, contextProvider);
  }

  // Builds the view model directly from resolved dependencies, using the same constructor call
  // that get ends in.
  public static ActiveBookingsViewModel newInstance(GetBookingsUseCase getBookingsUseCase,
      GetCompanyDefaultUseCase getCompanyDefaultUseCase, CoroutineContextProvider contextProvider) {
    return new ActiveBookingsViewModel(getBookingsUseCase, getCompanyDefaultUseCase, contextProvider);
  }
}
