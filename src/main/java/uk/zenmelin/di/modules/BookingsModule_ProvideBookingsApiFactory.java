/*
 * Provides BookingsApi from a Retrofit instance. get() takes Retrofit from its provider and
 * delegates to BookingsModule.provideBookingsApi, returning the result only if it is non-null.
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

/**
 * Empty scope metadata marks the binding as unscoped. Unless something else caches the result,
 * each get() calls the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingsModule_ProvideBookingsApiFactory implements Factory<BookingsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BookingsModule_ProvideBookingsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookingsApi get() {
    return provideBookingsApi(retrofitProvider.get());
  }

  public static BookingsModule_ProvideBookingsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BookingsModule_ProvideBookingsApiFactory(retrofitProvider);
  }

  public static BookingsApi provideBookingsApi(Retrofit retrofit) {
    // A null from BookingsModule.provideBookingsApi throws NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(BookingsModule.provideBookingsApi(retrofit));
  }
}
