/*
 * Adapts the static AddressesModule.provideAddressesApi method to Dagger's Factory interface.
 * get() resolves the stored Retrofit provider and forwards the Retrofit. Unlike the
 * companion-object variant, this factory calls the method on AddressesModule directly.
 */
package uk.zenmelin.feature.favoritePlaces.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddressesModule_ProvideAddressesApiFactory implements Factory<AddressesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AddressesModule_ProvideAddressesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressesApi get() {
    return provideAddressesApi(retrofitProvider.get());
  }

  public static AddressesModule_ProvideAddressesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AddressesModule_ProvideAddressesApiFactory(retrofitProvider);
  }

  public static AddressesApi provideAddressesApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive a null AddressesApi.
    return Preconditions.checkNotNullFromProvides(AddressesModule.provideAddressesApi(retrofit));
  }
}
