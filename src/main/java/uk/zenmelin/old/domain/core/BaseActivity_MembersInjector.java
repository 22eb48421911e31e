/*
 * Injects the authorization repository into a BaseActivity. injectMembers reads the provider and
 * writes through the public static injectAuthorizationRepository. The injectors for
 * UpdatePasswordActivity, PhoneNumberActivity and VerifyCodeActivity also call that method, so the
 * base field is set in one place.
 */
package uk.zenmelin.old.domain.core;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.zenmelin.auth.AuthorizationRepository;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public BaseActivity_MembersInjector(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new BaseActivity_MembersInjector(authorizationRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
  }

  // Public and static so that injectors in other packages can set this inherited field.
  @InjectedFieldSignature("uk.zenmelin.old.domain.core.BaseActivity.authorizationRepository")
  public static void injectAuthorizationRepository(BaseActivity instance,
      AuthorizationRepository authorizationRepository) {
    instance.authorizationRepository = authorizationRepository;
  }
}
