/*
 * Registers a Dagger subcomponent that injects HelpActivity, available to any component that
 * includes this module.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.help.HelpActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeHelpActivity.HelpActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeHelpActivity {
  private ActivitiesModule_ContributeHelpActivity() {}

  @Subcomponent
  public interface HelpActivitySubcomponent extends AndroidInjector<HelpActivity> {
    /**
     * create takes the HelpActivity instance and returns an injector that fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HelpActivity> {}
  }
}
