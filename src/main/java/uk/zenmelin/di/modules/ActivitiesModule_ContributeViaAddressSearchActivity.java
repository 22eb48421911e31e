package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.journey.ViaAddressSearchActivity;

/**
 * This is module binds activity and its dependencies in scope of graph.
 * It is used to inject into app graph.
 */
@dagger.Module(subcomponents = {ActivitiesModule_ContributeViaAddressSearchActivity.ViaAddressSearchActivitySubcomponent.class})
public abstract class ActivitiesModule_ContributeViaAddressSearchActivity {

    // The constructor is private, so this module is never instantiated and only declares its
    // subcomponent for the graph.
    private ActivitiesModule_ContributeViaAddressSearchActivity() {
    }

    @Subcomponent
    public interface ViaAddressSearchActivitySubcomponent extends AndroidInjector<ViaAddressSearchActivity> {
        /**
         * Creates the injector for one given ViaAddressSearchActivity instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ViaAddressSearchActivity> {
        }
    }
}
