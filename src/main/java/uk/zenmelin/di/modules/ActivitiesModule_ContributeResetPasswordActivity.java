package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.resetpassword.ResetPasswordActivity;

/**
 * This is module binds activity and its dependencies in scope of graph.
 * It is used to inject into app graph.
 */
@dagger.Module(subcomponents = {ActivitiesModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.class})
public abstract class ActivitiesModule_ContributeResetPasswordActivity {

    // The constructor is private, so this module is never instantiated and only declares its
    // subcomponent for the graph.
    private ActivitiesModule_ContributeResetPasswordActivity() {
    }

    // Injects the dependencies of one ResetPasswordActivity instance.
    @Subcomponent
    public interface ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ResetPasswordActivity> {
        }
    }
}
