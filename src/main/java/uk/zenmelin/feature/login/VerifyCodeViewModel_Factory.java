/*
 * Supplies VerifyCodeViewModel instances by pairing a VerifyCodeUseCase with a
 * CoroutineContextProvider, along the same path as the login factory. get pulls one value from
 * each provider and forwards them to newInstance, which invokes the constructor.
 */
package uk.zenmelin.feature.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.login.usecases.VerifyCodeUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class VerifyCodeViewModel_Factory implements Factory<VerifyCodeViewModel> {
  private final Provider<VerifyCodeUseCase> verifyCodeUseCaseProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  public VerifyCodeViewModel_Factory(Provider<VerifyCodeUseCase> verifyCodeUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.verifyCodeUseCaseProvider = verifyCodeUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VerifyCodeViewModel get() {
    // The use case provider is read before the context provider, matching the constructor's
    // parameter order, and a fresh view model is returned on every call.
    return newInstance(verifyCodeUseCaseProvider.get(), contextProvider.get());
  }

  public static VerifyCodeViewModel_Factory create(
      Provider<VerifyCodeUseCase> verifyCodeUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new VerifyCodeViewModel_Factory(verifyCodeUseCaseProvider, contextProvider);
  }

  // Static entry point for callers that hold concrete dependencies; it bypasses providers
  // entirely.
  public static VerifyCodeViewModel newInstance(VerifyCodeUseCase vcuc,
      CoroutineContextProvider contextProvider) {
    return new VerifyCodeViewModel(vcuc, contextProvider);
  }
}
