/*
 * Fills the injected fields of a ResetPasswordActivity once the activity exists. injectMembers
 * first sets the AuthorizationRepository through the static helper in
 * BaseActivity_MembersInjector, then sets the activity's own viewModelFactory field through
 * injectViewModelFactory. Both values are fetched from their providers at injection time, so each
 * injection receives whatever instances the providers hand out then.
 */
package uk.zenmelin.feature.resetpassword;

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
public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ResetPasswordActivity_MembersInjector(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ResetPasswordActivity_MembersInjector(authorizationRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // The BaseActivity helper runs before the activity's own field is assigned, and each provider
    // is called once per injection.
    BaseActivity_MembersInjector.injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory cannot be private. The annotation records the
   * field's fully qualified name.
   */
  @InjectedFieldSignature("uk.zenmelin.feature.resetpassword.ResetPasswordActivity.viewModelFactory")
  public static void injectViewModelFactory(ResetPasswordActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
