/*
 * Builds ManagePreAuthViewModel objects for Dagger from five dependencies: app config,
 * pre-authorisation, Google Pay request data, the app data repository and a coroutine context
 * provider. Providers are stored at construction, or through create. get resolves them and passes
 * the results to newInstance, which calls the view model constructor.
 */
package uk.zenmelin.feature.preauth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.data.repository.AppDataRepository;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.ManageAppConfigUseCase;
import uk.zenmelin.feature.googlepay.usecases.GetGooglePayRequestDataUseCase;
import uk.zenmelin.feature.preauth.usecases.ManagePreAuthUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagePreAuthViewModel_Factory implements Factory<ManagePreAuthViewModel> {
  /**
   * Holding providers delays resolution until get is called. Whether the objects they return are
   * shared between view models depends on how each one is bound elsewhere.
   */
  private final Provider<ManageAppConfigUseCase> manageAppConfigUseCaseProvider;

  private final Provider<ManagePreAuthUseCase> managePreAuthUseCaseProvider;

  private final Provider<GetGooglePayRequestDataUseCase> getGooglePayRequestDataUseCaseProvider;

  private final Provider<AppDataRepository> appDataRepositoryProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  public ManagePreAuthViewModel_Factory(
      Provider<ManageAppConfigUseCase> manageAppConfigUseCaseProvider,
      Provider<ManagePreAuthUseCase> managePreAuthUseCaseProvider,
      Provider<GetGooglePayRequestDataUseCase> getGooglePayRequestDataUseCaseProvider,
      Provider<AppDataRepository> appDataRepositoryProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.manageAppConfigUseCaseProvider = manageAppConfigUseCaseProvider;
    this.managePreAuthUseCaseProvider = managePreAuthUseCaseProvider;
    this.getGooglePayRequestDataUseCaseProvider = getGooglePayRequestDataUseCaseProvider;
    this.appDataRepositoryProvider = appDataRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call resolves all five providers in constructor order and returns a new view model; no
   * instance is cached here.
   */
  @Override
  public ManagePreAuthViewModel get() {
    return newInstance(manageAppConfigUseCaseProvider.get(), managePreAuthUseCaseProvider.get(), getGooglePayRequestDataUseCaseProvider.get(), appDataRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Takes the same five providers in the same order as the constructor. Since the types all
   * differ, a mismatched order is a compile error.
   */
  public static ManagePreAuthViewModel_Factory create(
      Provider<ManageAppConfigUseCase> manageAppConfigUseCaseProvider,
      Provider<ManagePreAuthUseCase> managePreAuthUseCaseProvider,
      Provider<GetGooglePayRequestDataUseCase> getGooglePayRequestDataUseCaseProvider,
      Provider<AppDataRepository> appDataRepositoryProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new ManagePreAuthViewModel_Factory(manageAppConfigUseCaseProvider, managePreAuthUseCaseProvider, getGooglePayRequestDataUseCaseProvider, appDataRepositoryProvider, contextProvider);
  }

  /**
   * Skips the providers and constructs the view model directly. The argument order must stay
   * identical to the ManagePreAuthViewModel constructor.
   */
  public static ManagePreAuthViewModel newInstance(
      ManageAppConfigUseCase manageAppConfigUseCase, ManagePreAuthUseCase managePreAuthUseCase,
      GetGooglePayRequestDataUseCase getGooglePayRequestDataUseCase,
      AppDataRepository appDataRepository, CoroutineContextProvider context) {
    return new ManagePreAuthViewModel(manageAppConfigUseCase, managePreAuthUseCase, getGooglePayRequestDataUseCase, appDataRepository, context);
  }
}
