/*
 * Builds ManageAppConfigUseCase objects on top of an AppConfigRepository. The stored Provider is
 * resolved on each get, and the repository is passed to newInstance, which calls the constructor.
 * If AppConfigRepository_Factory is passed as that provider, each use case gets its own new
 * repository, because that factory's get always constructs one.
 */
package uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.bookingFlow.driverEnRoute.data.AppConfigRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ManageAppConfigUseCase_Factory implements Factory<ManageAppConfigUseCase> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public ManageAppConfigUseCase_Factory(
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public ManageAppConfigUseCase get() {
    return newInstance(appConfigRepositoryProvider.get());
  }

  public static ManageAppConfigUseCase_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new ManageAppConfigUseCase_Factory(appConfigRepositoryProvider);
  }

  public static ManageAppConfigUseCase newInstance(AppConfigRepository appConfigRepository) {
    return new ManageAppConfigUseCase(appConfigRepository);
  }
}
