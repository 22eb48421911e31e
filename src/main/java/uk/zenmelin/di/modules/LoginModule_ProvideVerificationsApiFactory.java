/*
 * Supplies VerificationsApi to Dagger by taking a Retrofit from its provider and passing it to
 * LoginModule.provideVerificationsApi. The empty scope metadata means the binding is unscoped, so
 * every get calls the module method again.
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
public final class LoginModule_ProvideVerificationsApiFactory implements Factory<VerificationsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public LoginModule_ProvideVerificationsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VerificationsApi get() {
    // The Retrofit is looked up on each call rather than stored.
    return provideVerificationsApi(retrofitProvider.get());
  }

  public static LoginModule_ProvideVerificationsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LoginModule_ProvideVerificationsApiFactory(retrofitProvider);
  }

  public static VerificationsApi provideVerificationsApi(Retrofit retrofit) {
    // Throws an exception if the module method returns null.
    return Preconditions.checkNotNullFromProvides(LoginModule.provideVerificationsApi(retrofit));
  }
}
