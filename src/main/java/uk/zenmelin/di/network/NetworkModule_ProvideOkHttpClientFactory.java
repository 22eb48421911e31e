/*
 * Assembles the OkHttpClient by calling NetworkModule.provideOkHttpClient with two interceptors:
 * the headers interceptor and the logging interceptor. Both providers are queried only when get()
 * runs, headers first and then logging, because Java evaluates arguments left to right. The
 * resulting client is an input to the Retrofit factory in this package.
 */
package uk.zenmelin.di.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  // Only stores the two providers; neither interceptor is created until get() is called.
  public NetworkModule_ProvideOkHttpClientFactory(
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(headersInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(headersInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HeadersInterceptor headersInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    // checkNotNullFromProvides throws if the module returns null, so Retrofit never receives a
    // missing client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideOkHttpClient(headersInterceptor, loggingInterceptor));
  }
}
