/*
 * Builds PaymentViewModel from seventeen dependencies: thirteen use cases for adding, validating,
 * listing, deleting and defaulting payment methods, leaving accounts, and reading rewards, keys,
 * company name and code, payment availability and the current user, plus an AuthCardHelper, a
 * Stripe client, a coroutine context provider and a PaymentProviderResolver. The constructor
 * stores one Provider per dependency. get() resolves all seventeen in field order and hands them
 * to newInstance, which calls the view model constructor, so every get() produces a new view
 * model. create builds the factory statically, and newInstance builds a view model directly from
 * objects that are already resolved.
 */
package uk.zenmelin.feature.payment.adyen;

import com.stripe.android.Stripe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCompanyCodeUseCase;
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase;
import uk.zenmelin.feature.bookingFlow.journeySummary.useCases.GetCompanyNameUseCase;
import uk.zenmelin.feature.googlepay.usecases.GetIsGooglePayAvailableUseCase;
import uk.zenmelin.feature.payment.accounts.myaccounts.useCases.LeaveAccountUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.AddPaymentMethodUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.DeletePaymentMethodUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.GetAccountsUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.GetAdyenKeysUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.GetCardsUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.GetUserRewardsUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.PostUpdateDefaultPaymentUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.ValidateFieldsUseCase;
import uk.zenmelin.payment.PaymentProviderResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  /**
   * Seventeen providers follow, one per constructor parameter, each final and assigned exactly
   * once; the factory holds no other state.
   */
  private final Provider<AddPaymentMethodUseCase> addPaymentMethodUseCaseProvider;

  private final Provider<ValidateFieldsUseCase> validateFieldsUseCaseProvider;

  private final Provider<GetCardsUseCase> getCardsUseCaseProvider;

  private final Provider<GetAccountsUseCase> getAccountsUseCaseProvider;

  /**
   * LeaveAccountUseCase_Factory in this document builds this type, so when it backs this provider,
   * each view model gets its own use case.
   */
  private final Provider<LeaveAccountUseCase> leaveAccountUseCaseProvider;

  private final Provider<GetUserRewardsUseCase> getUserRewardsUseCaseProvider;

  private final Provider<PostUpdateDefaultPaymentUseCase> postUpdateDefaultPaymentUseCaseProvider;

  private final Provider<DeletePaymentMethodUseCase> deletePaymentMethodUseCaseProvider;

  private final Provider<GetAdyenKeysUseCase> getAdyenKeysUseCaseProvider;

  private final Provider<GetCompanyNameUseCase> getCompanyNameUseCaseProvider;

  private final Provider<GetCompanyCodeUseCase> getCompanyCodeUseCaseProvider;

  private final Provider<GetIsGooglePayAvailableUseCase> getIsGooglePayAvailableUseCaseProvider;

  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  /**
   * AuthCardHelper and Stripe are injected as plain types rather than use cases, so the provider
   * binding decides whether a view model gets a shared instance or a fresh one.
   */
  private final Provider<AuthCardHelper> authCardHelperProvider;

  private final Provider<Stripe> stripeProvider;

  /**
   * The same CoroutineContextProvider type also feeds the two other view model factories in this
   * document.
   */
  private final Provider<CoroutineContextProvider> contextProvider;

  private final Provider<PaymentProviderResolver> paymentProviderResolverProvider;

  /**
   * Nothing is validated here; a null provider is accepted and only fails with a
   * NullPointerException once get() calls it.
   */
  public PaymentViewModel_Factory(
      Provider<AddPaymentMethodUseCase> addPaymentMethodUseCaseProvider,
      Provider<ValidateFieldsUseCase> validateFieldsUseCaseProvider,
      Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<GetAccountsUseCase> getAccountsUseCaseProvider,
      Provider<LeaveAccountUseCase> leaveAccountUseCaseProvider,
      Provider<GetUserRewardsUseCase> getUserRewardsUseCaseProvider,
      Provider<PostUpdateDefaultPaymentUseCase> postUpdateDefaultPaymentUseCaseProvider,
      Provider<DeletePaymentMethodUseCase> deletePaymentMethodUseCaseProvider,
      Provider<GetAdyenKeysUseCase> getAdyenKeysUseCaseProvider,
      Provider<GetCompanyNameUseCase> getCompanyNameUseCaseProvider,
      Provider<GetCompanyCodeUseCase> getCompanyCodeUseCaseProvider,
      Provider<GetIsGooglePayAvailableUseCase> getIsGooglePayAvailableUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider, Provider<AuthCardHelper> authCardHelperProvider,
      Provider<Stripe> stripeProvider, Provider<CoroutineContextProvider> contextProvider,
      Provider<PaymentProviderResolver> paymentProviderResolverProvider) {
    this.addPaymentMethodUseCaseProvider = addPaymentMethodUseCaseProvider;
    this.validateFieldsUseCaseProvider = validateFieldsUseCaseProvider;
    this.getCardsUseCaseProvider = getCardsUseCaseProvider;
    this.getAccountsUseCaseProvider = getAccountsUseCaseProvider;
    this.leaveAccountUseCaseProvider = leaveAccountUseCaseProvider;
    this.getUserRewardsUseCaseProvider = getUserRewardsUseCaseProvider;
    this.postUpdateDefaultPaymentUseCaseProvider = postUpdateDefaultPaymentUseCaseProvider;
    this.deletePaymentMethodUseCaseProvider = deletePaymentMethodUseCaseProvider;
    this.getAdyenKeysUseCaseProvider = getAdyenKeysUseCaseProvider;
    this.getCompanyNameUseCaseProvider = getCompanyNameUseCaseProvider;
    this.getCompanyCodeUseCaseProvider = getCompanyCodeUseCaseProvider;
    this.getIsGooglePayAvailableUseCaseProvider = getIsGooglePayAvailableUseCaseProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.authCardHelperProvider = authCardHelperProvider;
    this.stripeProvider = stripeProvider;
    this.contextProvider = contextProvider;
    this.paymentProviderResolverProvider = paymentProviderResolverProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in field order. If, for
    // example, the tenth (getCompanyNameUseCaseProvider) throws, the nine objects already fetched
    // are dropped and the last seven are never asked. Because every dependency is fetched anew per
    // call, two view models from one factory share a dependency only if its provider returns the
    // same object.
    return newInstance(addPaymentMethodUseCaseProvider.get(), validateFieldsUseCaseProvider.get(), getCardsUseCaseProvider.get(), getAccountsUseCaseProvider.get(), leaveAccountUseCaseProvider.get(), getUserRewardsUseCaseProvider.get(), postUpdateDefaultPaymentUseCaseProvider.get(), deletePaymentMethodUseCaseProvider.get(), getAdyenKeysUseCaseProvider.get(), getCompanyNameUseCaseProvider.get(), getCompanyCodeUseCaseProvider.get(), getIsGooglePayAvailableUseCaseProvider.get(), getMeUseCaseProvider.get(), authCardHelperProvider.get(), stripeProvider.get(), contextProvider.get(), paymentProviderResolverProvider.get());
  }

  public static PaymentViewModel_Factory create(
      Provider<AddPaymentMethodUseCase> addPaymentMethodUseCaseProvider,
      Provider<ValidateFieldsUseCase> validateFieldsUseCaseProvider,
      Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<GetAccountsUseCase> getAccountsUseCaseProvider,
      Provider<LeaveAccountUseCase> leaveAccountUseCaseProvider,
      Provider<GetUserRewardsUseCase> getUserRewardsUseCaseProvider,
      Provider<PostUpdateDefaultPaymentUseCase> postUpdateDefaultPaymentUseCaseProvider,
      Provider<DeletePaymentMethodUseCase> deletePaymentMethodUseCaseProvider,
      Provider<GetAdyenKeysUseCase> getAdyenKeysUseCaseProvider,
      Provider<GetCompanyNameUseCase> getCompanyNameUseCaseProvider,
      Provider<GetCompanyCodeUseCase> getCompanyCodeUseCaseProvider,
      Provider<GetIsGooglePayAvailableUseCase> getIsGooglePayAvailableUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider, Provider<AuthCardHelper> authCardHelperProvider,
      Provider<Stripe> stripeProvider, Provider<CoroutineContextProvider> contextProvider,
      Provider<PaymentProviderResolver> paymentProviderResolverProvider) {
    // Returns a fresh factory per call; the providers are stored as references, not resolved, so
    // no dependency is created until get() runs.
    return new PaymentViewModel_Factory(addPaymentMethodUseCaseProvider, validateFieldsUseCaseProvider, getCardsUseCaseProvider, getAccountsUseCaseProvider, leaveAccountUseCaseProvider, getUserRewardsUseCaseProvider, postUpdateDefaultPaymentUseCaseProvider, deletePaymentMethodUseCaseProvider, getAdyenKeysUseCaseProvider, getCompanyNameUseCaseProvider, getCompanyCodeUseCaseProvider, getIsGooglePayAvailableUseCaseProvider, getMeUseCaseProvider, authCardHelperProvider, stripeProvider, contextProvider, paymentProviderResolverProvider);
  }

  /**
   * Lets a caller that already holds all seventeen dependencies build the view model without
   * providers. get() delegates here, so any change to the view model constructor has to be
   * mirrored in this method, in get(), in create and in the factory constructor.
   */
  public static PaymentViewModel newInstance(
      AddPaymentMethodUseCase addPaymentMethodUseCase,
      ValidateFieldsUseCase validateFieldsUseCase, GetCardsUseCase getCardsUseCase,
      GetAccountsUseCase getAccountsUseCase, LeaveAccountUseCase leaveAccountUseCase,
      GetUserRewardsUseCase getUserRewardsUseCase,
      PostUpdateDefaultPaymentUseCase postUpdateDefaultPaymentUseCase,
      DeletePaymentMethodUseCase deletePaymentMethodUseCase,
      GetAdyenKeysUseCase getAdyenKeysUseCase, GetCompanyNameUseCase getCompanyNameUseCase,
      GetCompanyCodeUseCase getCompanyCodeUseCase,
      GetIsGooglePayAvailableUseCase getIsGooglePayAvailableUseCase, GetMeUseCase getMeUseCase,
      AuthCardHelper authCardHelper, Stripe stripe, CoroutineContextProvider context,
      PaymentProviderResolver paymentProviderResolver) {
    // Every argument is forwarded unchanged and by position to the view model constructor, whose
    // parameter order this list has to match; with no two types alike, a mismatch is a compile
    // error.
    return new PaymentViewModel(addPaymentMethodUseCase, validateFieldsUseCase, getCardsUseCase, getAccountsUseCase, leaveAccountUseCase, getUserRewardsUseCase, postUpdateDefaultPaymentUseCase, deletePaymentMethodUseCase, getAdyenKeysUseCase, getCompanyNameUseCase, getCompanyCodeUseCase, getIsGooglePayAvailableUseCase, getMeUseCase, authCardHelper, stripe, context, paymentProviderResolver);
  }
}
