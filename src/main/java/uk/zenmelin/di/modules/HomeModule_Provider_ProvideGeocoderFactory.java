/*
 * Supplies a Geocoder to Dagger via HomeModule.Provider.provideGeocoder, using a Context resolved
 * from its provider. The binding has Singleton scope metadata, but this class holds only the
 * Context provider and creates a result on every get.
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
public final class HomeModule_Provider_ProvideGeocoderFactory implements Factory<Geocoder> {
  private final Provider<Context> contextProvider;

  public HomeModule_Provider_ProvideGeocoderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    return provideGeocoder(contextProvider.get());
  }

  /**
   * A static entry point that does the same as calling the constructor.
   */
  public static HomeModule_Provider_ProvideGeocoderFactory create(
      Provider<Context> contextProvider) {
    return new HomeModule_Provider_ProvideGeocoderFactory(contextProvider);
  }

  public static Geocoder provideGeocoder(Context context) {
    // Null results from the module are rejected with an exception.
    return Preconditions.checkNotNullFromProvides(HomeModule.Provider.provideGeocoder(context));
  }
}
