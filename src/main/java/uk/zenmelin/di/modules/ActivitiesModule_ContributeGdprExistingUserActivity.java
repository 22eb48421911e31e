/*
 * Registers a subcomponent that injects GdprExistingUserActivity, for use by any component that
 * installs this module.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.gdpr.GdprExistingUserActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeGdprExistingUserActivity.GdprExistingUserActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeGdprExistingUserActivity {
  private ActivitiesModule_ContributeGdprExistingUserActivity() {}

  @Subcomponent
  public interface GdprExistingUserActivitySubcomponent extends AndroidInjector<GdprExistingUserActivity> {
    /**
     * create takes the GdprExistingUserActivity instance and returns an AndroidInjector that fills
     * that activity's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GdprExistingUserActivity> {}
  }
}
