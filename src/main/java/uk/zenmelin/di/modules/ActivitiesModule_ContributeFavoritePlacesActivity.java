/*
 * Registers a Dagger subcomponent that performs member injection for FavoritePlacesActivity. Any
 * component that includes this module can create it.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.navigationdrawer.settings.activities.favoriteplaces.FavoritePlacesActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeFavoritePlacesActivity.FavoritePlacesActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeFavoritePlacesActivity {
  private ActivitiesModule_ContributeFavoritePlacesActivity() {}

  @Subcomponent
  public interface FavoritePlacesActivitySubcomponent extends AndroidInjector<FavoritePlacesActivity> {
    /**
     * create receives the FavoritePlacesActivity instance and returns an injector whose inject
     * call fills that activity's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoritePlacesActivity> {}
  }
}
