package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.tip.TipOptionsActivity;

/**
 * This is module binds activity and its dependencies in scope of graph.
 * It is used to inject into app graph.
 */
@dagger.Module(subcomponents = {ActivitiesModule_ContributeTipOptionsActivity.TipOptionsActivitySubcomponent.class})
public abstract class ActivitiesModule_ContributeTipOptionsActivity {

    // The constructor is private, so this module is never instantiated and only declares its
    // subcomponent for the graph.
    private ActivitiesModule_ContributeTipOptionsActivity() {
    }

    @Subcomponent
    public interface TipOptionsActivitySubcomponent extends AndroidInjector<TipOptionsActivity> {
        /**
         * Builds the injector for a given TipOptionsActivity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TipOptionsActivity> {
        }
    }
}
