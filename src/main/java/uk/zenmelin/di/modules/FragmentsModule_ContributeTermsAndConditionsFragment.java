/*
 * Registers an injector subcomponent for TermsAndConditionsFragment with Dagger. A component that
 * installs this module can use the subcomponent's factory to inject that fragment.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.sign.TermsAndConditionsFragment;

@dagger.Module(subcomponents = FragmentsModule_ContributeTermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeTermsAndConditionsFragment {
  private FragmentsModule_ContributeTermsAndConditionsFragment() {}

  /**
   * The inject method comes from AndroidInjector, so the interface stays empty.
   */
  @Subcomponent
  public interface TermsAndConditionsFragmentSubcomponent extends AndroidInjector<TermsAndConditionsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TermsAndConditionsFragment> {}
  }
}
