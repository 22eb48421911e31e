/*
 * Exposes FirebaseAnalytics to the graph. Each get() resolves a Context and passes it to
 * ApplicationModule.providesFirebaseAnalytics, and a null result is rejected with
 * NullPointerException.
 */
package uk.zenmelin.di.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope metadata describes the module method. get() here still calls it each time,
 * so reuse depends on a caching wrapper around this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesFirebaseAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return providesFirebaseAnalytics(contextProvider.get());
  }

  public static ApplicationModule_ProvidesFirebaseAnalyticsFactory create(
      Provider<Context> contextProvider) {
    // create() only wraps the provider; the Context is not touched until get() runs.
    return new ApplicationModule_ProvidesFirebaseAnalyticsFactory(contextProvider);
  }

  public static FirebaseAnalytics providesFirebaseAnalytics(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.providesFirebaseAnalytics(context));
  }
}
