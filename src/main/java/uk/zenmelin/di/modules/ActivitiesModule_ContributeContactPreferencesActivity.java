/*
 * Registers a subcomponent that performs member injection for ContactPreferencesActivity, for use
 * by components that include this module.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.gdpr.ContactPreferencesActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeContactPreferencesActivity.ContactPreferencesActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeContactPreferencesActivity {
  private ActivitiesModule_ContributeContactPreferencesActivity() {}

  @Subcomponent
  public interface ContactPreferencesActivitySubcomponent extends AndroidInjector<ContactPreferencesActivity> {
    /**
     * create takes the ContactPreferencesActivity instance and returns an AndroidInjector that
     * fills that activity's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactPreferencesActivity> {}
  }
}
