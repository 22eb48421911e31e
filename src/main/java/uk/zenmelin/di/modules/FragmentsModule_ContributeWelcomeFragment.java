/*
 * Registers a Dagger injector subcomponent for WelcomeFragment with this module, so a parent
 * component can inject that fragment's members.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.sign.WelcomeFragment;

@dagger.Module(subcomponents = FragmentsModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeWelcomeFragment {
  /**
   * Private; the module is never instantiated.
   */
  private FragmentsModule_ContributeWelcomeFragment() {}

  @Subcomponent
  public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WelcomeFragment> {}
  }
}
