/*
 * Produces the Gson instance by passing a PointOfInterestDeserializer to
 * NetworkModule.provideGson, marked Singleton by metadata. The deserializer is the type built by
 * the PointOfInterestDeserializer factory in this package, and the Gson in turn feeds
 * NetworkModule_ProvideRetrofitFactory.
 */
package uk.zenmelin.di.network;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.favoritePlaces.network.serialization.PointOfInterestDeserializer;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  // Read inside get(), so the deserializer is resolved only when a Gson is actually requested.
  private final Provider<PointOfInterestDeserializer> poiDeserializerProvider;

  public NetworkModule_ProvideGsonFactory(
      Provider<PointOfInterestDeserializer> poiDeserializerProvider) {
    this.poiDeserializerProvider = poiDeserializerProvider;
  }

  @Override
  public Gson get() {
    return provideGson(poiDeserializerProvider.get());
  }

  public static NetworkModule_ProvideGsonFactory create(
      Provider<PointOfInterestDeserializer> poiDeserializerProvider) {
    return new NetworkModule_ProvideGsonFactory(poiDeserializerProvider);
  }

  public static Gson provideGson(PointOfInterestDeserializer poiDeserializer) {
    // A null Gson from the module throws here instead of reaching Retrofit setup.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideGson(poiDeserializer));
  }
}
