/*
 * Builds GetRecentPlacesUseCase objects for Dagger from the same UserFavouritePlacesRepository
 * type that the delete factory in this package takes. get() asks the stored provider for a
 * repository and passes it to newInstance(), which creates a new use case each time.
 */
package uk.zenmelin.feature.recentplaces.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.user.domain.UserFavouritePlacesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRecentPlacesUseCase_Factory implements Factory<GetRecentPlacesUseCase> {
  /**
   * There is no null check here, so a null provider surfaces as a NullPointerException from get(),
   * not from construction.
   */
  private final Provider<UserFavouritePlacesRepository> userFavouritePlacesRepositoryProvider;

  public GetRecentPlacesUseCase_Factory(
      Provider<UserFavouritePlacesRepository> userFavouritePlacesRepositoryProvider) {
    this.userFavouritePlacesRepositoryProvider = userFavouritePlacesRepositoryProvider;
  }

  @Override
  public GetRecentPlacesUseCase get() {
    return newInstance(userFavouritePlacesRepositoryProvider.get());
  }

  public static GetRecentPlacesUseCase_Factory create(
      Provider<UserFavouritePlacesRepository> userFavouritePlacesRepositoryProvider) {
    return new GetRecentPlacesUseCase_Factory(userFavouritePlacesRepositoryProvider);
  }

  public static GetRecentPlacesUseCase newInstance(
      UserFavouritePlacesRepository userFavouritePlacesRepository) {
    return new GetRecentPlacesUseCase(userFavouritePlacesRepository);
  }
}
