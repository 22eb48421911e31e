package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.journey.SearchPickStopActivity;

/**
 * This is module binds activity and its dependencies in scope of graph.
 * It is used to inject into app graph.
 */
@dagger.Module(subcomponents = {ActivitiesModule_ContributeSearchPickStopActivity.SearchPickStopActivitySubcomponent.class})
public abstract class ActivitiesModule_ContributeSearchPickStopActivity {

    // The constructor is private, so this module is never instantiated and only declares its
    // subcomponent for the graph.
    private ActivitiesModule_ContributeSearchPickStopActivity() {
    }

    @Subcomponent
    public interface SearchPickStopActivitySubcomponent extends AndroidInjector<SearchPickStopActivity> {
        /**
         * Creates the injector for one given SearchPickStopActivity instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchPickStopActivity> {
        }
    }
}
