/*
 * Registers a subcomponent that injects SplashActivity, even though the class is named for a main
 * activity. Any component that includes this module can create it.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.ui.splash.SplashActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeMainActivityInjector.SplashActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeMainActivityInjector {
  private ActivitiesModule_ContributeMainActivityInjector() {}

  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    /**
     * create takes the SplashActivity instance and returns an injector that fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
