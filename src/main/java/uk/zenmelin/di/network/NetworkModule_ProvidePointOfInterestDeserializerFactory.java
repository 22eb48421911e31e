/*
 * Creates the PointOfInterestDeserializer by passing a CompanyRepository to
 * NetworkModule.providePointOfInterestDeserializer and rejecting a null result. The binding is
 * Singleton by metadata. The deserializer is what NetworkModule_ProvideGsonFactory needs, so the
 * repository starts the chain that runs from repository to deserializer, then to Gson and on to
 * Retrofit.
 */
package uk.zenmelin.di.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.company.domain.CompanyRepository;
import uk.zenmelin.feature.favoritePlaces.network.serialization.PointOfInterestDeserializer;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidePointOfInterestDeserializerFactory implements Factory<PointOfInterestDeserializer> {
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public NetworkModule_ProvidePointOfInterestDeserializerFactory(
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public PointOfInterestDeserializer get() {
    return providePointOfInterestDeserializer(companyRepositoryProvider.get());
  }

  public static NetworkModule_ProvidePointOfInterestDeserializerFactory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new NetworkModule_ProvidePointOfInterestDeserializerFactory(companyRepositoryProvider);
  }

  public static PointOfInterestDeserializer providePointOfInterestDeserializer(
      CompanyRepository companyRepository) {
    // A null deserializer from the module throws a NullPointerException here rather than surfacing
    // later while Gson is built.
    return Preconditions.checkNotNullFromProvides(NetworkModule.providePointOfInterestDeserializer(companyRepository));
  }
}
