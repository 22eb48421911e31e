/*
 * Creates the PaymentProviderResolver for Dagger from a CompanyRepository via
 * PaymentModule.Provider.providePaymentProviderResolver. The constructor and create() only store
 * the repository provider. get() resolves the repository when called and passes it to the static
 * provide method, which converts a null module result into a NullPointerException.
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
public final class PaymentModule_Provider_ProvidePaymentProviderResolverFactory implements Factory<PaymentProviderResolver> {
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public PaymentModule_Provider_ProvidePaymentProviderResolverFactory(
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public PaymentProviderResolver get() {
    // The repository is resolved and the module method called on every invocation. This class
    // keeps nothing between calls, so the singleton scope recorded above is not applied by it.
    return providePaymentProviderResolver(companyRepositoryProvider.get());
  }

  public static PaymentModule_Provider_ProvidePaymentProviderResolverFactory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new PaymentModule_Provider_ProvidePaymentProviderResolverFactory(companyRepositoryProvider);
  }

  public static PaymentProviderResolver providePaymentProviderResolver(
      CompanyRepository companyRepository) {
    return Preconditions.checkNotNullFromProvides(PaymentModule.Provider.providePaymentProviderResolver(companyRepository));
  }
}
