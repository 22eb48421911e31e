/*
 * Builds AdyenCheckoutViewModel from seven dependencies. The constructor and create keep one
 * provider per dependency. get() pulls a value from each provider and passes them to newInstance,
 * which calls the view model constructor with the same argument order. @ScopeMetadata names no
 * scope, so each get() makes a new view model from freshly fetched dependencies rather than
 * handing back a shared one.
 */
package uk.zenmelin.adyen.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.payment.adyen.AuthCardHelper;
import uk.zenmelin.feature.payment.adyen.useCases.CancelAuthenticatableUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.GetAdyenKeysUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.RedirectActionUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.RestartAuthenticatableUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.ThreeDs2ActionUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdyenCheckoutViewModel_Factory implements Factory<AdyenCheckoutViewModel> {
  /**
   * One provider per constructor argument, kept in constructor order, so that get() can pass them
   * positionally.
   */
  private final Provider<RedirectActionUseCase> redirectActionUseCaseProvider;

  private final Provider<ThreeDs2ActionUseCase> threeDs2ActionUseCaseProvider;

  private final Provider<CancelAuthenticatableUseCase> cancelAuthenticatableUseCaseProvider;

  private final Provider<RestartAuthenticatableUseCase> restartAuthenticatableUseCaseProvider;

  private final Provider<AuthCardHelper> authCardHelperProvider;

  private final Provider<GetAdyenKeysUseCase> getAdyenKeysUseCaseProvider;

  /**
   * Yields a CoroutineContextProvider, whose main and io contexts the view model launches on.
   * Because that class is open, a subclass with other dispatchers can be bound here.
   */
  private final Provider<CoroutineContextProvider> contextProvider;

  public AdyenCheckoutViewModel_Factory(Provider<RedirectActionUseCase> redirectActionUseCaseProvider,
      Provider<ThreeDs2ActionUseCase> threeDs2ActionUseCaseProvider,
      Provider<CancelAuthenticatableUseCase> cancelAuthenticatableUseCaseProvider,
      Provider<RestartAuthenticatableUseCase> restartAuthenticatableUseCaseProvider,
      Provider<AuthCardHelper> authCardHelperProvider,
      Provider<GetAdyenKeysUseCase> getAdyenKeysUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.redirectActionUseCaseProvider = redirectActionUseCaseProvider;
    this.threeDs2ActionUseCaseProvider = threeDs2ActionUseCaseProvider;
    this.cancelAuthenticatableUseCaseProvider = cancelAuthenticatableUseCaseProvider;
    this.restartAuthenticatableUseCaseProvider = restartAuthenticatableUseCaseProvider;
    this.authCardHelperProvider = authCardHelperProvider;
    this.getAdyenKeysUseCaseProvider = getAdyenKeysUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdyenCheckoutViewModel get() {
    // Each of the seven providers is called once, in constructor order. If any provider throws,
    // the view model is never constructed.
    return newInstance(redirectActionUseCaseProvider.get(), threeDs2ActionUseCaseProvider.get(), cancelAuthenticatableUseCaseProvider.get(), restartAuthenticatableUseCaseProvider.get(), authCardHelperProvider.get(), getAdyenKeysUseCaseProvider.get(), contextProvider.get());
  }

  /**
   * Takes providers rather than values, so that building the factory resolves nothing. The
   * constructor does the same.
   */
  public static AdyenCheckoutViewModel_Factory create(Provider<RedirectActionUseCase> redirectActionUseCaseProvider,
      Provider<ThreeDs2ActionUseCase> threeDs2ActionUseCaseProvider,
      Provider<CancelAuthenticatableUseCase> cancelAuthenticatableUseCaseProvider,
      Provider<RestartAuthenticatableUseCase> restartAuthenticatableUseCaseProvider,
      Provider<AuthCardHelper> authCardHelperProvider,
      Provider<GetAdyenKeysUseCase> getAdyenKeysUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new AdyenCheckoutViewModel_Factory(redirectActionUseCaseProvider, threeDs2ActionUseCaseProvider, cancelAuthenticatableUseCaseProvider, restartAuthenticatableUseCaseProvider, authCardHelperProvider, getAdyenKeysUseCaseProvider, contextProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without going through any
   * provider. get() delegates here after resolving its providers.
   */
  public static AdyenCheckoutViewModel newInstance(RedirectActionUseCase redirectActionUseCase,
      ThreeDs2ActionUseCase threeDs2ActionUseCase,
      CancelAuthenticatableUseCase cancelAuthenticatableUseCase,
      RestartAuthenticatableUseCase restartAuthenticatableUseCase,
      AuthCardHelper authCardHelper,
      GetAdyenKeysUseCase getAdyenKeysUseCase,
      CoroutineContextProvider contextProvider) {
    return new AdyenCheckoutViewModel(redirectActionUseCase, threeDs2ActionUseCase, cancelAuthenticatableUseCase, restartAuthenticatableUseCase, authCardHelper, getAdyenKeysUseCase, contextProvider);
  }
}
