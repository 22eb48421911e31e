/*
 * Registers a Dagger subcomponent that injects AddEditFavoritePlaceActivity. Any component that
 * installs this module gains the ability to create it.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.navigationdrawer.settings.activities.favoriteplaces.AddEditFavoritePlaceActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeAddEditFavoritePlaceActivity.AddEditFavoritePlaceActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeAddEditFavoritePlaceActivity {
  private ActivitiesModule_ContributeAddEditFavoritePlaceActivity() {}

  @Subcomponent
  public interface AddEditFavoritePlaceActivitySubcomponent extends AndroidInjector<AddEditFavoritePlaceActivity> {
    /**
     * create receives the AddEditFavoritePlaceActivity instance and returns an AndroidInjector
     * whose inject call fills that activity's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddEditFavoritePlaceActivity> {}
  }
}
