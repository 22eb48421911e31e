/*
 * Registers a subcomponent that performs member injection for GooglePayDetailsActivity. Any
 * component that includes this module can create it.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.googlepay.details.GooglePayDetailsActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeGooglePayDetailsActivity.GooglePayDetailsActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeGooglePayDetailsActivity {
  private ActivitiesModule_ContributeGooglePayDetailsActivity() {}

  @Subcomponent
  public interface GooglePayDetailsActivitySubcomponent extends AndroidInjector<GooglePayDetailsActivity> {
    /**
     * create takes the GooglePayDetailsActivity instance and returns an AndroidInjector that fills
     * that activity's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GooglePayDetailsActivity> {}
  }
}
