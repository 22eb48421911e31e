package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.updatepassword.UpdatePasswordActivity;

/**
 * This is module binds activity and its dependencies in scope of graph.
 * It is used to inject into app graph.
 */
@dagger.Module(subcomponents = {ActivitiesModule_ContributeUpdatePasswordActivity.UpdatePasswordActivitySubcomponent.class})
public abstract class ActivitiesModule_ContributeUpdatePasswordActivity {

    // The constructor is private, so this module is never instantiated and only declares its
    // subcomponent for the graph.
    private ActivitiesModule_ContributeUpdatePasswordActivity() {
    }

    // Injects the dependencies of one UpdatePasswordActivity instance.
    @Subcomponent
    public interface UpdatePasswordActivitySubcomponent extends AndroidInjector<UpdatePasswordActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpdatePasswordActivity> {
        }
    }
}
