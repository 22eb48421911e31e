/*
 * Registers a subcomponent that performs member injection for AddCardActivity, so the including
 * component can create it.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.addcard.AddCardActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeAddCardActivity.AddCardActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeAddCardActivity {
  /**
   * The private constructor blocks instantiation; the class serves only as a carrier for its
   * module annotation.
   */
  private ActivitiesModule_ContributeAddCardActivity() {}

  @Subcomponent
  public interface AddCardActivitySubcomponent extends AndroidInjector<AddCardActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddCardActivity> {}
  }
}
