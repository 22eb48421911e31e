/*
 * Builds RateDriverUseCase objects for Dagger: get() resolves the DriversRepository through the
 * stored provider at call time, not at construction, then newInstance() creates a new use case
 * around it.
 */
package uk.zenmelin.feature.rateDriver.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.rateDriver.network.DriversRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateDriverUseCase_Factory implements Factory<RateDriverUseCase> {
  /**
   * Read on every get(), so a provider that returns a fresh DriversRepository gives each use case
   * its own repository.
   */
  private final Provider<DriversRepository> driversRepositoryProvider;

  public RateDriverUseCase_Factory(Provider<DriversRepository> driversRepositoryProvider) {
    this.driversRepositoryProvider = driversRepositoryProvider;
  }

  @Override
  public RateDriverUseCase get() {
    return newInstance(driversRepositoryProvider.get());
  }

  public static RateDriverUseCase_Factory create(
      Provider<DriversRepository> driversRepositoryProvider) {
    return new RateDriverUseCase_Factory(driversRepositoryProvider);
  }

  public static RateDriverUseCase newInstance(DriversRepository driversRepository) {
    return new RateDriverUseCase(driversRepository);
  }
}
