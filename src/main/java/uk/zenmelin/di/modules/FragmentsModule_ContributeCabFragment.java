/*
 * Links a subcomponent into the including component whose injector fills the members of a
 * CabFragment instance from the parent's bindings.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.cabflow.CabFragment;

/**
 * Declares the subcomponent that injects CabFragment.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeCabFragment.CabFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeCabFragment {
  private FragmentsModule_ContributeCabFragment() {}

  @Subcomponent
  public interface CabFragmentSubcomponent extends AndroidInjector<CabFragment> {
    /**
     * Its create call takes the fragment and returns the injector for it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CabFragment> {}
  }
}
