/*
 * Builds DriversRepository objects for Dagger: the constructor or create() keeps a Provider of
 * DriversApi, and each get() asks it for an API object and hands that to newInstance(), so every
 * call yields a new repository.
 */
package uk.zenmelin.feature.rateDriver.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DriversRepository_Factory implements Factory<DriversRepository> {
  private final Provider<DriversApi> driversApiProvider;

  public DriversRepository_Factory(Provider<DriversApi> driversApiProvider) {
    this.driversApiProvider = driversApiProvider;
  }

  @Override
  public DriversRepository get() {
    return newInstance(driversApiProvider.get());
  }

  public static DriversRepository_Factory create(Provider<DriversApi> driversApiProvider) {
    return new DriversRepository_Factory(driversApiProvider);
  }

  /**
   * Builds a repository from a DriversApi the caller already holds, without any provider.
   */
  public static DriversRepository newInstance(DriversApi driversApi) {
    return new DriversRepository(driversApi);
  }
}
