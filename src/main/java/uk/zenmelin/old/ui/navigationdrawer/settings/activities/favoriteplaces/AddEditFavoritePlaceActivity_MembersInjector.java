/*
 * Sets the two injectable fields of an existing AddEditFavoritePlaceActivity. It holds providers
 * for the authorization repository and the view-model factory; injectMembers resolves both at call
 * time, writing the repository through the base activity's setter first and then the view-model
 * factory through its own static setter.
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
public final class AddEditFavoritePlaceActivity_MembersInjector implements MembersInjector<AddEditFavoritePlaceActivity> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AddEditFavoritePlaceActivity_MembersInjector(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddEditFavoritePlaceActivity> create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AddEditFavoritePlaceActivity_MembersInjector(authorizationRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddEditFavoritePlaceActivity instance) {
    // Unlike the payment and profile injectors, no analytics controller is set here, so only these
    // two fields change.
    BaseActivity_MembersInjector.injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("uk.zenmelin.old.ui.navigationdrawer.settings.activities.favoriteplaces.AddEditFavoritePlaceActivity.viewModelFactory")
  public static void injectViewModelFactory(AddEditFavoritePlaceActivity instance,
      ViewModelFactory viewModelFactory) {
    // Plain field write with no checks; the annotation names the target field, which must be
    // reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
