/*
 * Attaches a Dagger subcomponent that injects members into a DriverEnRouteFragment instance,
 * drawing on bindings inherited from the component that includes this module.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.cabflow.DriverEnRouteFragment;

/**
 * Declares the subcomponent that injects DriverEnRouteFragment.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeDriverEnRouteFragment.DriverEnRouteFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeDriverEnRouteFragment {
  /**
   * The constructor is private, so this class is never instantiated or subclassed.
   */
  private FragmentsModule_ContributeDriverEnRouteFragment() {}

  @Subcomponent
  public interface DriverEnRouteFragmentSubcomponent extends AndroidInjector<DriverEnRouteFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DriverEnRouteFragment> {}
  }
}
