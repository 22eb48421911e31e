/*
 * Supplies TermsViewModel instances to Dagger. Each get() resolves a TermsRepository from the
 * stored provider and passes it to the view model constructor through newInstance.
 */
package uk.zenmelin.feature.terms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TermsViewModel_Factory implements Factory<TermsViewModel> {
  private final Provider<TermsRepository> termsRepositoryProvider;

  public TermsViewModel_Factory(Provider<TermsRepository> termsRepositoryProvider) {
    this.termsRepositoryProvider = termsRepositoryProvider;
  }

  @Override
  public TermsViewModel get() {
    // Each call builds a new TermsViewModel; whether successive view models share one
    // TermsRepository depends on how that provider is bound.
    return newInstance(termsRepositoryProvider.get());
  }

  public static TermsViewModel_Factory create(Provider<TermsRepository> termsRepositoryProvider) {
    return new TermsViewModel_Factory(termsRepositoryProvider);
  }

  public static TermsViewModel newInstance(TermsRepository termsRepository) {
    return new TermsViewModel(termsRepository);
  }
}
