/*
 * Supplies a UserApi. get() takes a Retrofit from the injected provider, passes it to
 * UserModule.provideUserApi and returns the result after a null check.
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
public final class UserModule_ProvideUserApiFactory implements Factory<UserApi> {
  /**
   * Kept unresolved until get(), so the Retrofit is requested only on demand.
   */
  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideUserApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    // Runs the module method again on every call.
    return provideUserApi(retrofitProvider.get());
  }

  public static UserModule_ProvideUserApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideUserApiFactory(retrofitProvider);
  }

  public static UserApi provideUserApi(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(UserModule.provideUserApi(retrofit));
  }
}
