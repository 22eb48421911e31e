/*
 * Turns the App instance into the graph's Context binding. get() fetches App from its provider and
 * passes it to ApplicationModule.provideContext, rejecting a null result.
 */
package uk.zenmelin.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.App;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<App> appProvider;

  public ApplicationModule_ProvideContextFactory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(appProvider.get());
  }

  /**
   * create() only wraps the provider and does not call it, so App is not resolved while the graph
   * is being wired.
   */
  public static ApplicationModule_ProvideContextFactory create(Provider<App> appProvider) {
    return new ApplicationModule_ProvideContextFactory(appProvider);
  }

  /**
   * Static, so a Context can be produced straight from an App without a factory instance. A null
   * from the module method raises NullPointerException.
   */
  public static Context provideContext(App app) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideContext(app));
  }
}
