/*
 * Sets HelpActivity's viewModelFactory field from a provider: create wraps the provider in an
 * injector, and injectMembers fetches a factory and writes it into the activity through
 * injectViewModelFactory.
 */
package uk.zenmelin.feature.help;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public HelpActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HelpActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HelpActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    // Reads the provider on every call, so injecting twice fetches twice.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("uk.zenmelin.feature.help.HelpActivity.viewModelFactory")
  public static void injectViewModelFactory(HelpActivity instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so it must not be private to HelpActivity.
    instance.viewModelFactory = viewModelFactory;
  }
}
