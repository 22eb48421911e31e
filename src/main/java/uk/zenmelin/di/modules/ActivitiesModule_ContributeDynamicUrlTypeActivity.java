/*
 * Registers a subcomponent that injects DynamicUrlTypeActivity. Any component that installs this
 * module can create it.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.settings.DynamicUrlTypeActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeDynamicUrlTypeActivity.DynamicUrlTypeActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeDynamicUrlTypeActivity {
  private ActivitiesModule_ContributeDynamicUrlTypeActivity() {}

  @Subcomponent
  public interface DynamicUrlTypeActivitySubcomponent extends AndroidInjector<DynamicUrlTypeActivity> {
    /**
     * create takes the DynamicUrlTypeActivity instance and returns an AndroidInjector that fills
     * that activity's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DynamicUrlTypeActivity> {}
  }
}
