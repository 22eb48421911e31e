/*
 * Builds SignInSignUpViewModel objects for Dagger from eight dependencies: six use cases plus a
 * GdprConsentRepository and a CoroutineContextProvider. The constructor and create() only store
 * the eight providers. Each get() resolves all of them, and newInstance() passes them in one fixed
 * order to a new view model. That order is repeated in the fields, the constructor, create(),
 * get() and newInstance(), and all five must change together.
 */
package uk.zenmelin.feature.registration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.gdpr.GdprConsentRepository;
import uk.zenmelin.feature.registration.usecases.CheckEmailUseCase;
import uk.zenmelin.feature.registration.usecases.CreateVerifiedUseCase;
import uk.zenmelin.feature.registration.usecases.ManageCountriesUseCase;
import uk.zenmelin.feature.registration.usecases.PostUpdatePhoneUseCase;
import uk.zenmelin.feature.registration.usecases.ValidateNamesFieldsUseCase;
import uk.zenmelin.feature.splash.usecases.GetCompanyDefaultUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignInSignUpViewModel_Factory implements Factory<SignInSignUpViewModel> {
  /**
   * Providers are read only inside get(), so their objects are fetched when a view model is built,
   * not when the factory is created.
   */
  private final Provider<ManageCountriesUseCase> manageCountriesUseCaseProvider;

  private final Provider<CheckEmailUseCase> checkEmailUseCaseProvider;

  private final Provider<PostUpdatePhoneUseCase> postUpdatePhoneUseCaseProvider;

  private final Provider<ValidateNamesFieldsUseCase> validateNamesFieldsUseCaseProvider;

  private final Provider<CreateVerifiedUseCase> createVerifiedUseCaseProvider;

  private final Provider<GdprConsentRepository> gdprConsentRepositoryProvider;

  /**
   * Unlike the other view model factories here, this one puts contextProvider seventh rather than
   * last, between the consent repository and GetCompanyDefaultUseCase, and newInstance() keeps
   * that position.
   */
  private final Provider<CoroutineContextProvider> contextProvider;

  private final Provider<GetCompanyDefaultUseCase> getCompanyDefaultUseCaseProvider;

  public SignInSignUpViewModel_Factory(
      Provider<ManageCountriesUseCase> manageCountriesUseCaseProvider,
      Provider<CheckEmailUseCase> checkEmailUseCaseProvider,
      Provider<PostUpdatePhoneUseCase> postUpdatePhoneUseCaseProvider,
      Provider<ValidateNamesFieldsUseCase> validateNamesFieldsUseCaseProvider,
      Provider<CreateVerifiedUseCase> createVerifiedUseCaseProvider,
      Provider<GdprConsentRepository> gdprConsentRepositoryProvider,
      Provider<CoroutineContextProvider> contextProvider,
      Provider<GetCompanyDefaultUseCase> getCompanyDefaultUseCaseProvider) {
    this.manageCountriesUseCaseProvider = manageCountriesUseCaseProvider;
    this.checkEmailUseCaseProvider = checkEmailUseCaseProvider;
    this.postUpdatePhoneUseCaseProvider = postUpdatePhoneUseCaseProvider;
    this.validateNamesFieldsUseCaseProvider = validateNamesFieldsUseCaseProvider;
    this.createVerifiedUseCaseProvider = createVerifiedUseCaseProvider;
    this.gdprConsentRepositoryProvider = gdprConsentRepositoryProvider;
    this.contextProvider = contextProvider;
    this.getCompanyDefaultUseCaseProvider = getCompanyDefaultUseCaseProvider;
  }

  @Override
  public SignInSignUpViewModel get() {
    // All eight providers are asked once each, left to right, so a provider that throws stops the
    // later ones from being called and no view model is built.
    return newInstance(manageCountriesUseCaseProvider.get(), checkEmailUseCaseProvider.get(), postUpdatePhoneUseCaseProvider.get(), validateNamesFieldsUseCaseProvider.get(), createVerifiedUseCaseProvider.get(), gdprConsentRepositoryProvider.get(), contextProvider.get(), getCompanyDefaultUseCaseProvider.get());
  }

  /**
   * A static alternative to the constructor, with the same parameters in the same order.
   */
  public static SignInSignUpViewModel_Factory create(
      Provider<ManageCountriesUseCase> manageCountriesUseCaseProvider,
      Provider<CheckEmailUseCase> checkEmailUseCaseProvider,
      Provider<PostUpdatePhoneUseCase> postUpdatePhoneUseCaseProvider,
      Provider<ValidateNamesFieldsUseCase> validateNamesFieldsUseCaseProvider,
      Provider<CreateVerifiedUseCase> createVerifiedUseCaseProvider,
      Provider<GdprConsentRepository> gdprConsentRepositoryProvider,
      Provider<CoroutineContextProvider> contextProvider,
      Provider<GetCompanyDefaultUseCase> getCompanyDefaultUseCaseProvider) {
    return new SignInSignUpViewModel_Factory(manageCountriesUseCaseProvider, checkEmailUseCaseProvider, postUpdatePhoneUseCaseProvider, validateNamesFieldsUseCaseProvider, createVerifiedUseCaseProvider, gdprConsentRepositoryProvider, contextProvider, getCompanyDefaultUseCaseProvider);
  }

  /**
   * Each parameter type is distinct, so an argument placed in the wrong slot is a compile error
   * rather than a silent miswiring.
   */
  public static SignInSignUpViewModel newInstance(
      ManageCountriesUseCase manageCountriesUseCase, CheckEmailUseCase checkEmailUseCase,
      PostUpdatePhoneUseCase postUpdatePhoneUseCase,
      ValidateNamesFieldsUseCase validateNamesFieldsUseCase,
      CreateVerifiedUseCase createVerifiedUseCase,
      GdprConsentRepository gdprConsentRepository, CoroutineContextProvider contextProvider,
      GetCompanyDefaultUseCase getCompanyDefaultUseCase) {
    return new SignInSignUpViewModel(manageCountriesUseCase, checkEmailUseCase, postUpdatePhoneUseCase, validateNamesFieldsUseCase, createVerifiedUseCase, gdprConsentRepository, contextProvider, getCompanyDefaultUseCase);
  }
}
