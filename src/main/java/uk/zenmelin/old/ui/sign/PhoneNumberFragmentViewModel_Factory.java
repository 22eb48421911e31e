/*
 * Supplies PhoneNumberFragmentViewModel instances for Dagger: create() wraps a CompanyRepository
 * provider in this factory, get() resolves that provider, and newInstance passes the repository
 * straight to the view model constructor.
 */
package uk.zenmelin.old.ui.sign;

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
    "rawtypes"
})
public final class PhoneNumberFragmentViewModel_Factory implements Factory<PhoneNumberFragmentViewModel> {
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public PhoneNumberFragmentViewModel_Factory(
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public PhoneNumberFragmentViewModel get() {
    // Every call constructs a new view model; nothing is cached here, so any reuse has to come
    // from the caller or from the provider.
    return newInstance(companyRepositoryProvider.get());
  }

  public static PhoneNumberFragmentViewModel_Factory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new PhoneNumberFragmentViewModel_Factory(companyRepositoryProvider);
  }

  public static PhoneNumberFragmentViewModel newInstance(
      CompanyRepository companyRepository) {
    return new PhoneNumberFragmentViewModel(companyRepository);
  }
}
