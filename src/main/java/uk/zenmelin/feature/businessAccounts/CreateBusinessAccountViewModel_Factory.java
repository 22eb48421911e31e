/*
 * Builds a new CreateBusinessAccountViewModel from ten Dagger providers each time get() is called.
 * The constructor and create only store the providers and resolve nothing. get() pulls one value
 * from each provider and passes the values positionally to newInstance, which calls the view-model
 * constructor with them in the same order. newInstance can also be called directly with values
 * that are already resolved, bypassing the providers. No instance is cached, so two get() calls
 * give two separate view models.
 */
package uk.zenmelin.feature.businessAccounts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.common.ListHeaderProvider;
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase;
import uk.zenmelin.feature.bookingFlow.journeySummary.useCases.GetCompanyNameUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.CheckNameUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.CreateAccountUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.GetTermsUrlUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.ValidateInvoiceFormDataUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.GetCardsUseCase;
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateBusinessAccountViewModel_Factory implements Factory<CreateBusinessAccountViewModel> {
  /**
   * The ten provider fields follow the view model's constructor parameter order, and get(), create
   * and newInstance all depend on that order being kept; reordering one without the others would
   * pass the wrong dependency to a parameter of matching type or fail to compile.
   */
  private final Provider<GetCardsUseCase> getCardsUseCaseProvider;

  private final Provider<CreateAccountUseCase> createAccountUseCaseProvider;

  private final Provider<ValidateInvoiceFormDataUseCase> validateInvoiceFormDataUseCaseProvider;

  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  private final Provider<GetTermsUrlUseCase> getTermsUrlUseCaseProvider;

  private final Provider<CheckNameUseCase> checkNameUseCaseProvider;

  private final Provider<GetCompanyNameUseCase> getCompanyNameUseCaseProvider;

  /**
   * This field is named after the type it supplies, so listHeaderProvider.get() returns a
   * ListHeaderProvider instance, not another provider.
   */
  private final Provider<ListHeaderProvider> listHeaderProvider;

  private final Provider<AnalyticsController> analyticsControllerProvider;

  /**
   * Supplies the CoroutineContextProvider, which is always passed as the last constructor
   * argument.
   */
  private final Provider<CoroutineContextProvider> contextProvider;

  public CreateBusinessAccountViewModel_Factory(Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<ValidateInvoiceFormDataUseCase> validateInvoiceFormDataUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<GetTermsUrlUseCase> getTermsUrlUseCaseProvider,
      Provider<CheckNameUseCase> checkNameUseCaseProvider,
      Provider<GetCompanyNameUseCase> getCompanyNameUseCaseProvider,
      Provider<ListHeaderProvider> listHeaderProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.getCardsUseCaseProvider = getCardsUseCaseProvider;
    this.createAccountUseCaseProvider = createAccountUseCaseProvider;
    this.validateInvoiceFormDataUseCaseProvider = validateInvoiceFormDataUseCaseProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.getTermsUrlUseCaseProvider = getTermsUrlUseCaseProvider;
    this.checkNameUseCaseProvider = checkNameUseCaseProvider;
    this.getCompanyNameUseCaseProvider = getCompanyNameUseCaseProvider;
    this.listHeaderProvider = listHeaderProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateBusinessAccountViewModel get() {
    // Each provider is queried exactly once per call, from left to right; if one throws, the
    // providers after it are not queried and no view model is built.
    return newInstance(getCardsUseCaseProvider.get(), createAccountUseCaseProvider.get(), validateInvoiceFormDataUseCaseProvider.get(), getMeUseCaseProvider.get(), getTermsUrlUseCaseProvider.get(), checkNameUseCaseProvider.get(), getCompanyNameUseCaseProvider.get(), listHeaderProvider.get(), analyticsControllerProvider.get(), contextProvider.get());
  }

  /**
   * Static alternative to the constructor that stores the same ten providers in the same order
   * without resolving any of them.
   */
  public static CreateBusinessAccountViewModel_Factory create(
      Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<ValidateInvoiceFormDataUseCase> validateInvoiceFormDataUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<GetTermsUrlUseCase> getTermsUrlUseCaseProvider,
      Provider<CheckNameUseCase> checkNameUseCaseProvider,
      Provider<GetCompanyNameUseCase> getCompanyNameUseCaseProvider,
      Provider<ListHeaderProvider> listHeaderProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new CreateBusinessAccountViewModel_Factory(getCardsUseCaseProvider, createAccountUseCaseProvider, validateInvoiceFormDataUseCaseProvider, getMeUseCaseProvider, getTermsUrlUseCaseProvider, checkNameUseCaseProvider, getCompanyNameUseCaseProvider, listHeaderProvider, analyticsControllerProvider, contextProvider);
  }

  public static CreateBusinessAccountViewModel newInstance(GetCardsUseCase getCardsUseCase,
      CreateAccountUseCase createAccountUseCase,
      ValidateInvoiceFormDataUseCase validateInvoiceFormDataUseCase, GetMeUseCase getMeUseCase,
      GetTermsUrlUseCase getTermsUrlUseCase, CheckNameUseCase checkNameUseCase,
      GetCompanyNameUseCase getCompanyNameUseCase, ListHeaderProvider listHeaderProvider,
      AnalyticsController analyticsController, CoroutineContextProvider contextProvider) {
    // The arguments pass through unchanged, in the order the providers are stored.
    return new CreateBusinessAccountViewModel(getCardsUseCase, createAccountUseCase, validateInvoiceFormDataUseCase, getMeUseCase, getTermsUrlUseCase, checkNameUseCase, getCompanyNameUseCase, listHeaderProvider, analyticsController, contextProvider);
  }
}
