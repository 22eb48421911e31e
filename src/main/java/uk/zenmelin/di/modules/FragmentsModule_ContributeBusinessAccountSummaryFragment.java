/*
 * Attaches a subcomponent to the including component; its AndroidInjector fills the members of a
 * BusinessAccountSummaryFragment using the parent component's bindings.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.businessAccounts.BusinessAccountSummaryFragment;

/**
 * Declares the subcomponent that injects BusinessAccountSummaryFragment.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeBusinessAccountSummaryFragment.BusinessAccountSummaryFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeBusinessAccountSummaryFragment {
  private FragmentsModule_ContributeBusinessAccountSummaryFragment() {}

  @Subcomponent
  public interface BusinessAccountSummaryFragmentSubcomponent extends AndroidInjector<BusinessAccountSummaryFragment> {
    /**
     * The factory builds one injector per fragment instance passed to its create call.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BusinessAccountSummaryFragment> {}
  }
}
