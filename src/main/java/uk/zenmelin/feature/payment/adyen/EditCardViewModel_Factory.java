/*
 * Wires EditCardViewModel with eight collaborators: use cases for checking and updating the
 * default payment method, patching and deleting a card, fetching a Stripe public key and
 * validating fields, plus a PaymentProviderResolver and a coroutine context provider. Each
 * collaborator has its own Provider field, filled once by the constructor. get() resolves all
 * eight and passes them through newInstance to the view model constructor, so each call returns a
 * new view model. create builds a factory from the same eight providers.
 */
package uk.zenmelin.feature.payment.adyen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.payment.adyen.useCases.DeletePaymentMethodUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.IsDefaultPaymentMethodUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.PatchCardUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.PostUpdateDefaultPaymentUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.ValidateFieldsUseCase;
import uk.zenmelin.feature.payment.stripe.GetStripePublicKeyUseCase;
import uk.zenmelin.payment.PaymentProviderResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditCardViewModel_Factory implements Factory<EditCardViewModel> {
  /**
   * The fields follow the constructor's parameter order, which is also the order in which get()
   * queries them and newInstance passes them on.
   */
  private final Provider<IsDefaultPaymentMethodUseCase> isDefaultPaymentMethodUseCaseProvider;

  private final Provider<PostUpdateDefaultPaymentUseCase> postUpdateDefaultPaymentUseCaseProvider;

  private final Provider<PatchCardUseCase> patchCardUseCaseProvider;

  private final Provider<DeletePaymentMethodUseCase> deletePaymentMethodUseCaseProvider;

  private final Provider<GetStripePublicKeyUseCase> getStripePublicKeyUseCaseProvider;

  private final Provider<ValidateFieldsUseCase> validateFieldsUseCaseProvider;

  private final Provider<PaymentProviderResolver> paymentProviderResolverProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  /**
   * No argument is checked here; a null provider is stored and only fails with a
   * NullPointerException when get() calls it.
   */
  public EditCardViewModel_Factory(
      Provider<IsDefaultPaymentMethodUseCase> isDefaultPaymentMethodUseCaseProvider,
      Provider<PostUpdateDefaultPaymentUseCase> postUpdateDefaultPaymentUseCaseProvider,
      Provider<PatchCardUseCase> patchCardUseCaseProvider,
      Provider<DeletePaymentMethodUseCase> deletePaymentMethodUseCaseProvider,
      Provider<GetStripePublicKeyUseCase> getStripePublicKeyUseCaseProvider,
      Provider<ValidateFieldsUseCase> validateFieldsUseCaseProvider,
      Provider<PaymentProviderResolver> paymentProviderResolverProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.isDefaultPaymentMethodUseCaseProvider = isDefaultPaymentMethodUseCaseProvider;
    this.postUpdateDefaultPaymentUseCaseProvider = postUpdateDefaultPaymentUseCaseProvider;
    this.patchCardUseCaseProvider = patchCardUseCaseProvider;
    this.deletePaymentMethodUseCaseProvider = deletePaymentMethodUseCaseProvider;
    this.getStripePublicKeyUseCaseProvider = getStripePublicKeyUseCaseProvider;
    this.validateFieldsUseCaseProvider = validateFieldsUseCaseProvider;
    this.paymentProviderResolverProvider = paymentProviderResolverProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EditCardViewModel get() {
    // Each provider's get() runs once per call, left to right. If, say, the third one
    // (patchCardUseCaseProvider) throws, the remaining five are never asked and no view model is
    // built.
    return newInstance(isDefaultPaymentMethodUseCaseProvider.get(), postUpdateDefaultPaymentUseCaseProvider.get(), patchCardUseCaseProvider.get(), deletePaymentMethodUseCaseProvider.get(), getStripePublicKeyUseCaseProvider.get(), validateFieldsUseCaseProvider.get(), paymentProviderResolverProvider.get(), contextProvider.get());
  }

  public static EditCardViewModel_Factory create(
      Provider<IsDefaultPaymentMethodUseCase> isDefaultPaymentMethodUseCaseProvider,
      Provider<PostUpdateDefaultPaymentUseCase> postUpdateDefaultPaymentUseCaseProvider,
      Provider<PatchCardUseCase> patchCardUseCaseProvider,
      Provider<DeletePaymentMethodUseCase> deletePaymentMethodUseCaseProvider,
      Provider<GetStripePublicKeyUseCase> getStripePublicKeyUseCaseProvider,
      Provider<ValidateFieldsUseCase> validateFieldsUseCaseProvider,
      Provider<PaymentProviderResolver> paymentProviderResolverProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    // Returns a new factory on every call; two factories from the same providers behave alike
    // because neither holds any state beyond those references.
    return new EditCardViewModel_Factory(isDefaultPaymentMethodUseCaseProvider, postUpdateDefaultPaymentUseCaseProvider, patchCardUseCaseProvider, deletePaymentMethodUseCaseProvider, getStripePublicKeyUseCaseProvider, validateFieldsUseCaseProvider, paymentProviderResolverProvider, contextProvider);
  }

  public static EditCardViewModel newInstance(
      IsDefaultPaymentMethodUseCase isDefaultPaymentMethodUseCase,
      PostUpdateDefaultPaymentUseCase postUpdateDefaultPaymentUseCase,
      PatchCardUseCase patchCardUseCase, DeletePaymentMethodUseCase deletePaymentMethodUseCase,
      GetStripePublicKeyUseCase getStripePublicKeyUseCase,
      ValidateFieldsUseCase validateFieldsUseCase,
      PaymentProviderResolver paymentProviderResolver, CoroutineContextProvider context) {
    // The eight parameter types are all distinct, so a swapped argument here is a compile error
    // rather than a wrong dependency reaching the view model.
    return new EditCardViewModel(isDefaultPaymentMethodUseCase, postUpdateDefaultPaymentUseCase, patchCardUseCase, deletePaymentMethodUseCase, getStripePublicKeyUseCase, validateFieldsUseCase, paymentProviderResolver, context);
  }
}
