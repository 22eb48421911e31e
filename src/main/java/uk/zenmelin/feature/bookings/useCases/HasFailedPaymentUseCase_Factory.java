/*
 * Supplies HasFailedPaymentUseCase objects for Dagger, each built around the UserRepository
 * obtained from the stored provider. get() resolves the provider at call time and passes the
 * repository to newInstance, which invokes the constructor. create() is the static route to a
 * factory.
 */
package uk.zenmelin.feature.bookings.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.user.domain.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HasFailedPaymentUseCase_Factory implements Factory<HasFailedPaymentUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public HasFailedPaymentUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public HasFailedPaymentUseCase get() {
    // A new use case is constructed on every call, since this factory keeps no instance of its
    // own.
    return newInstance(userRepositoryProvider.get());
  }

  public static HasFailedPaymentUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new HasFailedPaymentUseCase_Factory(userRepositoryProvider);
  }

  public static HasFailedPaymentUseCase newInstance(UserRepository userRepository) {
    return new HasFailedPaymentUseCase(userRepository);
  }
}
