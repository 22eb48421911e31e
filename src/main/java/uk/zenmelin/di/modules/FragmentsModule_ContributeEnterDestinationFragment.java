/*
 * Wires a subcomponent into any including component so that an EnterDestinationFragment instance
 * can receive its injected members from the parent's bindings.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.cabflow.EnterDestinationFragment;

/**
 * Declares the subcomponent that injects EnterDestinationFragment.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeEnterDestinationFragment.EnterDestinationFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeEnterDestinationFragment {
  private FragmentsModule_ContributeEnterDestinationFragment() {}

  @Subcomponent
  public interface EnterDestinationFragmentSubcomponent extends AndroidInjector<EnterDestinationFragment> {
    /**
     * The factory creates one injector for each fragment instance passed to it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EnterDestinationFragment> {}
  }
}
