/*
 * Populates an UpdatePasswordActivity's injected fields from two Dagger providers. The
 * authorization repository field is declared on BaseActivity, so injectMembers hands it to
 * BaseActivity_MembersInjector. The activity's own viewModelFactory field is set through the
 * static helper here. The providers are only queried when injectMembers runs, not when the
 * injector is built.
 */
package uk.zenmelin.feature.updatepassword;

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
    "rawtypes"
})
public final class UpdatePasswordActivity_MembersInjector implements MembersInjector<UpdatePasswordActivity> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public UpdatePasswordActivity_MembersInjector(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UpdatePasswordActivity> create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new UpdatePasswordActivity_MembersInjector(authorizationRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UpdatePasswordActivity instance) {
    // The base class field is set before the subclass field. If a provider throws here,
    // viewModelFactory is left unset.
    BaseActivity_MembersInjector.injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Public and static, so this one field can be set without an injector instance. The direct
  // assignment requires the field to be non-private.
  @InjectedFieldSignature("uk.zenmelin.feature.updatepassword.UpdatePasswordActivity.viewModelFactory")
  public static void injectViewModelFactory(UpdatePasswordActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
