/*
 * Builds SplashViewModel instances for Dagger. The constructor stores seven Provider fields, and
 * each call to get() resolves every one of them and hands the results to newInstance, which calls
 * the SplashViewModel constructor. Nothing is cached here, so whether two get() calls share a
 * dependency depends only on how each Provider is bound. The static create method does the same
 * work as the constructor. newInstance can also be used on its own when the dependencies are
 * already resolved.
 */
package uk.zenmelin.feature.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.company.domain.CompanyRepository;
import uk.zenmelin.data.company.domain.DefaultCompanyProvider;
import uk.zenmelin.data.repository.PersistenceRepository;
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase;
import uk.zenmelin.feature.bookings.useCases.ManageApiUseCase;
import uk.zenmelin.feature.splash.usecases.GetAppSettingsUseCase;
import uk.zenmelin.feature.splash.usecases.GetCompanyDefaultUseCase;

/**
 * ScopeMetadata and QualifierMetadata are empty, which records that this binding has no scope and
 * that none of its dependencies carries a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<GetCompanyDefaultUseCase> getCompanyDefaultUseCaseProvider;

  private final Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider;

  private final Provider<PersistenceRepository> persistenceRepositoryProvider;

  private final Provider<ManageApiUseCase> manageApiUseCaseProvider;

  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  /**
   * This holds a Provider of DefaultCompanyProvider, not a DefaultCompanyProvider itself; calling
   * get() on it yields the instance passed to the view model.
   */
  private final Provider<DefaultCompanyProvider> defaultCompanyProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building the factory
   * creates no dependency yet; that work waits until get().
   */
  public SplashViewModel_Factory(
      Provider<GetCompanyDefaultUseCase> getCompanyDefaultUseCaseProvider,
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<PersistenceRepository> persistenceRepositoryProvider,
      Provider<ManageApiUseCase> manageApiUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<DefaultCompanyProvider> defaultCompanyProvider,
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.getCompanyDefaultUseCaseProvider = getCompanyDefaultUseCaseProvider;
    this.getAppSettingsUseCaseProvider = getAppSettingsUseCaseProvider;
    this.persistenceRepositoryProvider = persistenceRepositoryProvider;
    this.manageApiUseCaseProvider = manageApiUseCaseProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.defaultCompanyProvider = defaultCompanyProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in
    // constructor-parameter order, from the company-default use case to the company repository. If
    // one of them throws, the later ones are never called and no view model is built.
    return newInstance(getCompanyDefaultUseCaseProvider.get(), getAppSettingsUseCaseProvider.get(), persistenceRepositoryProvider.get(), manageApiUseCaseProvider.get(), getMeUseCaseProvider.get(), defaultCompanyProvider.get(), companyRepositoryProvider.get());
  }

  /**
   * Static entry point that is equivalent to the constructor; the provider arguments must come in
   * the same order.
   */
  public static SplashViewModel_Factory create(
      Provider<GetCompanyDefaultUseCase> getCompanyDefaultUseCaseProvider,
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<PersistenceRepository> persistenceRepositoryProvider,
      Provider<ManageApiUseCase> manageApiUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<DefaultCompanyProvider> defaultCompanyProvider,
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new SplashViewModel_Factory(getCompanyDefaultUseCaseProvider, getAppSettingsUseCaseProvider, persistenceRepositoryProvider, manageApiUseCaseProvider, getMeUseCaseProvider, defaultCompanyProvider, companyRepositoryProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, with no Provider involved;
   * the parameter order matches the SplashViewModel constructor one to one.
   */
  public static SplashViewModel newInstance(GetCompanyDefaultUseCase getCompanyDefaultUseCase,
      GetAppSettingsUseCase getAppSettingsUseCase, PersistenceRepository persistenceRepository,
      ManageApiUseCase manageApiUseCase, GetMeUseCase getMeUseCase,
      DefaultCompanyProvider defaultCompanyProvider, CompanyRepository companyRepository) {
    return new SplashViewModel(getCompanyDefaultUseCase, getAppSettingsUseCase, persistenceRepository, manageApiUseCase, getMeUseCase, defaultCompanyProvider, companyRepository);
  }
}
