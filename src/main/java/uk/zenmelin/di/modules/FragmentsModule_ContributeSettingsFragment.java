/*
 * Ties a Dagger injector subcomponent for SettingsFragment to this module through the
 * subcomponents attribute, so a parent component can inject the fragment.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.navigationdrawer.settings.SettingsFragment;

@dagger.Module(subcomponents = FragmentsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeSettingsFragment {
  private FragmentsModule_ContributeSettingsFragment() {}

  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    /**
     * Empty because create is inherited.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
