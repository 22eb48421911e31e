/*
 * Builds BusinessAccountDetailsViewModel instances from eight providers: four business-account use
 * cases, two payment-method use cases, an analytics controller and a coroutine context provider.
 * The constructor, or the static create that wraps it, stores the providers. get() resolves each
 * one and passes the results to newInstance, which calls the view model constructor. Every get()
 * call yields a new view model, while whether the dependencies inside it are shared depends on the
 * providers.
 */
package uk.zenmelin.feature.businessAccounts.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.businessAccounts.useCases.GetAccountMembersUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.KickAccountMemberUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.PatchAccountMemberTypeUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.PatchAccountUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.IsDefaultPaymentMethodUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.PostUpdateDefaultPaymentUseCase;
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessAccountDetailsViewModel_Factory implements Factory<BusinessAccountDetailsViewModel> {
  // The eight provider fields are set once in the constructor and never reassigned; none is
  // checked for null, so a null provider surfaces as a NullPointerException on the first get()
  // call rather than at construction.
  private final Provider<GetAccountMembersUseCase> getAccountMembersUseCaseProvider;

  private final Provider<IsDefaultPaymentMethodUseCase> isDefaultPaymentMethodUseCaseProvider;

  private final Provider<PostUpdateDefaultPaymentUseCase> postUpdateDefaultPaymentUseCaseProvider;

  private final Provider<PatchAccountUseCase> patchAccountUseCaseProvider;

  private final Provider<KickAccountMemberUseCase> kickAccountMemberUseCaseProvider;

  private final Provider<PatchAccountMemberTypeUseCase> patchAccountMemberTypeUseCaseProvider;

  private final Provider<AnalyticsController> analyticsControllerProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  // Parameter order matches the field order and the order used by create and newInstance; because
  // every parameter has a distinct generic type, swapping two of them fails to compile rather than
  // wiring the wrong dependency.
  public BusinessAccountDetailsViewModel_Factory(
      Provider<GetAccountMembersUseCase> getAccountMembersUseCaseProvider,
      Provider<IsDefaultPaymentMethodUseCase> isDefaultPaymentMethodUseCaseProvider,
      Provider<PostUpdateDefaultPaymentUseCase> postUpdateDefaultPaymentUseCaseProvider,
      Provider<PatchAccountUseCase> patchAccountUseCaseProvider,
      Provider<KickAccountMemberUseCase> kickAccountMemberUseCaseProvider,
      Provider<PatchAccountMemberTypeUseCase> patchAccountMemberTypeUseCaseProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.getAccountMembersUseCaseProvider = getAccountMembersUseCaseProvider;
    this.isDefaultPaymentMethodUseCaseProvider = isDefaultPaymentMethodUseCaseProvider;
    this.postUpdateDefaultPaymentUseCaseProvider = postUpdateDefaultPaymentUseCaseProvider;
    this.patchAccountUseCaseProvider = patchAccountUseCaseProvider;
    this.kickAccountMemberUseCaseProvider = kickAccountMemberUseCaseProvider;
    this.patchAccountMemberTypeUseCaseProvider = patchAccountMemberTypeUseCaseProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.contextProvider = contextProvider;
  }

  // Java evaluates the arguments left to right, so the providers are asked in field order, and one
  // that throws stops the later ones from being asked; the eight values then go straight to
  // newInstance.
  @Override
  public BusinessAccountDetailsViewModel get() {
    return newInstance(getAccountMembersUseCaseProvider.get(), isDefaultPaymentMethodUseCaseProvider.get(), postUpdateDefaultPaymentUseCaseProvider.get(), patchAccountUseCaseProvider.get(), kickAccountMemberUseCaseProvider.get(), patchAccountMemberTypeUseCaseProvider.get(), analyticsControllerProvider.get(), contextProvider.get());
  }

  // Equivalent to calling the constructor, with the providers taken in the identical order.
  public static BusinessAccountDetailsViewModel_Factory create(
      Provider<GetAccountMembersUseCase> getAccountMembersUseCaseProvider,
      Provider<IsDefaultPaymentMethodUseCase> isDefaultPaymentMethodUseCaseProvider,
      Provider<PostUpdateDefaultPaymentUseCase> postUpdateDefaultPaymentUseCaseProvider,
      Provider<PatchAccountUseCase> patchAccountUseCaseProvider,
      Provider<KickAccountMemberUseCase> kickAccountMemberUseCaseProvider,
      Provider<PatchAccountMemberTypeUseCase> patchAccountMemberTypeUseCaseProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new BusinessAccountDetailsViewModel_Factory(getAccountMembersUseCaseProvider, isDefaultPaymentMethodUseCaseProvider, postUpdateDefaultPaymentUseCaseProvider, patchAccountUseCaseProvider, kickAccountMemberUseCaseProvider, patchAccountMemberTypeUseCaseProvider, analyticsControllerProvider, contextProvider);
  }

  // Bypasses the providers entirely, so a caller that already holds resolved dependencies can
  // build the view model directly; each call constructs a fresh instance.
  public static BusinessAccountDetailsViewModel newInstance(
      GetAccountMembersUseCase getAccountMembersUseCase,
      IsDefaultPaymentMethodUseCase isDefaultPaymentMethodUseCase,
      PostUpdateDefaultPaymentUseCase postUpdateDefaultPaymentUseCase,
      PatchAccountUseCase patchAccountUseCase, KickAccountMemberUseCase kickAccountMemberUseCase,
      PatchAccountMemberTypeUseCase patchAccountMemberTypeUseCase,
      AnalyticsController analyticsController, CoroutineContextProvider contextProvider) {
    // Arguments pass through unchanged, in the order of the view model's constructor parameters.
    return new BusinessAccountDetailsViewModel(getAccountMembersUseCase, isDefaultPaymentMethodUseCase, postUpdateDefaultPaymentUseCase, patchAccountUseCase, kickAccountMemberUseCase, patchAccountMemberTypeUseCase, analyticsController, contextProvider);
  }
}
