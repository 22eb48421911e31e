package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.SignInSignUpActivity;

/**
 * This is module binds activity and its dependencies in scope of graph.
 * It is used to inject into app graph.
 */
@dagger.Module(subcomponents = {ActivitiesModule_ContributeSignInSignUpActivity.SignInSignUpActivitySubcomponent.class})
public abstract class ActivitiesModule_ContributeSignInSignUpActivity {

    // The constructor is private, so this module is never instantiated and only declares its
    // subcomponent for the graph.
    private ActivitiesModule_ContributeSignInSignUpActivity() {
    }

    // Injects the dependencies of one SignInSignUpActivity.
    @Subcomponent
    public interface SignInSignUpActivitySubcomponent extends AndroidInjector<SignInSignUpActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SignInSignUpActivity> {
        }
    }
}
