package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.domain.webservice.UnauthorizedActivity;

/**
 * This is module binds activity and its dependencies in scope of graph.
 * It is used to inject into app graph.
 */
@dagger.Module(subcomponents = {ActivitiesModule_ContributeUnauthorizedActivity.UnauthorizedActivitySubcomponent.class})
public abstract class ActivitiesModule_ContributeUnauthorizedActivity {

    // The constructor is private, so this module is never instantiated and only declares its
    // subcomponent for the graph.
    private ActivitiesModule_ContributeUnauthorizedActivity() {
    }

    // Injects the dependencies of one UnauthorizedActivity.
    @Subcomponent
    public interface UnauthorizedActivitySubcomponent extends AndroidInjector<UnauthorizedActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UnauthorizedActivity> {
        }
    }
}
