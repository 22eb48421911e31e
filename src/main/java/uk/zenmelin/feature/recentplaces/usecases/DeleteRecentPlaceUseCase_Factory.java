/*
 * Builds DeleteRecentPlaceUseCase objects for Dagger from a UserFavouritePlacesRepository. The
 * constructor and create() only keep the provider. The repository is fetched lazily inside get(),
 * and newInstance() constructs a new use case on each call, so this factory caches nothing.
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
public final class DeleteRecentPlaceUseCase_Factory implements Factory<DeleteRecentPlaceUseCase> {
  private final Provider<UserFavouritePlacesRepository> userFavouritePlacesRepositoryProvider;

  public DeleteRecentPlaceUseCase_Factory(
      Provider<UserFavouritePlacesRepository> userFavouritePlacesRepositoryProvider) {
    this.userFavouritePlacesRepositoryProvider = userFavouritePlacesRepositoryProvider;
  }

  @Override
  public DeleteRecentPlaceUseCase get() {
    return newInstance(userFavouritePlacesRepositoryProvider.get());
  }

  public static DeleteRecentPlaceUseCase_Factory create(
      Provider<UserFavouritePlacesRepository> userFavouritePlacesRepositoryProvider) {
    return new DeleteRecentPlaceUseCase_Factory(userFavouritePlacesRepositoryProvider);
  }

  /**
   * Skips the provider and wraps the given repository in a new use case.
   */
  public static DeleteRecentPlaceUseCase newInstance(
      UserFavouritePlacesRepository userFavouritePlacesRepository) {
    return new DeleteRecentPlaceUseCase(userFavouritePlacesRepository);
  }
}
