/*
 * Follows the same path as the other BookingsApi factory but delegates to the nested
 * BookingsModule.Provider.provideBookingsApi. A Retrofit from the provider goes in, a BookingsApi
 * comes out, and null is refused.
 */
package uk.zenmelin.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.zenmelin.feature.bookings.network.BookingsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingsModule_Provider_ProvideBookingsApiFactory implements Factory<BookingsApi> {
  /**
   * Retrofit is held as a provider, so it is resolved only when get() is called, not when the
   * factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BookingsModule_Provider_ProvideBookingsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookingsApi get() {
    return provideBookingsApi(retrofitProvider.get());
  }

  public static BookingsModule_Provider_ProvideBookingsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BookingsModule_Provider_ProvideBookingsApiFactory(retrofitProvider);
  }

  public static BookingsApi provideBookingsApi(Retrofit retrofit) {
    // Targets the nested Provider type's static method. The class name carries that nesting, so it
    // stays distinct from the factory for BookingsModule.provideBookingsApi.
    return Preconditions.checkNotNullFromProvides(BookingsModule.Provider.provideBookingsApi(retrofit));
  }
}
