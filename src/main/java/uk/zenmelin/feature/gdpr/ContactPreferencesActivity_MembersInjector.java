/*
 * Fills the injectable fields of an already created ContactPreferencesActivity. injectMembers
 * first sets the authorization repository through BaseActivity_MembersInjector, then assigns
 * viewModelFactory through the static injectViewModelFactory. Both values come from providers
 * queried at injection time, and create() only bundles the two providers.
 */
package uk.zenmelin.feature.gdpr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.zenmelin.auth.AuthorizationRepository;
import uk.zenmelin.common.ViewModelFactory;
import uk.zenmelin.old.domain.core.BaseActivity_MembersInjector;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactPreferencesActivity_MembersInjector implements MembersInjector<ContactPreferencesActivity> {
  // This value is not assigned by this class; it is handed to BaseActivity_MembersInjector's
  // helper, so this class never writes that field itself.
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ContactPreferencesActivity_MembersInjector(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ContactPreferencesActivity> create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ContactPreferencesActivity_MembersInjector(authorizationRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ContactPreferencesActivity instance) {
    // The base-level field is set before the activity's own field. Neither assignment reads the
    // other, and each provider is called exactly once per injectMembers.
    BaseActivity_MembersInjector.injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation names the target field. Because the method writes the field directly,
  // viewModelFactory must be visible from this package, and a null from the caller is stored as
  // is.
  @InjectedFieldSignature("uk.zenmelin.feature.gdpr.ContactPreferencesActivity.viewModelFactory")
  public static void injectViewModelFactory(ContactPreferencesActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
