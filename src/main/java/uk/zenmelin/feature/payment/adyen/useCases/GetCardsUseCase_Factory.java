/*
 * Builds GetCardsUseCase objects from two dependencies, a UserPaymentMethodRepository and a
 * PaymentProviderResolver, each held as its own Provider. get() resolves both and passes them to
 * newInstance, which calls the constructor with the repository first and the resolver second.
 * create wraps both providers in a new factory. newInstance serves callers already holding both
 * objects.
 */
package uk.zenmelin.feature.payment.adyen.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.user.domain.UserPaymentMethodRepository;
import uk.zenmelin.payment.PaymentProviderResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCardsUseCase_Factory implements Factory<GetCardsUseCase> {
  private final Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider;

  private final Provider<PaymentProviderResolver> paymentProviderResolverProvider;

  public GetCardsUseCase_Factory(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider,
      Provider<PaymentProviderResolver> paymentProviderResolverProvider) {
    this.userPaymentMethodRepositoryProvider = userPaymentMethodRepositoryProvider;
    this.paymentProviderResolverProvider = paymentProviderResolverProvider;
  }

  // Both providers are queried on each call, so each use case gets whatever the providers supply
  // at that moment. If either provider field is null, this throws NullPointerException.
  @Override
  public GetCardsUseCase get() {
    return newInstance(userPaymentMethodRepositoryProvider.get(), paymentProviderResolverProvider.get());
  }

  public static GetCardsUseCase_Factory create(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider,
      Provider<PaymentProviderResolver> paymentProviderResolverProvider) {
    return new GetCardsUseCase_Factory(userPaymentMethodRepositoryProvider, paymentProviderResolverProvider);
  }

  public static GetCardsUseCase newInstance(UserPaymentMethodRepository userPaymentMethodRepository,
      PaymentProviderResolver paymentProviderResolver) {
    return new GetCardsUseCase(userPaymentMethodRepository, paymentProviderResolver);
  }
}
