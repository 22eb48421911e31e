/*
 * Registers a subcomponent that injects GroceryActivity, so any component that includes this
 * module can create it.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.cabflow.GroceryActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeGroceryActivity.GroceryActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeGroceryActivity {
  /**
   * The private constructor blocks instantiation; the class only holds the module annotation.
   */
  private ActivitiesModule_ContributeGroceryActivity() {}

  @Subcomponent
  public interface GroceryActivitySubcomponent extends AndroidInjector<GroceryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroceryActivity> {}
  }
}
