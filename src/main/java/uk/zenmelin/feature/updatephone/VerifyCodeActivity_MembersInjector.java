/*
 * Populates a VerifyCodeActivity's injected fields from two Dagger providers. The authorization
 * repository belongs to BaseActivity, so it is set through BaseActivity_MembersInjector. The
 * activity's own viewModelFactory is set through the static helper below. Providers are read only
 * when injectMembers runs, so each injection gets whatever values they supply at that moment.
 */
package uk.zenmelin.feature.updatephone;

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
public final class VerifyCodeActivity_MembersInjector implements MembersInjector<VerifyCodeActivity> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public VerifyCodeActivity_MembersInjector(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VerifyCodeActivity> create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new VerifyCodeActivity_MembersInjector(authorizationRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VerifyCodeActivity instance) {
    // The base class field comes first. If a provider fails, viewModelFactory is not reached.
    BaseActivity_MembersInjector.injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // A direct assignment, which requires the field to be non-private.
  @InjectedFieldSignature("uk.zenmelin.feature.updatephone.VerifyCodeActivity.viewModelFactory")
  public static void injectViewModelFactory(VerifyCodeActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
