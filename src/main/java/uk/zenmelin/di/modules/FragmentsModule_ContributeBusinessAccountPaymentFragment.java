/*
 * Declares the module link to a Dagger subcomponent that injects members into a
 * BusinessAccountPaymentFragment instance, resolving dependencies through the including component.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.feature.businessAccounts.BusinessAccountPaymentFragment;

/**
 * Declares the subcomponent that injects BusinessAccountPaymentFragment.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeBusinessAccountPaymentFragment.BusinessAccountPaymentFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeBusinessAccountPaymentFragment {
  private FragmentsModule_ContributeBusinessAccountPaymentFragment() {}

  @Subcomponent
  public interface BusinessAccountPaymentFragmentSubcomponent extends AndroidInjector<BusinessAccountPaymentFragment> {
    /**
     * The factory's create call turns a given fragment instance into its injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BusinessAccountPaymentFragment> {}
  }
}
