/*
 * Declares the Dagger injector subcomponent for SearchingDriversFragment. Its factory takes one
 * fragment instance and returns an injector whose inject call fills that fragment's members.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.cabflow.SearchingDriversFragment;

@dagger.Module(subcomponents = FragmentsModule_ContributeSearchingDriversFragment.SearchingDriversFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeSearchingDriversFragment {
  /**
   * Private, to block instantiation.
   */
  private FragmentsModule_ContributeSearchingDriversFragment() {}

  @Subcomponent
  public interface SearchingDriversFragmentSubcomponent extends AndroidInjector<SearchingDriversFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SearchingDriversFragment> {}
  }
}
