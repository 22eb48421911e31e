/*
 * Registers a subcomponent that injects HomeActivity. Any component that includes this module can
 * create it.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.navigationdrawer.HomeActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeHomeActivity {
  private ActivitiesModule_ContributeHomeActivity() {}

  @Subcomponent
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    /**
     * create receives the HomeActivity instance and returns an AndroidInjector that fills its
     * fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeActivity> {}
  }
}
