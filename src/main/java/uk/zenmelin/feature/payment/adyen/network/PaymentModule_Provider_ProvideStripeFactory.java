/*
 * Builds the Stripe client for Dagger through PaymentModule.Provider.provideStripe from an Android
 * Context and a GetStripePublicKeyUseCase. The constructor keeps both providers without resolving
 * them. get() reads the Context first and the use case second, and hands both to the static
 * provide method, which throws a NullPointerException when the module returns null.
 */
package uk.zenmelin.feature.payment.adyen.network;

import android.content.Context;

import com.stripe.android.Stripe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.payment.stripe.GetStripePublicKeyUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentModule_Provider_ProvideStripeFactory implements Factory<Stripe> {
  private final Provider<Context> contextProvider;

  private final Provider<GetStripePublicKeyUseCase> getStripePublicKeyUseCaseProvider;

  public PaymentModule_Provider_ProvideStripeFactory(Provider<Context> contextProvider,
      Provider<GetStripePublicKeyUseCase> getStripePublicKeyUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getStripePublicKeyUseCaseProvider = getStripePublicKeyUseCaseProvider;
  }

  @Override
  public Stripe get() {
    // Both dependencies are resolved on every call and the module method runs each time. No Stripe
    // instance is kept here, whatever the singleton scope metadata says.
    return provideStripe(contextProvider.get(), getStripePublicKeyUseCaseProvider.get());
  }

  public static PaymentModule_Provider_ProvideStripeFactory create(Provider<Context> contextProvider,
      Provider<GetStripePublicKeyUseCase> getStripePublicKeyUseCaseProvider) {
    return new PaymentModule_Provider_ProvideStripeFactory(contextProvider, getStripePublicKeyUseCaseProvider);
  }

  // Accepts ready values directly, skipping the providers but keeping the null check.
  public static Stripe provideStripe(Context context, GetStripePublicKeyUseCase getStripePublicKey) {
    return Preconditions.checkNotNullFromProvides(PaymentModule.Provider.provideStripe(context, getStripePublicKey));
  }
}
