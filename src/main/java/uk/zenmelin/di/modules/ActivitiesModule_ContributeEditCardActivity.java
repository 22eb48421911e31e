/*
 * Registers a subcomponent that performs member injection for EditCardActivity, available to
 * components that include this module.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.editcard.EditCardActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeEditCardActivity.EditCardActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeEditCardActivity {
  /**
   * The private constructor blocks instantiation; the class only carries the module annotation.
   */
  private ActivitiesModule_ContributeEditCardActivity() {}

  @Subcomponent
  public interface EditCardActivitySubcomponent extends AndroidInjector<EditCardActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditCardActivity> {}
  }
}
