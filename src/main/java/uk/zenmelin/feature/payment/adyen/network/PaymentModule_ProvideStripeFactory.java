/*
 * Builds the Stripe client for Dagger from an Android Context and a GetStripePublicKeyUseCase
 * through PaymentModule.provideStripe. The constructor stores both providers without resolving
 * them. get() reads the Context first and then the use case, and passes both to the static provide
 * method, which raises a NullPointerException on a null module result.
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
public final class PaymentModule_ProvideStripeFactory implements Factory<Stripe> {
  private final Provider<Context> contextProvider;

  private final Provider<GetStripePublicKeyUseCase> getStripePublicKeyUseCaseProvider;

  public PaymentModule_ProvideStripeFactory(Provider<Context> contextProvider,
      Provider<GetStripePublicKeyUseCase> getStripePublicKeyUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getStripePublicKeyUseCaseProvider = getStripePublicKeyUseCaseProvider;
  }

  @Override
  public Stripe get() {
    // Both dependencies are taken from their providers on every call and the module method runs
    // each time. This class holds no Stripe instance, despite the singleton scope metadata.
    return provideStripe(contextProvider.get(), getStripePublicKeyUseCaseProvider.get());
  }

  public static PaymentModule_ProvideStripeFactory create(Provider<Context> contextProvider,
      Provider<GetStripePublicKeyUseCase> getStripePublicKeyUseCaseProvider) {
    return new PaymentModule_ProvideStripeFactory(contextProvider, getStripePublicKeyUseCaseProvider);
  }

  // Lets a caller pass ready values directly, skipping the providers but keeping the null check.
  public static Stripe provideStripe(Context context, GetStripePublicKeyUseCase getStripePublicKey) {
    return Preconditions.checkNotNullFromProvides(PaymentModule.provideStripe(context, getStripePublicKey));
  }
}
