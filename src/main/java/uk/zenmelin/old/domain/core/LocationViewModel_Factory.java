/*
 * Supplies LocationViewModel for Dagger from a single provider of GetCurrentJourneyUseCase. get
 * pulls the use case and passes it to newInstance, which calls the constructor. create wraps a
 * provider in a new factory, and newInstance builds a view model directly from an existing use
 * case.
 */
package uk.zenmelin.old.domain.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider;

  public LocationViewModel_Factory(
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider) {
    this.getCurrentJourneyUseCaseProvider = getCurrentJourneyUseCaseProvider;
  }

  // The use case is requested from the provider on every call rather than stored when the factory
  // is created.
  @Override
  public LocationViewModel get() {
    return newInstance(getCurrentJourneyUseCaseProvider.get());
  }

  public static LocationViewModel_Factory create(
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider) {
    return new LocationViewModel_Factory(getCurrentJourneyUseCaseProvider);
  }

  public static LocationViewModel newInstance(
      GetCurrentJourneyUseCase getCurrentJourneyUseCase) {
    return new LocationViewModel(getCurrentJourneyUseCase);
  }
}
