/*
 * Supplies AccountApi to Dagger: get() asks the injected provider for a Retrofit, passes it to
 * AccountModule.provideAccountApi and rejects a null result. The static create and
 * provideAccountApi let component code build this factory, or run the provision directly, without
 * an existing instance.
 */
package uk.zenmelin.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.zenmelin.feature.payment.accounts.myaccounts.network.AccountApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountModule_ProvideAccountApiFactory implements Factory<AccountApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AccountModule_ProvideAccountApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {
    // Nothing is cached here, so each call runs the module method again with whatever Retrofit the
    // provider returns.
    return provideAccountApi(retrofitProvider.get());
  }

  public static AccountModule_ProvideAccountApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AccountModule_ProvideAccountApiFactory(retrofitProvider);
  }

  public static AccountApi provideAccountApi(Retrofit retrofit) {
    // Throws a NullPointerException if the module method returns null, because this binding is not
    // declared nullable.
    return Preconditions.checkNotNullFromProvides(AccountModule.provideAccountApi(retrofit));
  }
}
