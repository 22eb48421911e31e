package uk.zenmelin.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.zenmelin.user.data.FavoritePlacesApi;

/**
 * Unscoped: get() invokes the module on every call, so any reuse of the API object depends on the
 * module or on a wrapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoritePlacesModule_ProvideFavoritePlacesApiFactory implements Factory<FavoritePlacesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public FavoritePlacesModule_ProvideFavoritePlacesApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavoritePlacesApi get() {
    return provideFavoritePlacesApi(retrofitProvider.get());
  }

  public static FavoritePlacesModule_ProvideFavoritePlacesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FavoritePlacesModule_ProvideFavoritePlacesApiFactory(retrofitProvider);
  }

  public static FavoritePlacesApi provideFavoritePlacesApi(Retrofit retrofit) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FavoritePlacesModule.provideFavoritePlacesApi(retrofit));
  }
}
