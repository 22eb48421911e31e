package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.updatephone.VerifyCodeActivity;

/**
 * This is module binds activity and its dependencies in scope of graph.
 * It is used to inject into app graph.
 */
@dagger.Module(subcomponents = {ActivitiesModule_ContributeVerifyCodeActivity.VerifyCodeActivitySubcomponent.class})
public abstract class ActivitiesModule_ContributeVerifyCodeActivity {

    // The constructor is private, so this module is never instantiated and only declares its
    // subcomponent for the graph.
    private ActivitiesModule_ContributeVerifyCodeActivity() {
    }

    // Injects the dependencies of one VerifyCodeActivity.
    @Subcomponent
    public interface VerifyCodeActivitySubcomponent extends AndroidInjector<VerifyCodeActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VerifyCodeActivity> {
        }
    }
}
