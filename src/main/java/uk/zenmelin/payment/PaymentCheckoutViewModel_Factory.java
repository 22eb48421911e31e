/*
 * Supplies PaymentCheckoutViewModel, which takes no constructor arguments. Each get builds a new
 * view model through newInstance.
 */
package uk.zenmelin.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentCheckoutViewModel_Factory implements Factory<PaymentCheckoutViewModel> {
  @Override
  public PaymentCheckoutViewModel get() {
    return newInstance();
  }

  public static PaymentCheckoutViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentCheckoutViewModel newInstance() {
    return new PaymentCheckoutViewModel();
  }

  /**
   * Holds the single factory; the JVM creates it on first use of this class, so create always
   * returns the same object.
   */
  private static final class InstanceHolder {
    private static final PaymentCheckoutViewModel_Factory INSTANCE = new PaymentCheckoutViewModel_Factory();
  }
}
