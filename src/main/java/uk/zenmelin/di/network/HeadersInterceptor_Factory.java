/*
 * Creates HeadersInterceptor objects by taking a HeaderProvider from its provider and passing it
 * to the HeadersInterceptor constructor, with each get() returning a fresh interceptor.
 * NetworkModule_ProvideHeadersInterceptorFactory produces the same type through the module method
 * instead of the constructor.
 */
package uk.zenmelin.di.network;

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
    "rawtypes"
})
public final class HeadersInterceptor_Factory implements Factory<HeadersInterceptor> {
  private final Provider<HeaderProvider> headerProvider;

  public HeadersInterceptor_Factory(Provider<HeaderProvider> headerProvider) {
    this.headerProvider = headerProvider;
  }

  @Override
  public HeadersInterceptor get() {
    return newInstance(headerProvider.get());
  }

  public static HeadersInterceptor_Factory create(Provider<HeaderProvider> headerProvider) {
    return new HeadersInterceptor_Factory(headerProvider);
  }

  // Lets callers that already hold a HeaderProvider build the interceptor without a Provider
  // wrapper.
  public static HeadersInterceptor newInstance(HeaderProvider headerProvider) {
    return new HeadersInterceptor(headerProvider);
  }
}
