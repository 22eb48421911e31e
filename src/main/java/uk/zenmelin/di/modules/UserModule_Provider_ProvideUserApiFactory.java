/*
 * Supplies a UserApi by passing a Retrofit from the injected provider to
 * UserModule.Provider.provideUserApi and null-checking what comes back.
 */
package uk.zenmelin.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.zenmelin.feature.payment.adyen.network.UserApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserModule_Provider_ProvideUserApiFactory implements Factory<UserApi> {
  private final Provider<Retrofit> retrofitProvider;

  public UserModule_Provider_ProvideUserApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    // No caching: each call fetches the Retrofit and runs the module method again.
    return provideUserApi(retrofitProvider.get());
  }

  public static UserModule_Provider_ProvideUserApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_Provider_ProvideUserApiFactory(retrofitProvider);
  }

  public static UserApi provideUserApi(Retrofit retrofit) {
    // Throws NullPointerException on null. The nested Provider is written qualified to keep it
    // distinct from the imported javax.inject.Provider.
    return Preconditions.checkNotNullFromProvides(UserModule.Provider.provideUserApi(retrofit));
  }
}
