/*
 * Registers a Dagger subcomponent that injects GooglePayAuthActivity. Any component that includes
 * this module can build that subcomponent.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.googlepay.GooglePayAuthActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeGooglePayAuthActivity.GooglePayAuthActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeGooglePayAuthActivity {
  private ActivitiesModule_ContributeGooglePayAuthActivity() {}

  @Subcomponent
  public interface GooglePayAuthActivitySubcomponent extends AndroidInjector<GooglePayAuthActivity> {
    /**
     * create receives the GooglePayAuthActivity instance and returns an injector for its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GooglePayAuthActivity> {}
  }
}
