/*
 * Wires a subcomponent into the including component so that a DriverArrivedFragment instance can
 * have its members filled from the parent component's bindings.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.cabflow.DriverArrivedFragment;

/**
 * Declares the subcomponent that injects DriverArrivedFragment.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeDriverArrivedFragment.DriverArrivedFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeDriverArrivedFragment {
  private FragmentsModule_ContributeDriverArrivedFragment() {}

  @Subcomponent
  public interface DriverArrivedFragmentSubcomponent extends AndroidInjector<DriverArrivedFragment> {
    /**
     * The factory's create call receives the fragment and returns its injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DriverArrivedFragment> {}
  }
}
