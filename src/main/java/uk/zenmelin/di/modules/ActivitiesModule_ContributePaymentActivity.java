/*
 * Registers a Dagger subcomponent that injects PaymentActivity. Any component that includes this
 * module can build that subcomponent.
 */
package uk.zenmelin.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.zenmelin.old.ui.navigationdrawer.payment.PaymentActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributePaymentActivity.PaymentActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributePaymentActivity {
  private ActivitiesModule_ContributePaymentActivity() {}

  @Subcomponent
  public interface PaymentActivitySubcomponent extends AndroidInjector<PaymentActivity> {
    /**
     * create receives the PaymentActivity instance and returns an AndroidInjector that fills that
     * activity's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentActivity> {}
  }
}
