/*
 * Produces IsDefaultPaymentMethodUseCase objects from a UserPaymentMethodRepository. The factory
 * keeps a Provider, and get() resolves it and forwards the result through newInstance to the
 * constructor. create wraps a provider in a new factory. newInstance lets code that already owns a
 * repository build the use case without a provider.
 */
package uk.zenmelin.feature.payment.adyen.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.user.domain.UserPaymentMethodRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IsDefaultPaymentMethodUseCase_Factory implements Factory<IsDefaultPaymentMethodUseCase> {
  private final Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider;

  public IsDefaultPaymentMethodUseCase_Factory(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    this.userPaymentMethodRepositoryProvider = userPaymentMethodRepositoryProvider;
  }

  @Override
  public IsDefaultPaymentMethodUseCase get() {
    // The repository is requested at call time, so the factory can be created before the
    // repository binding is ready. Each call returns a new use case.
    return newInstance(userPaymentMethodRepositoryProvider.get());
  }

  public static IsDefaultPaymentMethodUseCase_Factory create(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider) {
    return new IsDefaultPaymentMethodUseCase_Factory(userPaymentMethodRepositoryProvider);
  }

  public static IsDefaultPaymentMethodUseCase newInstance(
      UserPaymentMethodRepository userPaymentMethodRepository) {
    return new IsDefaultPaymentMethodUseCase(userPaymentMethodRepository);
  }
}
