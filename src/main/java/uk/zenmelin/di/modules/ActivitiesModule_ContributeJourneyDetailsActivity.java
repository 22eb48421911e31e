/*
 * Registers a subcomponent that injects JourneyDetailsActivity. Any component that installs this
 * module can create that subcomponent.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.navigationdrawer.bookings.history.JourneyDetailsActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeJourneyDetailsActivity.JourneyDetailsActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeJourneyDetailsActivity {
  private ActivitiesModule_ContributeJourneyDetailsActivity() {}

  @Subcomponent
  public interface JourneyDetailsActivitySubcomponent extends AndroidInjector<JourneyDetailsActivity> {
    /**
     * create receives the JourneyDetailsActivity instance and returns an AndroidInjector whose
     * inject call fills that activity's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JourneyDetailsActivity> {}
  }
}
