/*
 * Fills the dependency fields of a HomeActivity that already exists, using six javax.inject
 * Providers held by the injector. injectMembers asks each provider for a value through get() and
 * hands it to a setter. The authorization repository goes through the BaseActivity injector. The
 * analytics controller and view-model factory go through the BasePaymentActivity injector. The
 * company, user and terms repositories are written by the static methods in this class. Nothing is
 * resolved until injectMembers runs, so constructing the injector has no side effects on the
 * providers.
 */
package uk.zenmelin.old.ui.navigationdrawer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.zenmelin.auth.AuthorizationRepository;
import uk.zenmelin.common.ViewModelFactory;
import uk.zenmelin.data.company.domain.CompanyRepository;
import uk.zenmelin.data.user.domain.UserRepository;
import uk.zenmelin.feature.terms.TermsRepository;
import uk.zenmelin.old.domain.core.BaseActivity_MembersInjector;
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController;
import uk.zenmelin.old.ui.cabflow.BasePaymentActivity_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Each provider is only queried inside injectMembers. Whether repeated injections share one
   * object or get new ones depends on how the provider is bound, not on this class.
   */
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<AnalyticsController> analyticsControllerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TermsRepository> termsRepositoryProvider;

  /**
   * The providers are stored without null checks. A null provider only fails later, with a
   * NullPointerException when injectMembers calls get() on it.
   */
  public HomeActivity_MembersInjector(Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TermsRepository> termsRepositoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.termsRepositoryProvider = termsRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor, typed as the MembersInjector interface so callers need
   * not name this class.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TermsRepository> termsRepositoryProvider) {
    return new HomeActivity_MembersInjector(authorizationRepositoryProvider, analyticsControllerProvider, viewModelFactoryProvider, companyRepositoryProvider, userRepositoryProvider, termsRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The inherited fields are set before this class's own fields. If any get() throws, the fields
    // assigned before it stay set and the later ones stay null.
    BaseActivity_MembersInjector.injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    BasePaymentActivity_MembersInjector.injectAnalyticsController(instance, analyticsControllerProvider.get());
    BasePaymentActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCompanyRepository(instance, companyRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectTermsRepository(instance, termsRepositoryProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so the field on HomeActivity must be
   * visible from this package. The annotation names the exact field this method writes.
   */
  @InjectedFieldSignature("uk.zenmelin.old.ui.navigationdrawer.HomeActivity.companyRepository")
  public static void injectCompanyRepository(HomeActivity instance, CompanyRepository companyRepository) {
    instance.companyRepository = companyRepository;
  }

  /**
   * Same direct assignment for the terms field; no validation is done, so a null argument simply
   * leaves the field null.
   */
  @InjectedFieldSignature("uk.zenmelin.old.ui.navigationdrawer.HomeActivity.termsRepository")
  public static void injectTermsRepository(HomeActivity instance, TermsRepository termsRepository) {
    instance.termsRepository = termsRepository;
  }

  @InjectedFieldSignature("uk.zenmelin.old.ui.navigationdrawer.HomeActivity.userRepository")
  public static void injectUserRepository(HomeActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
