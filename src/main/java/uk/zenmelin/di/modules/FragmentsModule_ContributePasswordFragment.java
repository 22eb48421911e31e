/*
 * Links an AndroidInjector subcomponent for PasswordFragment to this Dagger module, so each
 * fragment instance can be handed to the subcomponent for injection.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.sign.PasswordFragment;

@dagger.Module(subcomponents = FragmentsModule_ContributePasswordFragment.PasswordFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributePasswordFragment {
  /**
   * Never instantiated; only the annotations matter.
   */
  private FragmentsModule_ContributePasswordFragment() {}

  @Subcomponent
  public interface PasswordFragmentSubcomponent extends AndroidInjector<PasswordFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PasswordFragment> {}
  }
}
