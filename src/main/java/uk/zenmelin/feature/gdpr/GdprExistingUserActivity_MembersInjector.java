/*
 * Fills the injectable fields of an existing GdprExistingUserActivity from three providers.
 * injectMembers sets the authorization repository through BaseActivity_MembersInjector, then
 * assigns viewModelFactory and companyRepository with this class's static helpers. Each provider
 * is queried at injection time, so the activity receives whatever the provider returns then.
 * create() only groups the providers.
 */
package uk.zenmelin.feature.gdpr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.zenmelin.auth.AuthorizationRepository;
import uk.zenmelin.common.ViewModelFactory;
import uk.zenmelin.data.company.domain.CompanyRepository;
import uk.zenmelin.old.domain.core.BaseActivity_MembersInjector;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GdprExistingUserActivity_MembersInjector implements MembersInjector<GdprExistingUserActivity> {
  // This class never assigns the value itself; it is forwarded to BaseActivity_MembersInjector's
  // helper.
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  public GdprExistingUserActivity_MembersInjector(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  public static MembersInjector<GdprExistingUserActivity> create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new GdprExistingUserActivity_MembersInjector(authorizationRepositoryProvider, viewModelFactoryProvider, companyRepositoryProvider);
  }

  @Override
  public void injectMembers(GdprExistingUserActivity instance) {
    // The base-level field is set first and then the activity's own two fields. The three
    // assignments do not read each other, and each provider is called once per injection.
    BaseActivity_MembersInjector.injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCompanyRepository(instance, companyRepositoryProvider.get());
  }

  // The method is static, so it can be called without an injector instance. Its direct field write
  // needs viewModelFactory to be visible from this package.
  @InjectedFieldSignature("uk.zenmelin.feature.gdpr.GdprExistingUserActivity.viewModelFactory")
  public static void injectViewModelFactory(GdprExistingUserActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // companyRepository follows the same pattern: a plain field write with no null check, so a null
  // from the provider is stored unchanged.
  @InjectedFieldSignature("uk.zenmelin.feature.gdpr.GdprExistingUserActivity.companyRepository")
  public static void injectCompanyRepository(GdprExistingUserActivity instance,
      CompanyRepository companyRepository) {
    instance.companyRepository = companyRepository;
  }
}
