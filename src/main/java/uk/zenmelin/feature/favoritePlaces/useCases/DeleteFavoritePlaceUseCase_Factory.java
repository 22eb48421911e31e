/*
 * Supplies DeleteFavoritePlaceUseCase objects, each built around the UserFavouritePlacesRepository
 * returned by the stored provider at that moment. get() delegates to the static newInstance, so
 * both paths end in the same constructor call. Every get() returns a distinct use case.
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
public final class DeleteFavoritePlaceUseCase_Factory implements Factory<DeleteFavoritePlaceUseCase> {
  // Read lazily, so the repository is not resolved until the first get(); creating the factory
  // alone triggers no repository construction.
  private final Provider<UserFavouritePlacesRepository> favoritePlacesRepositoryProvider;

  public DeleteFavoritePlaceUseCase_Factory(
      Provider<UserFavouritePlacesRepository> favoritePlacesRepositoryProvider) {
    this.favoritePlacesRepositoryProvider = favoritePlacesRepositoryProvider;
  }

  @Override
  public DeleteFavoritePlaceUseCase get() {
    return newInstance(favoritePlacesRepositoryProvider.get());
  }

  public static DeleteFavoritePlaceUseCase_Factory create(
      Provider<UserFavouritePlacesRepository> favoritePlacesRepositoryProvider) {
    return new DeleteFavoritePlaceUseCase_Factory(favoritePlacesRepositoryProvider);
  }

  // This is the single place that calls the DeleteFavoritePlaceUseCase constructor, so a change to
  // that constructor's parameters must be matched here.
  public static DeleteFavoritePlaceUseCase newInstance(
      UserFavouritePlacesRepository favoritePlacesRepository) {
    return new DeleteFavoritePlaceUseCase(favoritePlacesRepository);
  }
}
