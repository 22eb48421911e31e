/*
 * Builds PaymentMethodViewModel objects for Dagger from four dependencies: a Google Pay
 * availability use case, a default-payment update use case, a payment-method repository and a
 * CoroutineContextProvider. Each dependency has its own stored provider. get() resolves all four,
 * and newInstance() passes them to the view model in one fixed order, which the constructor,
 * create() and newInstance() all share.
 */
package uk.zenmelin.feature.registration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository;
import uk.zenmelin.feature.googlepay.usecases.GetIsGooglePayAvailableUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.PostUpdateDefaultPaymentUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodViewModel_Factory implements Factory<PaymentMethodViewModel> {
  /**
   * Each provider field has a distinct type, so passing the resolved objects to newInstance() in
   * the wrong order would not compile.
   */
  private final Provider<GetIsGooglePayAvailableUseCase> getIsGooglePayAvailableUseCaseProvider;

  private final Provider<PostUpdateDefaultPaymentUseCase> postUpdateDefaultPaymentUseCaseProvider;

  private final Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  public PaymentMethodViewModel_Factory(
      Provider<GetIsGooglePayAvailableUseCase> getIsGooglePayAvailableUseCaseProvider,
      Provider<PostUpdateDefaultPaymentUseCase> postUpdateDefaultPaymentUseCaseProvider,
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.getIsGooglePayAvailableUseCaseProvider = getIsGooglePayAvailableUseCaseProvider;
    this.postUpdateDefaultPaymentUseCaseProvider = postUpdateDefaultPaymentUseCaseProvider;
    this.userPaymentMethodRepositoryProvider = userPaymentMethodRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentMethodViewModel get() {
    // Java evaluates arguments left to right, so the four providers are asked in field order, once
    // each per call, and an exception from one stops the later ones.
    return newInstance(getIsGooglePayAvailableUseCaseProvider.get(), postUpdateDefaultPaymentUseCaseProvider.get(), userPaymentMethodRepositoryProvider.get(), contextProvider.get());
  }

  public static PaymentMethodViewModel_Factory create(
      Provider<GetIsGooglePayAvailableUseCase> getIsGooglePayAvailableUseCaseProvider,
      Provider<PostUpdateDefaultPaymentUseCase> postUpdateDefaultPaymentUseCaseProvider,
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new PaymentMethodViewModel_Factory(getIsGooglePayAvailableUseCaseProvider, postUpdateDefaultPaymentUseCaseProvider, userPaymentMethodRepositoryProvider, contextProvider);
  }

  /**
   * Takes dependencies that are already built, for callers that bypass the providers.
   */
  public static PaymentMethodViewModel newInstance(
      GetIsGooglePayAvailableUseCase getIsGooglePayAvailableUseCase,
      PostUpdateDefaultPaymentUseCase postUpdateDefaultPaymentUseCase,
      UserPaymentMethodRepository userPaymentMethodRepository,
      CoroutineContextProvider contextProvider) {
    return new PaymentMethodViewModel(getIsGooglePayAvailableUseCase, postUpdateDefaultPaymentUseCase, userPaymentMethodRepository, contextProvider);
  }
}
