/*
 * Registers a Dagger subcomponent that injects MailActivity, so any component that includes this
 * module can create it.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.navigationdrawer.inbox.MailActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeMailActivity.MailActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeMailActivity {
  /**
   * The private constructor blocks instantiation; the class only carries the module annotation.
   */
  private ActivitiesModule_ContributeMailActivity() {}

  @Subcomponent
  public interface MailActivitySubcomponent extends AndroidInjector<MailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MailActivity> {}
  }
}
