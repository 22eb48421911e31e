package uk.zenmelin.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.company.domain.CompanyRepository;
import uk.zenmelin.data.company.domain.DefaultCompanyProvider;
import uk.zenmelin.feature.bookings.network.ApiRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideCompanyRepositoryFactory implements Factory<CompanyRepository> {
  private final DataModule module;

  /**
   * Despite its name, this field is a Provider of DefaultCompanyProvider, not the
   * DefaultCompanyProvider itself; call get() on it to obtain one.
   */
  private final Provider<DefaultCompanyProvider> defaultCompanyProvider;

  private final Provider<ApiRepository> apiRepositoryProvider;

  public DataModule_ProvideCompanyRepositoryFactory(DataModule module,
      Provider<DefaultCompanyProvider> defaultCompanyProvider,
      Provider<ApiRepository> apiRepositoryProvider) {
    this.module = module;
    this.defaultCompanyProvider = defaultCompanyProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public CompanyRepository get() {
    // Arguments are evaluated left to right, so the default company provider is resolved before
    // the API repository. If either provider throws, the module method is never reached.
    return provideCompanyRepository(module, defaultCompanyProvider.get(), apiRepositoryProvider.get());
  }

  public static DataModule_ProvideCompanyRepositoryFactory create(DataModule module,
      Provider<DefaultCompanyProvider> defaultCompanyProvider,
      Provider<ApiRepository> apiRepositoryProvider) {
    return new DataModule_ProvideCompanyRepositoryFactory(module, defaultCompanyProvider, apiRepositoryProvider);
  }

  public static CompanyRepository provideCompanyRepository(DataModule instance,
      DefaultCompanyProvider defaultCompanyProvider, ApiRepository apiRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyRepository(defaultCompanyProvider, apiRepository));
  }
}
