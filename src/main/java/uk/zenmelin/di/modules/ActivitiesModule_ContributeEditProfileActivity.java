/*
 * Registers a Dagger subcomponent that injects EditProfileActivity. Any component that includes
 * this module can build it.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.navigationdrawer.profile.EditProfileActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeEditProfileActivity {
  private ActivitiesModule_ContributeEditProfileActivity() {}

  @Subcomponent
  public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
    /**
     * create receives the EditProfileActivity instance and returns an injector that fills that
     * activity's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditProfileActivity> {}
  }
}
