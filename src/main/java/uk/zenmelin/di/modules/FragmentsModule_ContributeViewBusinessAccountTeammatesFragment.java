/*
 * Declares the Dagger subcomponent that injects members into ViewBusinessAccountTeammatesFragment
 * and links it to this module. A parent component that installs the module can create the
 * subcomponent through the nested factory.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.businessAccounts.details.viewTeammates.ViewBusinessAccountTeammatesFragment;

@dagger.Module(subcomponents = FragmentsModule_ContributeViewBusinessAccountTeammatesFragment.ViewBusinessAccountTeammatesFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeViewBusinessAccountTeammatesFragment {
  private FragmentsModule_ContributeViewBusinessAccountTeammatesFragment() {}

  @Subcomponent
  public interface ViewBusinessAccountTeammatesFragmentSubcomponent extends AndroidInjector<ViewBusinessAccountTeammatesFragment> {
    /**
     * The create method takes the fragment to inject.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ViewBusinessAccountTeammatesFragment> {}
  }
}
