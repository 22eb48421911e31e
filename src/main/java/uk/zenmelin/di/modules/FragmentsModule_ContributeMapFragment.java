/*
 * Links a subcomponent into the including component that injects members into a MapFragment
 * instance from the parent's bindings.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.cabflow.MapFragment;

/**
 * Declares the subcomponent that injects MapFragment.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeMapFragment.MapFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeMapFragment {
  private FragmentsModule_ContributeMapFragment() {}

  @Subcomponent
  public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
    /**
     * The create call takes the fragment and returns the injector for it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MapFragment> {}
  }
}
