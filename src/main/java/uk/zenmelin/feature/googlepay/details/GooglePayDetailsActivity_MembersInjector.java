/*
 * Fills the two injected fields of a GooglePayDetailsActivity: the authorization repository and
 * the view model factory. The repository is set through BaseActivity_MembersInjector, because that
 * field is declared on the base activity type. The view model factory is set here. create stores
 * both providers, and injectMembers reads each once per activity.
 */
package uk.zenmelin.feature.googlepay.details;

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
public final class GooglePayDetailsActivity_MembersInjector implements MembersInjector<GooglePayDetailsActivity> {
  /**
   * Gives the AuthorizationRepository handed to the base activity injector, not to a field of this
   * class.
   */
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public GooglePayDetailsActivity_MembersInjector(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GooglePayDetailsActivity> create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new GooglePayDetailsActivity_MembersInjector(authorizationRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GooglePayDetailsActivity instance) {
    // The base class field is set before the subclass field, which follows how Dagger orders
    // injection for a class hierarchy. Each get call may return a new repository unless the
    // binding is scoped.
    BaseActivity_MembersInjector.injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("uk.zenmelin.feature.googlepay.details.GooglePayDetailsActivity.viewModelFactory")
  public static void injectViewModelFactory(GooglePayDetailsActivity instance,
      ViewModelFactory viewModelFactory) {
    // A direct field write. The activity's viewModelFactory field must be reachable from this
    // package, and a null argument is stored without checks.
    instance.viewModelFactory = viewModelFactory;
  }
}
