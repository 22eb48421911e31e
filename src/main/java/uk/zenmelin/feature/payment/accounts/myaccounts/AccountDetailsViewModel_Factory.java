/*
 * Assembles AccountDetailsViewModel from four dependencies: two default-payment-method use cases,
 * a LeaveAccountUseCase and a coroutine context provider. The constructor stores one Provider per
 * dependency. get() resolves all four and forwards them to newInstance, which calls the view model
 * constructor, so every get() yields a separate view model; create wraps the same four providers
 * in a new factory.
 */
package uk.zenmelin.feature.payment.accounts.myaccounts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.payment.accounts.myaccounts.useCases.LeaveAccountUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.IsDefaultPaymentMethodUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.PostUpdateDefaultPaymentUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDetailsViewModel_Factory implements Factory<AccountDetailsViewModel> {
  private final Provider<IsDefaultPaymentMethodUseCase> isDefaultPaymentMethodUseCaseProvider;

  private final Provider<PostUpdateDefaultPaymentUseCase> postUpdateDefaultPaymentUseCaseProvider;

  /**
   * LeaveAccountUseCase_Factory in this document builds this same type, so when it backs this
   * provider, each view model receives its own use case.
   */
  private final Provider<LeaveAccountUseCase> leaveAccountUseCaseProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  /**
   * Providers are stored as given with no null check, so a null provider only surfaces as a
   * NullPointerException when get() later calls it.
   */
  public AccountDetailsViewModel_Factory(
      Provider<IsDefaultPaymentMethodUseCase> isDefaultPaymentMethodUseCaseProvider,
      Provider<PostUpdateDefaultPaymentUseCase> postUpdateDefaultPaymentUseCaseProvider,
      Provider<LeaveAccountUseCase> leaveAccountUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.isDefaultPaymentMethodUseCaseProvider = isDefaultPaymentMethodUseCaseProvider;
    this.postUpdateDefaultPaymentUseCaseProvider = postUpdateDefaultPaymentUseCaseProvider;
    this.leaveAccountUseCaseProvider = leaveAccountUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountDetailsViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order, and an exception from one means the later ones are never asked.
    return newInstance(isDefaultPaymentMethodUseCaseProvider.get(), postUpdateDefaultPaymentUseCaseProvider.get(), leaveAccountUseCaseProvider.get(), contextProvider.get());
  }

  public static AccountDetailsViewModel_Factory create(
      Provider<IsDefaultPaymentMethodUseCase> isDefaultPaymentMethodUseCaseProvider,
      Provider<PostUpdateDefaultPaymentUseCase> postUpdateDefaultPaymentUseCaseProvider,
      Provider<LeaveAccountUseCase> leaveAccountUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new AccountDetailsViewModel_Factory(isDefaultPaymentMethodUseCaseProvider, postUpdateDefaultPaymentUseCaseProvider, leaveAccountUseCaseProvider, contextProvider);
  }

  public static AccountDetailsViewModel newInstance(
      IsDefaultPaymentMethodUseCase isDefaultPaymentMethodUseCase,
      PostUpdateDefaultPaymentUseCase postUpdateDefaultPaymentUseCase,
      LeaveAccountUseCase leaveAccountUseCase, CoroutineContextProvider context) {
    // Arguments reach the constructor by position; because all four parameter types differ,
    // reordering them here fails to compile instead of silently swapping dependencies.
    return new AccountDetailsViewModel(isDefaultPaymentMethodUseCase, postUpdateDefaultPaymentUseCase, leaveAccountUseCase, context);
  }
}
