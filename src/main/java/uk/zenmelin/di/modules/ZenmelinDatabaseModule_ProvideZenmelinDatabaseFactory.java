/*
 * Supplies the ZenmelinDatabase. get() resolves an Android Context from the injected provider,
 * passes it to ZenmelinDatabaseModule.provideZenmelinDatabase and null-checks the result. The
 * InboxDao and UserRewardsDao factories in this package take a provider of this database as their
 * input.
 */
package uk.zenmelin.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.database.ZenmelinDatabase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ZenmelinDatabaseModule_ProvideZenmelinDatabaseFactory implements Factory<ZenmelinDatabase> {
  private final Provider<Context> contextProvider;

  public ZenmelinDatabaseModule_ProvideZenmelinDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ZenmelinDatabase get() {
    // Each call invokes the module method again, so keeping a single database relies on the
    // component honoring the Singleton scope noted above.
    return provideZenmelinDatabase(contextProvider.get());
  }

  public static ZenmelinDatabaseModule_ProvideZenmelinDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new ZenmelinDatabaseModule_ProvideZenmelinDatabaseFactory(contextProvider);
  }

  public static ZenmelinDatabase provideZenmelinDatabase(Context context) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ZenmelinDatabaseModule.provideZenmelinDatabase(context));
  }
}
