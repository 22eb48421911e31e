package uk.zenmelin.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.user.domain.UserPaymentMethodRepository;
import uk.zenmelin.feature.payment.accounts.myaccounts.network.AccountApi;
import uk.zenmelin.feature.payment.adyen.network.PaymentApi;
import uk.zenmelin.feature.payment.adyen.network.UserApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideUserPaymentMethodRepositoryFactory implements Factory<UserPaymentMethodRepository> {
  private final DataModule module;

  private final Provider<PaymentApi> paymentApiProvider;

  /**
   * The field is named for accounts, while the static provide method's parameter is accountApi.
   * Both carry the same AccountApi, so the difference in names has no effect.
   */
  private final Provider<AccountApi> accountsApiProvider;

  private final Provider<UserApi> userApiProvider;

  public DataModule_ProvideUserPaymentMethodRepositoryFactory(DataModule module,
      Provider<PaymentApi> paymentApiProvider, Provider<AccountApi> accountsApiProvider,
      Provider<UserApi> userApiProvider) {
    this.module = module;
    this.paymentApiProvider = paymentApiProvider;
    this.accountsApiProvider = accountsApiProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public UserPaymentMethodRepository get() {
    // Each call resolves all three providers anew, so their own scoping decides whether the API
    // objects are shared between repositories built here.
    return provideUserPaymentMethodRepository(module, paymentApiProvider.get(), accountsApiProvider.get(), userApiProvider.get());
  }

  public static DataModule_ProvideUserPaymentMethodRepositoryFactory create(DataModule module,
      Provider<PaymentApi> paymentApiProvider, Provider<AccountApi> accountsApiProvider,
      Provider<UserApi> userApiProvider) {
    return new DataModule_ProvideUserPaymentMethodRepositoryFactory(module, paymentApiProvider, accountsApiProvider, userApiProvider);
  }

  public static UserPaymentMethodRepository provideUserPaymentMethodRepository(DataModule instance,
      PaymentApi paymentApi, AccountApi accountApi, UserApi userApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserPaymentMethodRepository(paymentApi, accountApi, userApi));
  }
}
