/*
 * Adds a subcomponent to the including component whose injector fills the members of an
 * EditPreBookFragment instance from the parent component's bindings.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.cabflow.EditPreBookFragment;

/**
 * Declares the subcomponent that injects EditPreBookFragment.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeEditPreBookFragment.EditPreBookFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeEditPreBookFragment {
  private FragmentsModule_ContributeEditPreBookFragment() {}

  @Subcomponent
  public interface EditPreBookFragmentSubcomponent extends AndroidInjector<EditPreBookFragment> {
    /**
     * Its create call receives the fragment and returns that fragment's injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditPreBookFragment> {}
  }
}
