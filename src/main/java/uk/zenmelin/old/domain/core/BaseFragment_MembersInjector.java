/*
 * Populates seven fields of a BaseFragment from Dagger providers: the analytics controller, the
 * view-model factory, and the app data, user payment method, user, company and authorization
 * repositories. The constructor and create only store the providers. injectMembers calls get on
 * each provider and passes the result to a matching public static setter that assigns one field.
 * Unlike BaseActivity, the authorization repository here is BaseFragment's own field, so this
 * class has its own setter for it.
 */
package uk.zenmelin.old.domain.core;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.zenmelin.auth.AuthorizationRepository;
import uk.zenmelin.common.ViewModelFactory;
import uk.zenmelin.data.company.domain.CompanyRepository;
import uk.zenmelin.data.repository.AppDataRepository;
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository;
import uk.zenmelin.data.user.domain.UserRepository;
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<AnalyticsController> analyticsControllerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppDataRepository> appDataRepositoryProvider;

  private final Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  // Each parameter has a different provider type, so a swapped argument fails to compile rather
  // than injecting the wrong object. Adding a field means extending this constructor, create and
  // injectMembers together.
  public BaseFragment_MembersInjector(Provider<AnalyticsController> analyticsControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppDataRepository> appDataRepositoryProvider,
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appDataRepositoryProvider = appDataRepositoryProvider;
    this.userPaymentMethodRepositoryProvider = userPaymentMethodRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  // Passes the providers straight through in the same order as the constructor.
  public static MembersInjector<BaseFragment> create(
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppDataRepository> appDataRepositoryProvider,
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new BaseFragment_MembersInjector(analyticsControllerProvider, viewModelFactoryProvider, appDataRepositoryProvider, userPaymentMethodRepositoryProvider, userRepositoryProvider, companyRepositoryProvider, authorizationRepositoryProvider);
  }

  // Fields are filled in the order the providers are declared, ending with the authorization
  // repository. A provider that throws stops the sequence, so the fields after it stay null. Each
  // call fetches fresh values from the providers.
  @Override
  public void injectMembers(BaseFragment instance) {
    injectAnalyticsController(instance, analyticsControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppDataRepository(instance, appDataRepositoryProvider.get());
    injectUserPaymentMethodRepository(instance, userPaymentMethodRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectCompanyRepository(instance, companyRepositoryProvider.get());
    injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
  }

  // Each setter below writes exactly one field named in its annotation. Because the assignments
  // are direct, every target field must be non-private.
  @InjectedFieldSignature("uk.zenmelin.old.domain.core.BaseFragment.analyticsController")
  public static void injectAnalyticsController(BaseFragment instance,
      AnalyticsController analyticsController) {
    instance.analyticsController = analyticsController;
  }

  @InjectedFieldSignature("uk.zenmelin.old.domain.core.BaseFragment.viewModelFactory")
  public static void injectViewModelFactory(BaseFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Can be called on its own to set only this field, without building the injector or touching the
  // others.
  @InjectedFieldSignature("uk.zenmelin.old.domain.core.BaseFragment.appDataRepository")
  public static void injectAppDataRepository(BaseFragment instance,
      AppDataRepository appDataRepository) {
    instance.appDataRepository = appDataRepository;
  }

  @InjectedFieldSignature("uk.zenmelin.old.domain.core.BaseFragment.userPaymentMethodRepository")
  public static void injectUserPaymentMethodRepository(BaseFragment instance,
      UserPaymentMethodRepository userPaymentMethodRepository) {
    instance.userPaymentMethodRepository = userPaymentMethodRepository;
  }

  @InjectedFieldSignature("uk.zenmelin.old.domain.core.BaseFragment.userRepository")
  public static void injectUserRepository(BaseFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("uk.zenmelin.old.domain.core.BaseFragment.companyRepository")
  public static void injectCompanyRepository(BaseFragment instance,
      CompanyRepository companyRepository) {
    instance.companyRepository = companyRepository;
  }

  // Separate from BaseActivity_MembersInjector's method of the same name, because BaseFragment
  // declares its own authorization repository field.
  @InjectedFieldSignature("uk.zenmelin.old.domain.core.BaseFragment.authorizationRepository")
  public static void injectAuthorizationRepository(BaseFragment instance,
      AuthorizationRepository authorizationRepository) {
    instance.authorizationRepository = authorizationRepository;
  }
}
