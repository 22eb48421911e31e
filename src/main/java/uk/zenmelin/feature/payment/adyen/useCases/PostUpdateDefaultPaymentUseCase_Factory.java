/*
 * Creates PostUpdateDefaultPaymentUseCase objects from two repositories,
 * UserPaymentMethodRepository and UserRepository, kept as separate Providers. get() resolves both
 * and hands them to newInstance, which passes them to the constructor in the same order. create
 * wraps the two providers in a new factory. newInstance lets callers holding both repositories
 * build the use case without providers.
 */
package uk.zenmelin.feature.payment.adyen.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.user.domain.UserPaymentMethodRepository;
import uk.zenmelin.data.user.domain.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PostUpdateDefaultPaymentUseCase_Factory implements Factory<PostUpdateDefaultPaymentUseCase> {
  private final Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PostUpdateDefaultPaymentUseCase_Factory(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.userPaymentMethodRepositoryProvider = userPaymentMethodRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  // The two providers are called here on each request rather than at construction, so the factory
  // may exist before either repository can be supplied. A new use case results each time.
  @Override
  public PostUpdateDefaultPaymentUseCase get() {
    return newInstance(userPaymentMethodRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static PostUpdateDefaultPaymentUseCase_Factory create(
      Provider<UserPaymentMethodRepository> userPaymentMethodRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PostUpdateDefaultPaymentUseCase_Factory(userPaymentMethodRepositoryProvider, userRepositoryProvider);
  }

  public static PostUpdateDefaultPaymentUseCase newInstance(
      UserPaymentMethodRepository userPaymentMethodRepository, UserRepository userRepository) {
    return new PostUpdateDefaultPaymentUseCase(userPaymentMethodRepository, userRepository);
  }
}
