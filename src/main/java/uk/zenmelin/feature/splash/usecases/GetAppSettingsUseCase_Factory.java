/*
 * Supplies GetAppSettingsUseCase instances to Dagger. Each get() resolves a HelpersRepository and
 * an AppDataRepository from the stored providers and passes both to the use case's constructor
 * through newInstance, creating a new use case per call.
 */
package uk.zenmelin.feature.splash.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.repository.AppDataRepository;
import uk.zenmelin.feature.splash.network.HelpersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAppSettingsUseCase_Factory implements Factory<GetAppSettingsUseCase> {
  private final Provider<HelpersRepository> helpersRepositoryProvider;

  private final Provider<AppDataRepository> appDataRepositoryProvider;

  /**
   * Only stores the two providers; neither repository is requested until get() runs.
   */
  public GetAppSettingsUseCase_Factory(Provider<HelpersRepository> helpersRepositoryProvider,
      Provider<AppDataRepository> appDataRepositoryProvider) {
    this.helpersRepositoryProvider = helpersRepositoryProvider;
    this.appDataRepositoryProvider = appDataRepositoryProvider;
  }

  @Override
  public GetAppSettingsUseCase get() {
    // The helpers repository is resolved before the app-data repository, so a failure in the first
    // stops the second from being requested.
    return newInstance(helpersRepositoryProvider.get(), appDataRepositoryProvider.get());
  }

  public static GetAppSettingsUseCase_Factory create(
      Provider<HelpersRepository> helpersRepositoryProvider,
      Provider<AppDataRepository> appDataRepositoryProvider) {
    return new GetAppSettingsUseCase_Factory(helpersRepositoryProvider, appDataRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both repositories; the arguments are
   * passed in the same order to the use case.
   */
  public static GetAppSettingsUseCase newInstance(HelpersRepository helpersRepository,
      AppDataRepository appDataRepository) {
    return new GetAppSettingsUseCase(helpersRepository, appDataRepository);
  }
}
