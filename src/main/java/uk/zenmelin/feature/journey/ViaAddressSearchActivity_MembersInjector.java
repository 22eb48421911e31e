/*
 * Sets the viewModelFactory and prebookingTimeRepository fields on a ViaAddressSearchActivity that
 * already exists. injectMembers takes one value from each provider, the view model factory first,
 * and hands each to a static setter that assigns the field directly, so both fields must be
 * visible to this package. The static setters also let other code fill a single field without
 * building this injector. Until injection runs, both fields keep whatever the activity set them
 * to.
 */
package uk.zenmelin.feature.journey;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.ViewModelFactory;
import uk.zenmelin.data.prebook.PrebookingTimeRepository;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ViaAddressSearchActivity_MembersInjector implements MembersInjector<ViaAddressSearchActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PrebookingTimeRepository> prebookingTimeRepositoryProvider;

  public ViaAddressSearchActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PrebookingTimeRepository> prebookingTimeRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prebookingTimeRepositoryProvider = prebookingTimeRepositoryProvider;
  }

  public static MembersInjector<ViaAddressSearchActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PrebookingTimeRepository> prebookingTimeRepositoryProvider) {
    return new ViaAddressSearchActivity_MembersInjector(viewModelFactoryProvider, prebookingTimeRepositoryProvider);
  }

  @Override
  public void injectMembers(ViaAddressSearchActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The activity and any view model built with a PrebookingTimeRepository share the same
    // repository only if the providers given to both return the same instance.
    injectPrebookingTimeRepository(instance, prebookingTimeRepositoryProvider.get());
  }

  @InjectedFieldSignature("uk.zenmelin.feature.journey.ViaAddressSearchActivity.viewModelFactory")
  public static void injectViewModelFactory(ViaAddressSearchActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Overwrites the field every time it is called, so calling it again after injectMembers replaces
  // the repository the activity was using.
  @InjectedFieldSignature("uk.zenmelin.feature.journey.ViaAddressSearchActivity.prebookingTimeRepository")
  public static void injectPrebookingTimeRepository(ViaAddressSearchActivity instance,
      PrebookingTimeRepository prebookingTimeRepository) {
    instance.prebookingTimeRepository = prebookingTimeRepository;
  }
}
