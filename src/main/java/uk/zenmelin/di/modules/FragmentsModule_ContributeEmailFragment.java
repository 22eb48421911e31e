/*
 * Declares a Dagger subcomponent that injects members into an EmailFragment instance using
 * bindings inherited from the including component.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.sign.EmailFragment;

/**
 * Declares the subcomponent that injects EmailFragment.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeEmailFragment.EmailFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeEmailFragment {
  /**
   * This holds annotations only, so it is never instantiated.
   */
  private FragmentsModule_ContributeEmailFragment() {}

  @Subcomponent
  public interface EmailFragmentSubcomponent extends AndroidInjector<EmailFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EmailFragment> {}
  }
}
