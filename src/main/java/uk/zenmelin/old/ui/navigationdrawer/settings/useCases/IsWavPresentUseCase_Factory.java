/*
 * Builds IsWavPresentUseCase instances for Dagger: the factory holds a provider of
 * AppDataRepository, and each get() pulls a repository from it and hands it to newInstance, which
 * calls the use case's constructor.
 */
package uk.zenmelin.old.ui.navigationdrawer.settings.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.repository.AppDataRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsWavPresentUseCase_Factory implements Factory<IsWavPresentUseCase> {
  private final Provider<AppDataRepository> appDataRepositoryProvider;

  public IsWavPresentUseCase_Factory(Provider<AppDataRepository> appDataRepositoryProvider) {
    this.appDataRepositoryProvider = appDataRepositoryProvider;
  }

  @Override
  public IsWavPresentUseCase get() {
    // A new use case is constructed on every call; whether the repository behind it is shared
    // depends only on the provider passed in.
    return newInstance(appDataRepositoryProvider.get());
  }

  public static IsWavPresentUseCase_Factory create(
      Provider<AppDataRepository> appDataRepositoryProvider) {
    return new IsWavPresentUseCase_Factory(appDataRepositoryProvider);
  }

  public static IsWavPresentUseCase newInstance(AppDataRepository appDataRepository) {
    return new IsWavPresentUseCase(appDataRepository);
  }
}
