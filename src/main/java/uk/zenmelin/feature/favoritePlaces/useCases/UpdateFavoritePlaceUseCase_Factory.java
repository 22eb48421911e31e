/*
 * Supplies UpdateFavoritePlaceUseCase objects that use the same kind of
 * UserFavouritePlacesRepository as the create and delete use cases. get() pulls a repository from
 * the provider on each call and forwards it to newInstance. As a result, every request yields a
 * new use case, while the repository instance depends on the provider.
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
public final class UpdateFavoritePlaceUseCase_Factory implements Factory<UpdateFavoritePlaceUseCase> {
  // No value is stored here, only the provider, so each get() triggers one provider lookup.
  private final Provider<UserFavouritePlacesRepository> favoritePlacesRepositoryProvider;

  public UpdateFavoritePlaceUseCase_Factory(
      Provider<UserFavouritePlacesRepository> favoritePlacesRepositoryProvider) {
    this.favoritePlacesRepositoryProvider = favoritePlacesRepositoryProvider;
  }

  @Override
  public UpdateFavoritePlaceUseCase get() {
    return newInstance(favoritePlacesRepositoryProvider.get());
  }

  public static UpdateFavoritePlaceUseCase_Factory create(
      Provider<UserFavouritePlacesRepository> favoritePlacesRepositoryProvider) {
    return new UpdateFavoritePlaceUseCase_Factory(favoritePlacesRepositoryProvider);
  }

  // The constructor call is kept in this one static method, so a change to the use case's
  // constructor needs an update here only.
  public static UpdateFavoritePlaceUseCase newInstance(
      UserFavouritePlacesRepository favoritePlacesRepository) {
    return new UpdateFavoritePlaceUseCase(favoritePlacesRepository);
  }
}
