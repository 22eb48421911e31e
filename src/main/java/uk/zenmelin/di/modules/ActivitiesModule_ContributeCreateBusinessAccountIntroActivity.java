/*
 * Registers a Dagger subcomponent that injects CreateBusinessAccountIntroActivity. Any component
 * that includes this module can build that subcomponent.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.businessAccounts.CreateBusinessAccountIntroActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeCreateBusinessAccountIntroActivity.CreateBusinessAccountIntroActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeCreateBusinessAccountIntroActivity {
  private ActivitiesModule_ContributeCreateBusinessAccountIntroActivity() {}

  @Subcomponent
  public interface CreateBusinessAccountIntroActivitySubcomponent extends AndroidInjector<CreateBusinessAccountIntroActivity> {
    /**
     * create receives the CreateBusinessAccountIntroActivity instance and returns an injector
     * whose inject call fills that activity's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateBusinessAccountIntroActivity> {}
  }
}
