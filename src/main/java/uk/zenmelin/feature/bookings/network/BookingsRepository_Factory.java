/*
 * Builds BookingsRepository objects for Dagger from two providers, one for BookingsApi and one for
 * CompanyRepository. The constructor and create() only store the providers. get() resolves both
 * and passes them to newInstance in the same order the BookingsRepository constructor takes them.
 */
package uk.zenmelin.feature.bookings.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.company.domain.CompanyRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingsRepository_Factory implements Factory<BookingsRepository> {
  private final Provider<BookingsApi> bookingsApiProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  public BookingsRepository_Factory(Provider<BookingsApi> bookingsApiProvider,
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.bookingsApiProvider = bookingsApiProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public BookingsRepository get() {
    // Java evaluates arguments left to right, so on each call the BookingsApi provider is asked
    // before the CompanyRepository provider.
    return newInstance(bookingsApiProvider.get(), companyRepositoryProvider.get());
  }

  public static BookingsRepository_Factory create(Provider<BookingsApi> bookingsApiProvider,
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new BookingsRepository_Factory(bookingsApiProvider, companyRepositoryProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build a repository without any provider.
   */
  public static BookingsRepository newInstance(BookingsApi bookingsApi,
      CompanyRepository companyRepository) {
    return new BookingsRepository(bookingsApi, companyRepository);
  }
}
