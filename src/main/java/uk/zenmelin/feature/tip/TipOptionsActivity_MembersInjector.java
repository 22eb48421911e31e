/*
 * Fills the injectable fields of a TipOptionsActivity that already exists, since the activity is
 * not constructed through a factory here. injectMembers first sets the authorization repository
 * through BaseActivity_MembersInjector and then the view model factory through this class's own
 * static method. Both values come from providers resolved at the moment of injection.
 */
package uk.zenmelin.feature.tip;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.zenmelin.auth.AuthorizationRepository;
import uk.zenmelin.common.ViewModelFactory;
import uk.zenmelin.old.domain.core.BaseActivity_MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class TipOptionsActivity_MembersInjector implements MembersInjector<TipOptionsActivity> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TipOptionsActivity_MembersInjector(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TipOptionsActivity> create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TipOptionsActivity_MembersInjector(authorizationRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TipOptionsActivity instance) {
    // The inherited field is set through the base class's injector helper rather than here, so the
    // superclass field is filled before this class's own field.
    BaseActivity_MembersInjector.injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. The direct assignment
   * below requires viewModelFactory to be reachable from this package.
   */
  @InjectedFieldSignature("uk.zenmelin.feature.tip.TipOptionsActivity.viewModelFactory")
  public static void injectViewModelFactory(TipOptionsActivity instance,
      ViewModelFactory viewModelFactory) {
    // Plain field write with no check, so whatever the provider returned, null included, is stored
    // as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
