/*
 * Supplies AuthCardHelper to Dagger through the parameterless
 * PaymentModule.Provider.provideAuthCardHelper. create() returns one shared factory object held in
 * a nested class. get() forwards to the static provide method, which turns a null result into a
 * NullPointerException.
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
public final class PaymentModule_Provider_ProvideAuthCardHelperFactory implements Factory<AuthCardHelper> {
  public static PaymentModule_Provider_ProvideAuthCardHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthCardHelper provideAuthCardHelper() {
    return Preconditions.checkNotNullFromProvides(PaymentModule.Provider.provideAuthCardHelper());
  }

  @Override
  public AuthCardHelper get() {
    return provideAuthCardHelper();
  }

  // The JVM initializes this holder once, on first use of INSTANCE, so the single factory object
  // is created only when create() is first called.
  private static final class InstanceHolder {
    private static final PaymentModule_Provider_ProvideAuthCardHelperFactory INSTANCE = new PaymentModule_Provider_ProvideAuthCardHelperFactory();
  }
}
