/*
 * Registers a Dagger subcomponent that performs member injection for InviteFriendsActivity. Any
 * component that includes this module can create it.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.invitefriends.InviteFriendsActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeInviteFriendsActivity.InviteFriendsActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeInviteFriendsActivity {
  private ActivitiesModule_ContributeInviteFriendsActivity() {}

  @Subcomponent
  public interface InviteFriendsActivitySubcomponent extends AndroidInjector<InviteFriendsActivity> {
    /**
     * create takes the InviteFriendsActivity instance and returns an injector that fills that
     * activity's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InviteFriendsActivity> {}
  }
}
