/*
 * Wires a Dagger subcomponent into the including component so that a
 * BusinessAccountInvoiceFragment instance can have its members injected from the parent's
 * bindings.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.businessAccounts.BusinessAccountInvoiceFragment;

/**
 * Declares the subcomponent that injects BusinessAccountInvoiceFragment.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeBusinessAccountInvoiceFragment.BusinessAccountInvoiceFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeBusinessAccountInvoiceFragment {
  private FragmentsModule_ContributeBusinessAccountInvoiceFragment() {}

  @Subcomponent
  public interface BusinessAccountInvoiceFragmentSubcomponent extends AndroidInjector<BusinessAccountInvoiceFragment> {
    /**
     * Creating the injector takes the fragment itself as the one argument.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BusinessAccountInvoiceFragment> {}
  }
}
