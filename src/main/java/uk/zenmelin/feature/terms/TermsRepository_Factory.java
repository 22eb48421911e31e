/*
 * Supplies TermsRepository instances to Dagger by resolving the TermsApi provider on each get()
 * call and passing the result to the TermsRepository constructor.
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
public final class TermsRepository_Factory implements Factory<TermsRepository> {
  private final Provider<TermsApi> termsApiProvider;

  public TermsRepository_Factory(Provider<TermsApi> termsApiProvider) {
    this.termsApiProvider = termsApiProvider;
  }

  @Override
  public TermsRepository get() {
    // Nothing is cached here, so each call returns a new repository object wrapping whatever
    // TermsApi the provider yields.
    return newInstance(termsApiProvider.get());
  }

  public static TermsRepository_Factory create(Provider<TermsApi> termsApiProvider) {
    return new TermsRepository_Factory(termsApiProvider);
  }

  public static TermsRepository newInstance(TermsApi termsApi) {
    return new TermsRepository(termsApi);
  }
}
