/*
 * Builds the Retrofit instance from a Gson and an OkHttpClient through
 * NetworkModule.provideRetrofit. This closes the chain in which the point-of-interest deserializer
 * feeds Gson and the two interceptors feed the client. A get() call resolves Gson first, then the
 * client.
 */
package uk.zenmelin.di.network;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides rejects a null Retrofit from the module with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRetrofit(gson, okHttpClient));
  }
}
