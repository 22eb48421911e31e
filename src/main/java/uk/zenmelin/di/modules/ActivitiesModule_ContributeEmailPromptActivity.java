/*
 * Registers a subcomponent that injects EmailPromptActivity, so any component that includes this
 * module can create that subcomponent.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.emailprompt.EmailPromptActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeEmailPromptActivity.EmailPromptActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeEmailPromptActivity {
  private ActivitiesModule_ContributeEmailPromptActivity() {}

  @Subcomponent
  public interface EmailPromptActivitySubcomponent extends AndroidInjector<EmailPromptActivity> {
    /**
     * create takes the EmailPromptActivity instance and returns an AndroidInjector that fills its
     * fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailPromptActivity> {}
  }
}
