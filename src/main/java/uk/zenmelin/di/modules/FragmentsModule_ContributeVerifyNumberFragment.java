/*
 * Ties a Dagger AndroidInjector subcomponent for VerifyNumberFragment to this module. Its factory
 * turns one fragment instance into an injector for that fragment.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.sign.verifynumber.VerifyNumberFragment;

@dagger.Module(subcomponents = FragmentsModule_ContributeVerifyNumberFragment.VerifyNumberFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeVerifyNumberFragment {
  /**
   * Private, to prevent instances.
   */
  private FragmentsModule_ContributeVerifyNumberFragment() {}

  @Subcomponent
  public interface VerifyNumberFragmentSubcomponent extends AndroidInjector<VerifyNumberFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<VerifyNumberFragment> {}
  }
}
