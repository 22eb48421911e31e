/*
 * Exposes the AddressesApi binding from the companion object of AddressesModule as a Dagger
 * factory. get() takes a Retrofit from the stored provider and passes it to the module method. The
 * result goes through Preconditions.checkNotNullFromProvides, so a null from the module method
 * fails with a NullPointerException instead of being injected.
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
public final class AddressesModule_Companion_ProvideAddressesApiFactory implements Factory<AddressesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AddressesModule_Companion_ProvideAddressesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressesApi get() {
    return provideAddressesApi(retrofitProvider.get());
  }

  public static AddressesModule_Companion_ProvideAddressesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AddressesModule_Companion_ProvideAddressesApiFactory(retrofitProvider);
  }

  // Calls the companion object's method, not a static AddressesModule method. Nothing is cached,
  // so each call re-invokes the module method.
  public static AddressesApi provideAddressesApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AddressesModule.Companion.provideAddressesApi(retrofit));
  }
}
