/*
 * Supplies UpdatePasswordUseCase for Dagger. It takes a UserRepository from the held provider and
 * passes it to the constructor through newInstance. create only wraps the provider in a new
 * factory.
 */
package uk.zenmelin.feature.updatepassword.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.user.domain.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdatePasswordUseCase_Factory implements Factory<UpdatePasswordUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UpdatePasswordUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  // The repository is fetched from the provider on each get, not captured when the factory is
  // built.
  @Override
  public UpdatePasswordUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static UpdatePasswordUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UpdatePasswordUseCase_Factory(userRepositoryProvider);
  }

  public static UpdatePasswordUseCase newInstance(UserRepository userRepository) {
    return new UpdatePasswordUseCase(userRepository);
  }
}
