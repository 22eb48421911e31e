/*
 * Builds GetHelpUseCase for Dagger by passing a HelpRepository from its provider to the
 * constructor. create wraps a provider in a factory, and newInstance builds the use case straight
 * from a repository.
 */
package uk.zenmelin.feature.help.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.help.network.HelpRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHelpUseCase_Factory implements Factory<GetHelpUseCase> {
  private final Provider<HelpRepository> helpRepositoryProvider;

  public GetHelpUseCase_Factory(Provider<HelpRepository> helpRepositoryProvider) {
    this.helpRepositoryProvider = helpRepositoryProvider;
  }

  @Override
  public GetHelpUseCase get() {
    // The repository is resolved here on each call rather than in the constructor, so creating the
    // factory does no work of its own.
    return newInstance(helpRepositoryProvider.get());
  }

  public static GetHelpUseCase_Factory create(Provider<HelpRepository> helpRepositoryProvider) {
    return new GetHelpUseCase_Factory(helpRepositoryProvider);
  }

  public static GetHelpUseCase newInstance(HelpRepository helpRepository) {
    return new GetHelpUseCase(helpRepository);
  }
}
