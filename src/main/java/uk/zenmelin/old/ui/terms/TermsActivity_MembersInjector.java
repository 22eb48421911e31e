/*
 * Fills the injected fields of a TermsActivity for Dagger. The injector keeps providers for an
 * AuthorizationRepository and a ViewModelFactory. injectMembers resolves each provider once per
 * call, hands the repository to BaseActivity_MembersInjector for the field inherited from the base
 * activity, and then writes the factory into the activity's own viewModelFactory field.
 */
package uk.zenmelin.old.ui.terms;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TermsActivity_MembersInjector implements MembersInjector<TermsActivity> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TermsActivity_MembersInjector(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TermsActivity> create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TermsActivity_MembersInjector(authorizationRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TermsActivity instance) {
    // The base-class field is filled first, so the inherited part of the activity is populated
    // before the subclass field.
    BaseActivity_MembersInjector.injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("uk.zenmelin.old.ui.terms.TermsActivity.viewModelFactory")
  public static void injectViewModelFactory(TermsActivity instance,
      ViewModelFactory viewModelFactory) {
    // Plain field assignment, so viewModelFactory has to stay non-private and reachable from this
    // package for this to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
