/*
 * Sets the viewModelFactory field on an existing DynamicUrlTypeActivity. injectMembers takes a
 * ViewModelFactory from the provider and passes it to the static injectViewModelFactory, which
 * assigns the field. Callers can also use that static method to set the field themselves.
 */
package uk.zenmelin.feature.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DynamicUrlTypeActivity_MembersInjector implements MembersInjector<DynamicUrlTypeActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DynamicUrlTypeActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DynamicUrlTypeActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DynamicUrlTypeActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DynamicUrlTypeActivity instance) {
    // Each injection asks the provider again. The field is null until this runs, so it has to
    // happen before the activity uses the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("uk.zenmelin.feature.settings.DynamicUrlTypeActivity.viewModelFactory")
  public static void injectViewModelFactory(DynamicUrlTypeActivity instance,
      ViewModelFactory viewModelFactory) {
    // The field is written directly from another class in the same package, so it cannot be
    // private in DynamicUrlTypeActivity.
    instance.viewModelFactory = viewModelFactory;
  }
}
