/*
 * Supplies GetMapDataUseCase instances by fetching a MapRepository from its provider and handing
 * it to the use case constructor; the factory keeps only that provider reference and builds a new
 * use case on every get().
 */
package uk.zenmelin.feature.map.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.map.network.MapRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMapDataUseCase_Factory implements Factory<GetMapDataUseCase> {
  private final Provider<MapRepository> mapRepositoryProvider;

  public GetMapDataUseCase_Factory(Provider<MapRepository> mapRepositoryProvider) {
    this.mapRepositoryProvider = mapRepositoryProvider;
  }

  @Override
  public GetMapDataUseCase get() {
    // The repository is requested anew at each call, so whether use cases share one repository
    // depends on how that provider is bound, not on this factory.
    return newInstance(mapRepositoryProvider.get());
  }

  public static GetMapDataUseCase_Factory create(Provider<MapRepository> mapRepositoryProvider) {
    return new GetMapDataUseCase_Factory(mapRepositoryProvider);
  }

  public static GetMapDataUseCase newInstance(MapRepository mapRepository) {
    return new GetMapDataUseCase(mapRepository);
  }
}
