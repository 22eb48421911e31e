/*
 * Supplies InitGooglePayViewModel instances from five providers. Four of them are use cases:
 * fetching cards, checking Google Pay availability, posting a new default payment method and
 * checking whether a method is the default. The fifth is a coroutine context provider. create
 * keeps the providers, and get resolves all five and hands them to newInstance, which passes them
 * to the view model constructor. A new view model is made on every get.
 */
package uk.zenmelin.feature.googlepay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.googlepay.usecases.GetIsGooglePayAvailableUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.GetCardsUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.IsDefaultPaymentMethodUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.PostUpdateDefaultPaymentUseCase;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class InitGooglePayViewModel_Factory implements Factory<InitGooglePayViewModel> {
  /**
   * Each provider is read only inside get, so a use case is not built until a view model is
   * requested.
   */
  private final Provider<GetCardsUseCase> getCardsUseCaseProvider;

  private final Provider<GetIsGooglePayAvailableUseCase> getIsGooglePayAvailableUseCaseProvider;

  private final Provider<PostUpdateDefaultPaymentUseCase> postUpdateDefaultPaymentUseCaseProvider;

  private final Provider<IsDefaultPaymentMethodUseCase> isDefaultPaymentMethodUseCaseProvider;

  /**
   * Supplies the CoroutineContextProvider passed as the last constructor argument. The name
   * differs from the other fields, which end in UseCaseProvider.
   */
  private final Provider<CoroutineContextProvider> contextProvider;

  public InitGooglePayViewModel_Factory(Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<GetIsGooglePayAvailableUseCase> getIsGooglePayAvailableUseCaseProvider,
      Provider<PostUpdateDefaultPaymentUseCase> postUpdateDefaultPaymentUseCaseProvider,
      Provider<IsDefaultPaymentMethodUseCase> isDefaultPaymentMethodUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.getCardsUseCaseProvider = getCardsUseCaseProvider;
    this.getIsGooglePayAvailableUseCaseProvider = getIsGooglePayAvailableUseCaseProvider;
    this.postUpdateDefaultPaymentUseCaseProvider = postUpdateDefaultPaymentUseCaseProvider;
    this.isDefaultPaymentMethodUseCaseProvider = isDefaultPaymentMethodUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InitGooglePayViewModel get() {
    // The providers are called in constructor order: cards, availability, default update, default
    // check, then context. If one provider throws, the later ones are not called and no view model
    // is returned.
    return newInstance(getCardsUseCaseProvider.get(), getIsGooglePayAvailableUseCaseProvider.get(), postUpdateDefaultPaymentUseCaseProvider.get(), isDefaultPaymentMethodUseCaseProvider.get(), contextProvider.get());
  }

  /**
   * Only wraps the providers and calls none of them, so it can be called before the objects they
   * supply can be built.
   */
  public static InitGooglePayViewModel_Factory create(
      Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<GetIsGooglePayAvailableUseCase> getIsGooglePayAvailableUseCaseProvider,
      Provider<PostUpdateDefaultPaymentUseCase> postUpdateDefaultPaymentUseCaseProvider,
      Provider<IsDefaultPaymentMethodUseCase> isDefaultPaymentMethodUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new InitGooglePayViewModel_Factory(getCardsUseCaseProvider, getIsGooglePayAvailableUseCaseProvider, postUpdateDefaultPaymentUseCaseProvider, isDefaultPaymentMethodUseCaseProvider, contextProvider);
  }

  /**
   * The parameter order must match the InitGooglePayViewModel constructor exactly. Two use case
   * types swapped here would fail to compile, since each parameter has its own type.
   */
  public static InitGooglePayViewModel newInstance(GetCardsUseCase getCardsUseCase,
      GetIsGooglePayAvailableUseCase getIsGooglePayAvailableUseCase,
      PostUpdateDefaultPaymentUseCase postUpdateDefaultPaymentUseCase,
      IsDefaultPaymentMethodUseCase isDefaultPaymentMethodUseCase,
      CoroutineContextProvider contextProvider) {
    return new InitGooglePayViewModel(getCardsUseCase, getIsGooglePayAvailableUseCase, postUpdateDefaultPaymentUseCase, isDefaultPaymentMethodUseCase, contextProvider);
  }
}
