/*
 * Supplies AuthCardHelper instances to Dagger by calling the no-argument
 * PaymentModule.provideAuthCardHelper. A single factory object is handed out by create(), and
 * get() forwards to the static provide method, which throws a NullPointerException if the module
 * returns null.
 */
package uk.zenmelin.feature.payment.adyen.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.zenmelin.feature.payment.adyen.AuthCardHelper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentModule_ProvideAuthCardHelperFactory implements Factory<AuthCardHelper> {
  public static PaymentModule_ProvideAuthCardHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthCardHelper provideAuthCardHelper() {
    return Preconditions.checkNotNullFromProvides(PaymentModule.provideAuthCardHelper());
  }

  @Override
  public AuthCardHelper get() {
    return provideAuthCardHelper();
  }

  // The holder class is initialized only once, on first access to INSTANCE, so every create() call
  // returns this one stateless object.
  private static final class InstanceHolder {
    private static final PaymentModule_ProvideAuthCardHelperFactory INSTANCE = new PaymentModule_ProvideAuthCardHelperFactory();
  }
}
