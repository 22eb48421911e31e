/*
 * Supplies a TermsApi by passing a Retrofit from the injected provider to
 * TermsModule.Provider.provideTermsApi and null-checking the result.
 */
package uk.zenmelin.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.zenmelin.feature.terms.TermsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TermsModule_Provider_ProvideTermsApiFactory implements Factory<TermsApi> {
  /**
   * Dereferenced once per get() call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public TermsModule_Provider_ProvideTermsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TermsApi get() {
    return provideTermsApi(retrofitProvider.get());
  }

  /**
   * Does the same as the constructor: the provider is stored but not called.
   */
  public static TermsModule_Provider_ProvideTermsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TermsModule_Provider_ProvideTermsApiFactory(retrofitProvider);
  }

  public static TermsApi provideTermsApi(Retrofit retrofit) {
    // Throws NullPointerException on null. The nested Provider is written qualified because the
    // bare name means javax.inject.Provider in this file.
    return Preconditions.checkNotNullFromProvides(TermsModule.Provider.provideTermsApi(retrofit));
  }
}
