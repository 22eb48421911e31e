/*
 * Registers a subcomponent that performs member injection for PaymentCheckoutActivity. Any
 * component that installs this module can create it.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.payment.PaymentCheckoutActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributePaymentCheckoutActivity.PaymentCheckoutActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributePaymentCheckoutActivity {
  private ActivitiesModule_ContributePaymentCheckoutActivity() {}

  @Subcomponent
  public interface PaymentCheckoutActivitySubcomponent extends AndroidInjector<PaymentCheckoutActivity> {
    /**
     * create takes the PaymentCheckoutActivity instance and returns an injector whose inject call
     * fills that activity's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentCheckoutActivity> {}
  }
}
