/*
 * Supplies AccountApi to Dagger through the static method on AccountModule.Provider: get() fetches
 * a Retrofit from the injected provider, hands it on and rejects a null result. The static helpers
 * let component code create this factory or call the provision without an instance.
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
public final class AccountModule_Provider_ProvideAccountApiFactory implements Factory<AccountApi> {
  /**
   * The Retrofit is obtained only when get() runs, not when this factory is constructed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AccountModule_Provider_ProvideAccountApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {
    return provideAccountApi(retrofitProvider.get());
  }

  public static AccountModule_Provider_ProvideAccountApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AccountModule_Provider_ProvideAccountApiFactory(retrofitProvider);
  }

  public static AccountApi provideAccountApi(Retrofit retrofit) {
    // A null from the module method fails here with a NullPointerException instead of being passed
    // to the code that requested the AccountApi.
    return Preconditions.checkNotNullFromProvides(AccountModule.Provider.provideAccountApi(retrofit));
  }
}
