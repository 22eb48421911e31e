/*
 * Creates the PaymentProviderResolver for Dagger by passing a CompanyRepository to
 * PaymentModule.providePaymentProviderResolver. create() and the constructor only keep the
 * repository provider. get() resolves the repository at call time and hands it to the static
 * provide method, which turns a null module result into a NullPointerException.
 */
package uk.zenmelin.feature.payment.adyen.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.company.domain.CompanyRepository;
import uk.zenmelin.payment.PaymentProviderResolver;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentModule_ProvidePaymentProviderResolverFactory implements Factory<PaymentProviderResolver> {
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public PaymentModule_ProvidePaymentProviderResolverFactory(
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public PaymentProviderResolver get() {
    // Resolves the repository and calls the module method on every invocation. The singleton scope
    // recorded above is not enforced by this class, since it caches nothing.
    return providePaymentProviderResolver(companyRepositoryProvider.get());
  }

  public static PaymentModule_ProvidePaymentProviderResolverFactory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new PaymentModule_ProvidePaymentProviderResolverFactory(companyRepositoryProvider);
  }

  public static PaymentProviderResolver providePaymentProviderResolver(
      CompanyRepository companyRepository) {
    return Preconditions.checkNotNullFromProvides(PaymentModule.providePaymentProviderResolver(companyRepository));
  }
}
