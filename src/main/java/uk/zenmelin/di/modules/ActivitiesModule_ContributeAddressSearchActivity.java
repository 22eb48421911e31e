/*
 * Registers a Dagger subcomponent that performs member injection for AddressSearchActivity,
 * available to components including this module.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.cabflow.addresssearch.AddressSearchActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeAddressSearchActivity.AddressSearchActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeAddressSearchActivity {
  private ActivitiesModule_ContributeAddressSearchActivity() {}

  @Subcomponent
  public interface AddressSearchActivitySubcomponent extends AndroidInjector<AddressSearchActivity> {
    /**
     * create is called with the AddressSearchActivity instance and returns an injector that fills
     * that activity's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddressSearchActivity> {}
  }
}
