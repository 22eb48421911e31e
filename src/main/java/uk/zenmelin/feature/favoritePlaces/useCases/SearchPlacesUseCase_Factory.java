/*
 * Supplies SearchPlacesUseCase objects backed by an AddressesRepository. create() and the
 * constructor only store the provider. Each get() resolves a repository and builds a fresh use
 * case through newInstance.
 */
package uk.zenmelin.feature.favoritePlaces.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.favoritePlaces.network.AddressesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchPlacesUseCase_Factory implements Factory<SearchPlacesUseCase> {
  // Fetched on each get() rather than once, so repository lifetime is left to the provider's
  // scoping.
  private final Provider<AddressesRepository> addressesRepositoryProvider;

  public SearchPlacesUseCase_Factory(Provider<AddressesRepository> addressesRepositoryProvider) {
    this.addressesRepositoryProvider = addressesRepositoryProvider;
  }

  @Override
  public SearchPlacesUseCase get() {
    return newInstance(addressesRepositoryProvider.get());
  }

  public static SearchPlacesUseCase_Factory create(
      Provider<AddressesRepository> addressesRepositoryProvider) {
    return new SearchPlacesUseCase_Factory(addressesRepositoryProvider);
  }

  // Shared by get() and by callers that already hold an AddressesRepository, so both paths
  // construct the use case the same way.
  public static SearchPlacesUseCase newInstance(AddressesRepository addressesRepository) {
    return new SearchPlacesUseCase(addressesRepository);
  }
}
