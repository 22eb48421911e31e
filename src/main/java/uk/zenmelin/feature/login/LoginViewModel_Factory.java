/*
 * Builds LoginViewModel instances from two injected providers. get resolves a LoginUseCase and a
 * CoroutineContextProvider and hands them to newInstance, which calls the constructor directly.
 * create and the public constructor are two equivalent ways to obtain the factory. newInstance
 * serves callers that already hold both dependencies.
 */
package uk.zenmelin.feature.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.login.usecases.LoginUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  public LoginViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call resolves both providers afresh, left to right, and returns a new LoginViewModel.
    // Nothing is cached here, so any sharing depends on what the providers return.
    return newInstance(loginUseCaseProvider.get(), contextProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new LoginViewModel_Factory(loginUseCaseProvider, contextProvider);
  }

  public static LoginViewModel newInstance(LoginUseCase luc,
      CoroutineContextProvider contextProvider) {
    return new LoginViewModel(luc, contextProvider);
  }
}
