/*
 * Creates MapViewModel instances from seven dependencies: GetMapDataUseCase, GetMeUseCase,
 * GetCompanyDefaultUseCase, ReverseGeocodeUseCase, PrebookingTimeRepository, ManageApiUseCase and
 * a CoroutineContextProvider. The constructor and create both store one Provider per dependency.
 * get resolves every provider and hands the values to newInstance, which calls the MapViewModel
 * constructor in the same order. No instance is cached, so each get returns a new view model.
 */
package uk.zenmelin.feature.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.data.prebook.PrebookingTimeRepository;
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase;
import uk.zenmelin.feature.bookings.useCases.ManageApiUseCase;
import uk.zenmelin.feature.map.usecases.GetMapDataUseCase;
import uk.zenmelin.feature.map.usecases.ReverseGeocodeUseCase;
import uk.zenmelin.feature.splash.usecases.GetCompanyDefaultUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MapViewModel_Factory implements Factory<MapViewModel> {
  // The seven fields mirror, in order, the seven parameters of create, the constructor and
  // newInstance.
  private final Provider<GetMapDataUseCase> getMapDataUseCaseProvider;

  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  private final Provider<GetCompanyDefaultUseCase> getCompanyDefaultUseCaseProvider;

  private final Provider<ReverseGeocodeUseCase> reverseGeocodeUseCaseProvider;

  private final Provider<PrebookingTimeRepository> prebookingTimeRepositoryProvider;

  private final Provider<ManageApiUseCase> manageApiUseCaseProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  public MapViewModel_Factory(Provider<GetMapDataUseCase> getMapDataUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<GetCompanyDefaultUseCase> getCompanyDefaultUseCaseProvider,
      Provider<ReverseGeocodeUseCase> reverseGeocodeUseCaseProvider,
      Provider<PrebookingTimeRepository> prebookingTimeRepositoryProvider,
      Provider<ManageApiUseCase> manageApiUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.getMapDataUseCaseProvider = getMapDataUseCaseProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.getCompanyDefaultUseCaseProvider = getCompanyDefaultUseCaseProvider;
    this.reverseGeocodeUseCaseProvider = reverseGeocodeUseCaseProvider;
    this.prebookingTimeRepositoryProvider = prebookingTimeRepositoryProvider;
    this.manageApiUseCaseProvider = manageApiUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MapViewModel get() {
    // Providers are resolved left to right, from getMapDataUseCaseProvider first to
    // contextProvider last. If one throws, the providers after it are never read and no view model
    // is produced.
    return newInstance(getMapDataUseCaseProvider.get(), getMeUseCaseProvider.get(), getCompanyDefaultUseCaseProvider.get(), reverseGeocodeUseCaseProvider.get(), prebookingTimeRepositoryProvider.get(), manageApiUseCaseProvider.get(), contextProvider.get());
  }

  public static MapViewModel_Factory create(Provider<GetMapDataUseCase> getMapDataUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<GetCompanyDefaultUseCase> getCompanyDefaultUseCaseProvider,
      Provider<ReverseGeocodeUseCase> reverseGeocodeUseCaseProvider,
      Provider<PrebookingTimeRepository> prebookingTimeRepositoryProvider,
      Provider<ManageApiUseCase> manageApiUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    // Returns a new factory on each call without resolving any provider, so building the factory
    // has no effect on its dependencies.
    return new MapViewModel_Factory(getMapDataUseCaseProvider, getMeUseCaseProvider, getCompanyDefaultUseCaseProvider, reverseGeocodeUseCaseProvider, prebookingTimeRepositoryProvider, manageApiUseCaseProvider, contextProvider);
  }

  // All seven parameter types differ, so an argument placed in the wrong slot is rejected by the
  // type checker. The short names such as gmduc are passed straight through to the constructor.
  public static MapViewModel newInstance(GetMapDataUseCase gmduc, GetMeUseCase gmuc,
      GetCompanyDefaultUseCase gcduc, ReverseGeocodeUseCase rguc,
      PrebookingTimeRepository repository, ManageApiUseCase mauc,
      CoroutineContextProvider contextProvider) {
    return new MapViewModel(gmduc, gmuc, gcduc, rguc, repository, mauc, contextProvider);
  }
}
