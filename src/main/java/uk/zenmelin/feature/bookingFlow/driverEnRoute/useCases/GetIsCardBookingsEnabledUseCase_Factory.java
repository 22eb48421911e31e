/*
 * Supplies GetIsCardBookingsEnabledUseCase objects, each built around a CompanyRepository. The
 * factory stores a Provider of the repository. On every get it resolves the provider and passes
 * the result to newInstance, which invokes the use case constructor. create is a static shortcut
 * that does the same as calling the constructor directly.
 */
package uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.company.domain.CompanyRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetIsCardBookingsEnabledUseCase_Factory implements Factory<GetIsCardBookingsEnabledUseCase> {
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public GetIsCardBookingsEnabledUseCase_Factory(
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public GetIsCardBookingsEnabledUseCase get() {
    // The repository is resolved per call, so a provider that builds new objects gives each use
    // case its own repository.
    return newInstance(companyRepositoryProvider.get());
  }

  public static GetIsCardBookingsEnabledUseCase_Factory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new GetIsCardBookingsEnabledUseCase_Factory(companyRepositoryProvider);
  }

  public static GetIsCardBookingsEnabledUseCase newInstance(
      CompanyRepository companyRepository) {
    return new GetIsCardBookingsEnabledUseCase(companyRepository);
  }
}
