/*
 * Builds AddressesRepository for Dagger by resolving an AddressesApi from the stored provider and
 * passing it to the repository constructor through newInstance.
 */
package uk.zenmelin.feature.favoritePlaces.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class AddressesRepository_Factory implements Factory<AddressesRepository> {
  private final Provider<AddressesApi> addressesApiProvider;

  public AddressesRepository_Factory(Provider<AddressesApi> addressesApiProvider) {
    this.addressesApiProvider = addressesApiProvider;
  }

  @Override
  public AddressesRepository get() {
    // No instance is kept, so each get() creates a separate repository and queries the API
    // provider again.
    return newInstance(addressesApiProvider.get());
  }

  public static AddressesRepository_Factory create(Provider<AddressesApi> addressesApiProvider) {
    return new AddressesRepository_Factory(addressesApiProvider);
  }

  // Lets callers that already hold an AddressesApi build the repository without a provider.
  public static AddressesRepository newInstance(AddressesApi addressesApi) {
    return new AddressesRepository(addressesApi);
  }
}
