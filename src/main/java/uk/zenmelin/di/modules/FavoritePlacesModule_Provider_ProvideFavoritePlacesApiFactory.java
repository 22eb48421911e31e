package uk.zenmelin.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.zenmelin.user.data.FavoritePlacesApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoritePlacesModule_Provider_ProvideFavoritePlacesApiFactory implements Factory<FavoritePlacesApi> {
  /**
   * Typed with javax.inject.Provider from the import. The nested FavoritePlacesModule.Provider
   * appears only fully qualified below, so the two names never clash.
   */
  private final Provider<Retrofit> retrofitProvider;

  public FavoritePlacesModule_Provider_ProvideFavoritePlacesApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavoritePlacesApi get() {
    return provideFavoritePlacesApi(retrofitProvider.get());
  }

  public static FavoritePlacesModule_Provider_ProvideFavoritePlacesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FavoritePlacesModule_Provider_ProvideFavoritePlacesApiFactory(retrofitProvider);
  }

  public static FavoritePlacesApi provideFavoritePlacesApi(Retrofit retrofit) {
    // Enforces a non-null result both for get() and for direct static callers.
    return Preconditions.checkNotNullFromProvides(FavoritePlacesModule.Provider.provideFavoritePlacesApi(retrofit));
  }
}
