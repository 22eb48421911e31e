/*
 * Links a Dagger AndroidInjector subcomponent for RewardsFragment to this module, so the
 * fragment's injected members can be filled from a parent component.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.rewards.RewardsFragment;

@dagger.Module(subcomponents = FragmentsModule_ContributeRewardsFragment.RewardsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeRewardsFragment {
  /**
   * The module is never instantiated.
   */
  private FragmentsModule_ContributeRewardsFragment() {}

  @Subcomponent
  public interface RewardsFragmentSubcomponent extends AndroidInjector<RewardsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RewardsFragment> {}
  }
}
