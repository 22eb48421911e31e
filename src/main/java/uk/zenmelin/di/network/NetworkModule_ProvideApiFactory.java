/*
 * Supplies the Api by passing a Context from its provider to NetworkModule.provideApi and
 * rejecting a null result. The metadata marks the binding Singleton, yet get() calls the module
 * method on every call, so keeping a single instance is up to whatever holds this factory.
 */
package uk.zenmelin.di.network;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.old.domain.webservice.Api;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideApiFactory implements Factory<Api> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideApiFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Api get() {
    return provideApi(contextProvider.get());
  }

  public static NetworkModule_ProvideApiFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvideApiFactory(contextProvider);
  }

  public static Api provideApi(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // Api never reaches consumers.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideApi(context));
  }
}
