/*
 * Supplies an Android Geocoder to Dagger by resolving a Context from its provider and passing it
 * to HomeModule.provideGeocoder. The binding carries Singleton scope metadata, yet get builds a
 * new Geocoder on every call.
 */
package uk.zenmelin.di.modules;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideGeocoderFactory implements Factory<Geocoder> {
  private final Provider<Context> contextProvider;

  public HomeModule_ProvideGeocoderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    // The Context is fetched at call time, not at construction.
    return provideGeocoder(contextProvider.get());
  }

  public static HomeModule_ProvideGeocoderFactory create(Provider<Context> contextProvider) {
    return new HomeModule_ProvideGeocoderFactory(contextProvider);
  }

  public static Geocoder provideGeocoder(Context context) {
    // A null from the module method fails here with an exception.
    return Preconditions.checkNotNullFromProvides(HomeModule.provideGeocoder(context));
  }
}
