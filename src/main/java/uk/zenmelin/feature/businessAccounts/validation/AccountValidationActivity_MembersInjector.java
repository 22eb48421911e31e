/*
 * Fills the injectable fields of an AccountValidationActivity: the authorization repository
 * declared on the base activity and the assisted factory for its view model. A component gets an
 * injector from create and then calls injectMembers on an existing activity.
 */
package uk.zenmelin.feature.businessAccounts.validation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.zenmelin.auth.AuthorizationRepository;
import uk.zenmelin.old.domain.core.BaseActivity_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class AccountValidationActivity_MembersInjector implements MembersInjector<AccountValidationActivity> {
  /**
   * Its value goes into the base activity's field, which is written through the base activity's
   * injector rather than by this class.
   */
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<AccountValidationViewModel.AssistedFactory> accountValidationViewModelFactoryProvider;

  public AccountValidationActivity_MembersInjector(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<AccountValidationViewModel.AssistedFactory> accountValidationViewModelFactoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.accountValidationViewModelFactoryProvider = accountValidationViewModelFactoryProvider;
  }

  public static MembersInjector<AccountValidationActivity> create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<AccountValidationViewModel.AssistedFactory> accountValidationViewModelFactoryProvider) {
    return new AccountValidationActivity_MembersInjector(authorizationRepositoryProvider, accountValidationViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountValidationActivity instance) {
    // The base-class field is written first, then this class's own field; each provider's get runs
    // here on every injection, not when the injector is built.
    BaseActivity_MembersInjector.injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    injectAccountValidationViewModelFactory(instance, accountValidationViewModelFactoryProvider.get());
  }

  /**
   * Public and static so the field can be set without an injector instance; it assigns directly,
   * so the activity field cannot be private, and the annotation names that field.
   */
  @InjectedFieldSignature("uk.zenmelin.feature.businessAccounts.validation.AccountValidationActivity.accountValidationViewModelFactory")
  public static void injectAccountValidationViewModelFactory(
      AccountValidationActivity instance,
      AccountValidationViewModel.AssistedFactory accountValidationViewModelFactory) {
    instance.accountValidationViewModelFactory = accountValidationViewModelFactory;
  }
}
