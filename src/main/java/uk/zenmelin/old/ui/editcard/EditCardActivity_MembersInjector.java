/*
 * Fills the injected fields of an EditCardActivity that already exists. injectMembers first sets
 * the authorization repository through the base activity's static injector, then sets
 * viewModelFactory through injectViewModelFactory. Both helpers write the fields directly.
 */
package uk.zenmelin.old.ui.editcard;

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
public final class EditCardActivity_MembersInjector implements MembersInjector<EditCardActivity> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public EditCardActivity_MembersInjector(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditCardActivity> create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new EditCardActivity_MembersInjector(authorizationRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditCardActivity instance) {
    // The base-class member is injected before the subclass's own field, and each provider is
    // asked once per injectMembers call.
    BaseActivity_MembersInjector.injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this helper writes.
   */
  @InjectedFieldSignature("uk.zenmelin.old.ui.editcard.EditCardActivity.viewModelFactory")
  public static void injectViewModelFactory(EditCardActivity instance,
      ViewModelFactory viewModelFactory) {
    // The field is assigned directly, so it must stay visible to this package. A null instance
    // throws a NullPointerException here.
    instance.viewModelFactory = viewModelFactory;
  }
}
