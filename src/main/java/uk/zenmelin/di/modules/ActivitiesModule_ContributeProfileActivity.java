package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.navigationdrawer.profile.ProfileActivity;

/**
 * This is module binds activity and its dependencies in scope of graph.
 * It is used to inject into app graph.
 */
@dagger.Module(subcomponents = {ActivitiesModule_ContributeProfileActivity.ProfileActivitySubcomponent.class})
public abstract class ActivitiesModule_ContributeProfileActivity {

    // The constructor is private, so this module is never instantiated and only declares its
    // subcomponent for the graph.
    private ActivitiesModule_ContributeProfileActivity() {
    }

    // Injects the dependencies of one ProfileActivity instance.
    @Subcomponent
    public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileActivity> {
        }
    }
}
