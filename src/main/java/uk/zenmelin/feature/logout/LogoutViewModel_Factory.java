/*
 * Assembles LogoutViewModel instances from four dependencies: a LogoutUseCase, a
 * WipeDatabaseUseCase, a UserRepository and a CoroutineContextProvider. Each dependency is held as
 * a Provider and is only resolved when get runs. get then delegates the constructor call to
 * newInstance. Because the factory stores providers rather than values, building it does not build
 * any of its dependencies.
 */
package uk.zenmelin.feature.logout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.data.user.domain.UserRepository;
import uk.zenmelin.database.WipeDatabaseUseCase;
import uk.zenmelin.feature.logout.usecases.LogoutUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LogoutViewModel_Factory implements Factory<LogoutViewModel> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<WipeDatabaseUseCase> wipeDatabaseUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  public LogoutViewModel_Factory(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<WipeDatabaseUseCase> wipeDatabaseUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.wipeDatabaseUseCaseProvider = wipeDatabaseUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LogoutViewModel get() {
    // Resolves all four providers on every call, in declaration order, and returns a new view
    // model each time. If any provider throws, no view model is created.
    return newInstance(logoutUseCaseProvider.get(), wipeDatabaseUseCaseProvider.get(), userRepositoryProvider.get(), contextProvider.get());
  }

  public static LogoutViewModel_Factory create(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<WipeDatabaseUseCase> wipeDatabaseUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new LogoutViewModel_Factory(logoutUseCaseProvider, wipeDatabaseUseCaseProvider, userRepositoryProvider, contextProvider);
  }

  // The four parameter types are all distinct, so reordering the arguments here would fail to
  // compile rather than wire the wrong dependency.
  public static LogoutViewModel newInstance(LogoutUseCase luc, WipeDatabaseUseCase wduc,
      UserRepository repository, CoroutineContextProvider contextProvider) {
    return new LogoutViewModel(luc, wduc, repository, contextProvider);
  }
}
