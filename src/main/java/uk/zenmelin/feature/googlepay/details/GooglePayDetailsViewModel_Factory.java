/*
 * Builds GooglePayDetailsViewModel instances from three providers. Two supply use cases, one
 * checking whether a payment method is the default and one posting a new default. The third
 * supplies the coroutine context provider. The factory keeps only the providers, so each get
 * resolves all three and constructs a new view model through newInstance.
 */
package uk.zenmelin.feature.googlepay.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.payment.adyen.useCases.IsDefaultPaymentMethodUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.PostUpdateDefaultPaymentUseCase;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GooglePayDetailsViewModel_Factory implements Factory<GooglePayDetailsViewModel> {
  private final Provider<IsDefaultPaymentMethodUseCase> isDefaultPaymentMethodUseCaseProvider;

  private final Provider<PostUpdateDefaultPaymentUseCase> postUpdateDefaultPaymentUseCaseProvider;

  /**
   * Gives the CoroutineContextProvider, which is passed as the third constructor argument.
   */
  private final Provider<CoroutineContextProvider> contextProvider;

  public GooglePayDetailsViewModel_Factory(
      Provider<IsDefaultPaymentMethodUseCase> isDefaultPaymentMethodUseCaseProvider,
      Provider<PostUpdateDefaultPaymentUseCase> postUpdateDefaultPaymentUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.isDefaultPaymentMethodUseCaseProvider = isDefaultPaymentMethodUseCaseProvider;
    this.postUpdateDefaultPaymentUseCaseProvider = postUpdateDefaultPaymentUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GooglePayDetailsViewModel get() {
    // Reads the providers in constructor order. An exception from any one of them stops
    // construction, and no partial view model is returned.
    return newInstance(isDefaultPaymentMethodUseCaseProvider.get(), postUpdateDefaultPaymentUseCaseProvider.get(), contextProvider.get());
  }

  public static GooglePayDetailsViewModel_Factory create(
      Provider<IsDefaultPaymentMethodUseCase> isDefaultPaymentMethodUseCaseProvider,
      Provider<PostUpdateDefaultPaymentUseCase> postUpdateDefaultPaymentUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new GooglePayDetailsViewModel_Factory(isDefaultPaymentMethodUseCaseProvider, postUpdateDefaultPaymentUseCaseProvider, contextProvider);
  }

  /**
   * Builds a view model directly from ready values and calls no providers. The parameter order
   * mirrors the GooglePayDetailsViewModel constructor.
   */
  public static GooglePayDetailsViewModel newInstance(
      IsDefaultPaymentMethodUseCase isDefaultPaymentMethodUseCase,
      PostUpdateDefaultPaymentUseCase postUpdateDefaultPaymentUseCase,
      CoroutineContextProvider contextProvider) {
    return new GooglePayDetailsViewModel(isDefaultPaymentMethodUseCase, postUpdateDefaultPaymentUseCase, contextProvider);
  }
}
