/*
 * Makes a subcomponent available to any component including this module; its injector fills the
 * members of a BusinessAccountNameFragment instance from inherited bindings.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.businessAccounts.BusinessAccountNameFragment;

/**
 * Declares the subcomponent that injects BusinessAccountNameFragment.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeBusinessAccountNameFragment.BusinessAccountNameFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeBusinessAccountNameFragment {
  /**
   * The constructor is private, so nothing instantiates or extends this annotation holder.
   */
  private FragmentsModule_ContributeBusinessAccountNameFragment() {}

  @Subcomponent
  public interface BusinessAccountNameFragmentSubcomponent extends AndroidInjector<BusinessAccountNameFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BusinessAccountNameFragment> {}
  }
}
