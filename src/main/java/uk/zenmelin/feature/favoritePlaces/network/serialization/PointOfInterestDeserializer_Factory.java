/*
 * Builds PointOfInterestDeserializer instances for Dagger, each holding the CompanyRepository that
 * the stored provider yields when the instance is requested. get() pulls a repository from the
 * provider and hands it to newInstance, which runs the constructor. create() only wraps a provider
 * and builds nothing.
 */
package uk.zenmelin.feature.favoritePlaces.network.serialization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.company.domain.CompanyRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PointOfInterestDeserializer_Factory implements Factory<PointOfInterestDeserializer> {
  // The repository is fetched on every get(), so the provider's own scoping decides whether
  // deserializers share one repository.
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public PointOfInterestDeserializer_Factory(
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public PointOfInterestDeserializer get() {
    return newInstance(companyRepositoryProvider.get());
  }

  public static PointOfInterestDeserializer_Factory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new PointOfInterestDeserializer_Factory(companyRepositoryProvider);
  }

  public static PointOfInterestDeserializer newInstance(CompanyRepository companyRepository) {
    return new PointOfInterestDeserializer(companyRepository);
  }
}
