/*
 * Links a Dagger subcomponent into the including component that injects members into an
 * EditBusinessAccountNameFragment instance, resolving dependencies from inherited bindings.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.businessAccounts.details.EditBusinessAccountNameFragment;

/**
 * Declares the subcomponent that injects EditBusinessAccountNameFragment.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeEditBusinessAccountNameFragment.EditBusinessAccountNameFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeEditBusinessAccountNameFragment {
  private FragmentsModule_ContributeEditBusinessAccountNameFragment() {}

  @Subcomponent
  public interface EditBusinessAccountNameFragmentSubcomponent extends AndroidInjector<EditBusinessAccountNameFragment> {
    /**
     * The create call takes the fragment instance and returns an injector tied to that one
     * instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditBusinessAccountNameFragment> {}
  }
}
