/*
 * Supplies CompaniesRepository objects for Dagger. On each get() it asks a CompaniesApi provider
 * for an instance and passes it through newInstance to the CompaniesRepository constructor.
 */
package uk.zenmelin.feature.bookings.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompaniesRepository_Factory implements Factory<CompaniesRepository> {
  private final Provider<CompaniesApi> companiesApiProvider;

  public CompaniesRepository_Factory(Provider<CompaniesApi> companiesApiProvider) {
    this.companiesApiProvider = companiesApiProvider;
  }

  @Override
  public CompaniesRepository get() {
    // This factory keeps no built repository, so each call constructs a new CompaniesRepository.
    return newInstance(companiesApiProvider.get());
  }

  public static CompaniesRepository_Factory create(Provider<CompaniesApi> companiesApiProvider) {
    return new CompaniesRepository_Factory(companiesApiProvider);
  }

  public static CompaniesRepository newInstance(CompaniesApi companiesApi) {
    return new CompaniesRepository(companiesApi);
  }
}
