/*
 * Fills the injected fields of an AddPromoActivity after it is created. injectMembers sets the
 * AuthorizationRepository through the static helper in BaseActivity_MembersInjector first, then
 * assigns the activity's own viewModelFactory through injectViewModelFactory. Both providers are
 * asked for their values during each injection, not when this injector is built.
 */
package uk.zenmelin.feature.rewards;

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
public final class AddPromoActivity_MembersInjector implements MembersInjector<AddPromoActivity> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AddPromoActivity_MembersInjector(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddPromoActivity> create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AddPromoActivity_MembersInjector(authorizationRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddPromoActivity instance) {
    // The BaseActivity helper goes first and the activity's own field second; each provider is
    // called exactly once per injectMembers call.
    BaseActivity_MembersInjector.injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes straight to the field, so viewModelFactory cannot be private. The annotation records
   * the fully qualified field name.
   */
  @InjectedFieldSignature("uk.zenmelin.feature.rewards.AddPromoActivity.viewModelFactory")
  public static void injectViewModelFactory(AddPromoActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
