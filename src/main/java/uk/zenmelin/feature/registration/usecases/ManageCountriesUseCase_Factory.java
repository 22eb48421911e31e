/*
 * Creates ManageCountriesUseCase objects, each wired to an AppDataRepository. get() obtains the
 * repository from the stored provider at call time and passes it through newInstance to the
 * constructor, producing a new use case on each call.
 */
package uk.zenmelin.feature.registration.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.repository.AppDataRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManageCountriesUseCase_Factory implements Factory<ManageCountriesUseCase> {
  private final Provider<AppDataRepository> appDataRepositoryProvider;

  public ManageCountriesUseCase_Factory(Provider<AppDataRepository> appDataRepositoryProvider) {
    this.appDataRepositoryProvider = appDataRepositoryProvider;
  }

  @Override
  public ManageCountriesUseCase get() {
    return newInstance(appDataRepositoryProvider.get());
  }

  /**
   * Wraps the constructor so callers can get a factory without using new; the provider is stored,
   * not invoked.
   */
  public static ManageCountriesUseCase_Factory create(
      Provider<AppDataRepository> appDataRepositoryProvider) {
    return new ManageCountriesUseCase_Factory(appDataRepositoryProvider);
  }

  public static ManageCountriesUseCase newInstance(AppDataRepository appDataRepository) {
    return new ManageCountriesUseCase(appDataRepository);
  }
}
