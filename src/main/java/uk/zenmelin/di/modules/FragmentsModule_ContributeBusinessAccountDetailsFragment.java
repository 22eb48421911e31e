/*
 * Adds to any including component a subcomponent that injects members into a
 * BusinessAccountDetailsFragment instance, drawing on the parent component's bindings.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.businessAccounts.details.BusinessAccountDetailsFragment;

/**
 * Declares the subcomponent that injects BusinessAccountDetailsFragment.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeBusinessAccountDetailsFragment.BusinessAccountDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeBusinessAccountDetailsFragment {
  private FragmentsModule_ContributeBusinessAccountDetailsFragment() {}

  @Subcomponent
  public interface BusinessAccountDetailsFragmentSubcomponent extends AndroidInjector<BusinessAccountDetailsFragment> {
    /**
     * The factory's create call receives the fragment instance and returns an injector tied to it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BusinessAccountDetailsFragment> {}
  }
}
