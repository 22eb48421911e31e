/*
 * Supplies a VerificationsApi to the Dagger graph. get() takes a Retrofit from the injected
 * provider and passes it to LoginModule.Provider.provideVerificationsApi, then null-checks the
 * result before returning it.
 */
package uk.zenmelin.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.zenmelin.feature.login.network.VerificationsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginModule_Provider_ProvideVerificationsApiFactory implements Factory<VerificationsApi> {
  /**
   * Held as a provider so the Retrofit is obtained only when get() runs, not when the factory is
   * built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public LoginModule_Provider_ProvideVerificationsApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VerificationsApi get() {
    // Nothing is cached here, so every call runs the module method again.
    return provideVerificationsApi(retrofitProvider.get());
  }

  public static LoginModule_Provider_ProvideVerificationsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LoginModule_Provider_ProvideVerificationsApiFactory(retrofitProvider);
  }

  public static VerificationsApi provideVerificationsApi(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null. The nested Provider is
    // written qualified so it does not clash with the imported javax.inject.Provider.
    return Preconditions.checkNotNullFromProvides(LoginModule.Provider.provideVerificationsApi(retrofit));
  }
}
