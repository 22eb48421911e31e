/*
 * Provides CompaniesApi from a Retrofit instance. get() takes Retrofit from its provider and
 * delegates to CompaniesModule.provideCompaniesApi, returning the result only if it is non-null.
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

/**
 * Empty scope metadata marks the binding as unscoped. Unless something else caches the result,
 * each get() calls the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompaniesModule_ProvideCompaniesApiFactory implements Factory<CompaniesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CompaniesModule_ProvideCompaniesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CompaniesApi get() {
    return provideCompaniesApi(retrofitProvider.get());
  }

  public static CompaniesModule_ProvideCompaniesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CompaniesModule_ProvideCompaniesApiFactory(retrofitProvider);
  }

  public static CompaniesApi provideCompaniesApi(Retrofit retrofit) {
    // A null from CompaniesModule.provideCompaniesApi throws NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(CompaniesModule.provideCompaniesApi(retrofit));
  }
}
