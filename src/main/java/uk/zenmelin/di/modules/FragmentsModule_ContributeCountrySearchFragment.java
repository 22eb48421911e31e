/*
 * Registers a subcomponent whose AndroidInjector injects members into a CountrySearchFragment
 * instance, with dependencies resolved from the component that includes this module.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.sign.CountrySearchFragment;

/**
 * Declares the subcomponent that injects CountrySearchFragment.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeCountrySearchFragment.CountrySearchFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeCountrySearchFragment {
  private FragmentsModule_ContributeCountrySearchFragment() {}

  @Subcomponent
  public interface CountrySearchFragmentSubcomponent extends AndroidInjector<CountrySearchFragment> {
    /**
     * The fragment passed to the create call becomes the target of the returned injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CountrySearchFragment> {}
  }
}
