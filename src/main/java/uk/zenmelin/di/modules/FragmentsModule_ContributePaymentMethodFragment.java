/*
 * Ties a Dagger injector subcomponent for PaymentMethodFragment to this module, so a parent
 * component that installs the module can inject that fragment's members.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.sign.PaymentMethodFragment;

@dagger.Module(subcomponents = FragmentsModule_ContributePaymentMethodFragment.PaymentMethodFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributePaymentMethodFragment {
  private FragmentsModule_ContributePaymentMethodFragment() {}

  /**
   * The subcomponent inherits its inject method from AndroidInjector.
   */
  @Subcomponent
  public interface PaymentMethodFragmentSubcomponent extends AndroidInjector<PaymentMethodFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaymentMethodFragment> {}
  }
}
