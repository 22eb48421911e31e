/*
 * Builds the HeadersInterceptor through NetworkModule.provideHeadersInterceptor, using a
 * HeaderProvider from its provider, and marks the binding Singleton. Its output is one of the two
 * inputs to NetworkModule_ProvideOkHttpClientFactory.
 */
package uk.zenmelin.di.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideHeadersInterceptorFactory implements Factory<HeadersInterceptor> {
  private final Provider<HeaderProvider> headerProvider;

  public NetworkModule_ProvideHeadersInterceptorFactory(Provider<HeaderProvider> headerProvider) {
    this.headerProvider = headerProvider;
  }

  @Override
  public HeadersInterceptor get() {
    return provideHeadersInterceptor(headerProvider.get());
  }

  public static NetworkModule_ProvideHeadersInterceptorFactory create(
      Provider<HeaderProvider> headerProvider) {
    return new NetworkModule_ProvideHeadersInterceptorFactory(headerProvider);
  }

  public static HeadersInterceptor provideHeadersInterceptor(HeaderProvider headerProvider) {
    // A null from the module method throws here instead of reaching the OkHttpClient built from
    // this interceptor.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideHeadersInterceptor(headerProvider));
  }
}
