/*
 * Follows the same path as the other CompaniesApi factory but delegates to the nested
 * CompaniesModule.Provider.provideCompaniesApi. A Retrofit from the provider goes in, a
 * CompaniesApi comes out, and null is refused.
 */
package uk.zenmelin.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.zenmelin.feature.bookings.network.CompaniesApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompaniesModule_Provider_ProvideCompaniesApiFactory implements Factory<CompaniesApi> {
  /**
   * Retrofit is held as a provider, so it is resolved only when get() is called, not when the
   * factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CompaniesModule_Provider_ProvideCompaniesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CompaniesApi get() {
    return provideCompaniesApi(retrofitProvider.get());
  }

  public static CompaniesModule_Provider_ProvideCompaniesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CompaniesModule_Provider_ProvideCompaniesApiFactory(retrofitProvider);
  }

  public static CompaniesApi provideCompaniesApi(Retrofit retrofit) {
    // Targets the nested Provider type's static method. The class name carries that nesting, so it
    // stays distinct from the factory for CompaniesModule.provideCompaniesApi.
    return Preconditions.checkNotNullFromProvides(CompaniesModule.Provider.provideCompaniesApi(retrofit));
  }
}
