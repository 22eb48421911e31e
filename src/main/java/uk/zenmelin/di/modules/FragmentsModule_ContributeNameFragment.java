/*
 * Registers an injector subcomponent for NameFragment with Dagger. Its factory creates the object
 * that fills the fragment's injected members.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.sign.NameFragment;

@dagger.Module(subcomponents = FragmentsModule_ContributeNameFragment.NameFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeNameFragment {
  /**
   * Private, so the module is never instantiated.
   */
  private FragmentsModule_ContributeNameFragment() {}

  @Subcomponent
  public interface NameFragmentSubcomponent extends AndroidInjector<NameFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NameFragment> {}
  }
}
