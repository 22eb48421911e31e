package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.terms.TermsActivity;

/**
 * This is module binds activity and its dependencies in scope of graph.
 * It is used to inject into app graph.
 */
@dagger.Module(subcomponents = {ActivitiesModule_ContributeTermsAndConditionsActivity.TermsActivitySubcomponent.class})
public abstract class ActivitiesModule_ContributeTermsAndConditionsActivity {

    // The constructor is private, so this module is never instantiated and only declares its
    // subcomponent for the graph.
    private ActivitiesModule_ContributeTermsAndConditionsActivity() {
    }

    // Injects the dependencies of one TermsActivity.
    @Subcomponent
    public interface TermsActivitySubcomponent extends AndroidInjector<TermsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TermsActivity> {
        }
    }
}
