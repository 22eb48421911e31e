/*
 * Supplies a BusinessAccountDetailsActivity with its viewModelFactory field from a provider held
 * by the injector. Each injectMembers call asks the provider for a value and hands it to the
 * static injectViewModelFactory, which writes the field directly, so that field has to stay
 * visible from this package.
 */
package uk.zenmelin.feature.businessAccounts.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class BusinessAccountDetailsActivity_MembersInjector
    implements MembersInjector<BusinessAccountDetailsActivity> {
  /**
   * Queried once per injectMembers call; whether the returned factory is shared or new is up to
   * the provider.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BusinessAccountDetailsActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BusinessAccountDetailsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BusinessAccountDetailsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BusinessAccountDetailsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("uk.zenmelin.feature.businessAccounts.details.BusinessAccountDetailsActivity.viewModelFactory")
  public static void injectViewModelFactory(BusinessAccountDetailsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
