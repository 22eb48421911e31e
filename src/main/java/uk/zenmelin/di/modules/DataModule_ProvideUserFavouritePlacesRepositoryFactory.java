package uk.zenmelin.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.user.domain.UserFavouritePlacesRepository;
import uk.zenmelin.feature.recentplaces.network.RecentPlacesApi;
import uk.zenmelin.user.data.FavoritePlacesApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideUserFavouritePlacesRepositoryFactory implements Factory<UserFavouritePlacesRepository> {
  private final DataModule module;

  private final Provider<FavoritePlacesApi> favoritePlacesApiProvider;

  /**
   * Resolved only when get() runs, never in the constructor.
   */
  private final Provider<RecentPlacesApi> recentPlacesApiProvider;

  public DataModule_ProvideUserFavouritePlacesRepositoryFactory(DataModule module,
      Provider<FavoritePlacesApi> favoritePlacesApiProvider,
      Provider<RecentPlacesApi> recentPlacesApiProvider) {
    this.module = module;
    this.favoritePlacesApiProvider = favoritePlacesApiProvider;
    this.recentPlacesApiProvider = recentPlacesApiProvider;
  }

  @Override
  public UserFavouritePlacesRepository get() {
    // The favourite-places API is resolved first, then the recent-places API, matching the module
    // method's parameter order. Passing the two providers in swapped order to create would not
    // compile, because their element types differ.
    return provideUserFavouritePlacesRepository(module, favoritePlacesApiProvider.get(), recentPlacesApiProvider.get());
  }

  public static DataModule_ProvideUserFavouritePlacesRepositoryFactory create(DataModule module,
      Provider<FavoritePlacesApi> favoritePlacesApiProvider,
      Provider<RecentPlacesApi> recentPlacesApiProvider) {
    return new DataModule_ProvideUserFavouritePlacesRepositoryFactory(module, favoritePlacesApiProvider, recentPlacesApiProvider);
  }

  public static UserFavouritePlacesRepository provideUserFavouritePlacesRepository(DataModule instance,
      FavoritePlacesApi favoritePlacesApi, RecentPlacesApi recentPlacesApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserFavouritePlacesRepository(favoritePlacesApi, recentPlacesApi));
  }
}
