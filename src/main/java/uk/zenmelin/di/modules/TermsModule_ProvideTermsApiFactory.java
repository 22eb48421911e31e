/*
 * Supplies a TermsApi. get() fetches a Retrofit from the injected provider, hands it to
 * TermsModule.provideTermsApi and returns the null-checked result.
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
public final class TermsModule_ProvideTermsApiFactory implements Factory<TermsApi> {
  /**
   * Resolved only within get(), so constructing the factory requests no Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public TermsModule_ProvideTermsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TermsApi get() {
    // Calls the module method afresh each time, because no instance is cached here.
    return provideTermsApi(retrofitProvider.get());
  }

  public static TermsModule_ProvideTermsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new TermsModule_ProvideTermsApiFactory(retrofitProvider);
  }

  public static TermsApi provideTermsApi(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(TermsModule.provideTermsApi(retrofit));
  }
}
