/*
 * Assigns the authorization repository, analytics controller and view-model factory to an existing
 * EditProfileActivity, drawing each value from a provider captured when the injector was built.
 * injectMembers goes base-first: the repository is written through the base activity's injector,
 * then the two subclass fields through the static setters below. Those setters also serve callers
 * that want to set a single field directly.
 */
package uk.zenmelin.old.ui.navigationdrawer.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.zenmelin.auth.AuthorizationRepository;
import uk.zenmelin.common.ViewModelFactory;
import uk.zenmelin.old.domain.core.BaseActivity_MembersInjector;
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController;

@QualifierMetadata
@DaggerGenerated
public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<AnalyticsController> analyticsControllerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public EditProfileActivity_MembersInjector(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditProfileActivity> create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new EditProfileActivity_MembersInjector(authorizationRepositoryProvider, analyticsControllerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    // The repository belongs to the base activity, so its own injector writes it; doing this first
    // means the base-class field is ready before subclass fields are set.
    BaseActivity_MembersInjector.injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    // Providers are resolved lazily here, not in the constructor; a provider that throws stops
    // injection and leaves the view-model factory unset.
    injectAnalyticsController(instance, analyticsControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("uk.zenmelin.old.ui.navigationdrawer.profile.EditProfileActivity.analyticsController")
  public static void injectAnalyticsController(EditProfileActivity instance,
      AnalyticsController analyticsController) {
    // Stores the value exactly as passed, without checks; the field must be non-private for this
    // same-package write to compile.
    instance.analyticsController = analyticsController;
  }

  @InjectedFieldSignature("uk.zenmelin.old.ui.navigationdrawer.profile.EditProfileActivity.viewModelFactory")
  public static void injectViewModelFactory(EditProfileActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
