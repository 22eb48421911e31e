/*
 * Registers a Dagger subcomponent that injects PhoneNumberActivity. Any component that includes
 * this module can build that subcomponent.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.updatephone.PhoneNumberActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributePhoneNumberActivity.PhoneNumberActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributePhoneNumberActivity {
  private ActivitiesModule_ContributePhoneNumberActivity() {}

  @Subcomponent
  public interface PhoneNumberActivitySubcomponent extends AndroidInjector<PhoneNumberActivity> {
    /**
     * create receives the PhoneNumberActivity instance and returns an AndroidInjector that fills
     * its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhoneNumberActivity> {}
  }
}
