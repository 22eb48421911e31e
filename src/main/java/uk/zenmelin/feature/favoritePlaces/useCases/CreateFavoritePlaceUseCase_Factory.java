/*
 * Supplies CreateFavoritePlaceUseCase objects wired to a UserFavouritePlacesRepository. create()
 * stores a provider, and each get() asks it for a repository and passes that to newInstance. A new
 * use case is therefore built on every call, and nothing is cached in this factory.
 */
package uk.zenmelin.feature.favoritePlaces.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.user.domain.UserFavouritePlacesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateFavoritePlaceUseCase_Factory implements Factory<CreateFavoritePlaceUseCase> {
  // Queried once per get(); this factory adds no scoping, so whether the repository is shared
  // depends on the provider alone.
  private final Provider<UserFavouritePlacesRepository> favoritePlacesRepositoryProvider;

  public CreateFavoritePlaceUseCase_Factory(
      Provider<UserFavouritePlacesRepository> favoritePlacesRepositoryProvider) {
    this.favoritePlacesRepositoryProvider = favoritePlacesRepositoryProvider;
  }

  @Override
  public CreateFavoritePlaceUseCase get() {
    return newInstance(favoritePlacesRepositoryProvider.get());
  }

  public static CreateFavoritePlaceUseCase_Factory create(
      Provider<UserFavouritePlacesRepository> favoritePlacesRepositoryProvider) {
    return new CreateFavoritePlaceUseCase_Factory(favoritePlacesRepositoryProvider);
  }

  public static CreateFavoritePlaceUseCase newInstance(
      UserFavouritePlacesRepository favoritePlacesRepository) {
    // Because this method is static, a caller that already holds a repository can build the use
    // case without going through a provider.
    return new CreateFavoritePlaceUseCase(favoritePlacesRepository);
  }
}
