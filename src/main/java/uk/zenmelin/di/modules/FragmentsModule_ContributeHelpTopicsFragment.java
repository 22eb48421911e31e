/*
 * Adds a subcomponent to the including component whose injector fills the members of a
 * HelpTopicsFragment instance from inherited bindings.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.help.HelpTopicsFragment;

/**
 * Declares the subcomponent that injects HelpTopicsFragment.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeHelpTopicsFragment.HelpTopicsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeHelpTopicsFragment {
  private FragmentsModule_ContributeHelpTopicsFragment() {}

  @Subcomponent
  public interface HelpTopicsFragmentSubcomponent extends AndroidInjector<HelpTopicsFragment> {
    /**
     * The create call takes the fragment and returns that fragment's injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HelpTopicsFragment> {}
  }
}
