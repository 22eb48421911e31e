/*
 * Builds MapRepository objects for dependency injection. get() takes a MapApi from the stored
 * provider and passes it to newInstance, so each call constructs a new repository, while create
 * and newInstance offer static entry points with or without a provider.
 */
package uk.zenmelin.feature.map.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapRepository_Factory implements Factory<MapRepository> {
  private final Provider<MapApi> mapApiProvider;

  public MapRepository_Factory(Provider<MapApi> mapApiProvider) {
    this.mapApiProvider = mapApiProvider;
  }

  @Override
  public MapRepository get() {
    return newInstance(mapApiProvider.get());
  }

  public static MapRepository_Factory create(Provider<MapApi> mapApiProvider) {
    return new MapRepository_Factory(mapApiProvider);
  }

  public static MapRepository newInstance(MapApi mapApi) {
    return new MapRepository(mapApi);
  }
}
