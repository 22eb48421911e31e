/*
 * Registers a subcomponent that injects AddPromoActivity, making it available to any component
 * that includes this module.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.rewards.AddPromoActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeAddPromoActivity.AddPromoActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeAddPromoActivity {
  private ActivitiesModule_ContributeAddPromoActivity() {}

  @Subcomponent
  public interface AddPromoActivitySubcomponent extends AndroidInjector<AddPromoActivity> {
    /**
     * create binds one AddPromoActivity instance and returns the injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddPromoActivity> {}
  }
}
