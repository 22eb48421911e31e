/*
 * Fills an existing FavoritePlacesActivity with an authorization repository and a view-model
 * factory taken from providers captured at construction. injectMembers asks each provider for a
 * value when it runs, setting the base-class repository through the base activity's injector
 * before the subclass's view-model factory.
 */
package uk.zenmelin.old.ui.navigationdrawer.settings.activities.favoriteplaces;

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
public final class FavoritePlacesActivity_MembersInjector implements MembersInjector<FavoritePlacesActivity> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FavoritePlacesActivity_MembersInjector(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FavoritePlacesActivity> create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FavoritePlacesActivity_MembersInjector(authorizationRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FavoritePlacesActivity instance) {
    // The base-class field is written before the subclass field; a provider that throws here
    // leaves viewModelFactory unassigned.
    BaseActivity_MembersInjector.injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("uk.zenmelin.old.ui.navigationdrawer.settings.activities.favoriteplaces.FavoritePlacesActivity.viewModelFactory")
  public static void injectViewModelFactory(FavoritePlacesActivity instance,
      ViewModelFactory viewModelFactory) {
    // Calling this static setter alone replaces only viewModelFactory and leaves the repository
    // field as it was.
    instance.viewModelFactory = viewModelFactory;
  }
}
