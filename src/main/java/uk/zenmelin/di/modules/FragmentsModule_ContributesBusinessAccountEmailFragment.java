/*
 * Declares the Dagger injector subcomponent for BusinessAccountEmailFragment. The subcomponents
 * attribute links it to this module, so a parent component can create it and inject the fragment.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.businessAccounts.BusinessAccountEmailFragment;

@dagger.Module(subcomponents = FragmentsModule_ContributesBusinessAccountEmailFragment.BusinessAccountEmailFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesBusinessAccountEmailFragment {
  /**
   * Private, so the module is never instantiated.
   */
  private FragmentsModule_ContributesBusinessAccountEmailFragment() {}

  @Subcomponent
  public interface BusinessAccountEmailFragmentSubcomponent extends AndroidInjector<BusinessAccountEmailFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BusinessAccountEmailFragment> {}
  }
}
