/*
 * Fills the viewModelFactory field of a PaymentCheckoutActivity. Each injectMembers call asks the
 * held provider for a value and passes it to the static injectViewModelFactory, which assigns the
 * field directly.
 */
package uk.zenmelin.payment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class PaymentCheckoutActivity_MembersInjector implements MembersInjector<PaymentCheckoutActivity> {
  /**
   * A provider, not a value, so nothing is fetched until injectMembers runs.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PaymentCheckoutActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static way to build the injector; equivalent to calling the constructor.
   */
  public static MembersInjector<PaymentCheckoutActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentCheckoutActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentCheckoutActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the activity field this setter fills.
   */
  @InjectedFieldSignature("uk.zenmelin.payment.PaymentCheckoutActivity.viewModelFactory")
  public static void injectViewModelFactory(PaymentCheckoutActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
