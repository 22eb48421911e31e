/*
 * Supplies an InboxDao. get() resolves the ZenmelinDatabase from the injected provider, passes it
 * to ZenmelinDatabaseModule.provideInboxDao and null-checks the result.
 */
package uk.zenmelin.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.database.ZenmelinDatabase;
import uk.zenmelin.feature.inbox.db.InboxDao;

/**
 * The Singleton scope is recorded here as metadata only. This class does not cache, so whether one
 * instance is shared depends on how the component wraps the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ZenmelinDatabaseModule_ProvideInboxDaoFactory implements Factory<InboxDao> {
  private final Provider<ZenmelinDatabase> databaseProvider;

  public ZenmelinDatabaseModule_ProvideInboxDaoFactory(Provider<ZenmelinDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public InboxDao get() {
    return provideInboxDao(databaseProvider.get());
  }

  public static ZenmelinDatabaseModule_ProvideInboxDaoFactory create(
      Provider<ZenmelinDatabase> databaseProvider) {
    return new ZenmelinDatabaseModule_ProvideInboxDaoFactory(databaseProvider);
  }

  public static InboxDao provideInboxDao(ZenmelinDatabase database) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ZenmelinDatabaseModule.provideInboxDao(database));
  }
}
