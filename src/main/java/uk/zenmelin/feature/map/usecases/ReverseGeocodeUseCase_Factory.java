/*
 * Creates ReverseGeocodeUseCase objects around an Android Geocoder: get() obtains a Geocoder from
 * the stored provider and wraps it in a fresh use case, and the static newInstance does the same
 * for a caller that already holds a Geocoder.
 */
package uk.zenmelin.feature.map.usecases;

import android.location.Geocoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReverseGeocodeUseCase_Factory implements Factory<ReverseGeocodeUseCase> {
  private final Provider<Geocoder> geocoderProvider;

  public ReverseGeocodeUseCase_Factory(Provider<Geocoder> geocoderProvider) {
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public ReverseGeocodeUseCase get() {
    // If the provider throws while building the Geocoder, this get() throws too and no use case is
    // created.
    return newInstance(geocoderProvider.get());
  }

  public static ReverseGeocodeUseCase_Factory create(Provider<Geocoder> geocoderProvider) {
    return new ReverseGeocodeUseCase_Factory(geocoderProvider);
  }

  public static ReverseGeocodeUseCase newInstance(Geocoder geocoder) {
    return new ReverseGeocodeUseCase(geocoder);
  }
}
