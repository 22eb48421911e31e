/*
 * Registers a subcomponent that injects BaseLocationActivity. The subcomponent can be created by
 * any component that includes this module.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.domain.core.BaseLocationActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeBaseLocationActivity.BaseLocationActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeBaseLocationActivity {
  private ActivitiesModule_ContributeBaseLocationActivity() {}

  /**
   * The subcomponent inherits inject(BaseLocationActivity) from AndroidInjector, so it declares no
   * methods of its own.
   */
  @Subcomponent
  public interface BaseLocationActivitySubcomponent extends AndroidInjector<BaseLocationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseLocationActivity> {}
  }
}
