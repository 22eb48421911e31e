/*
 * Supplies a UserRewardsDao. get() takes the ZenmelinDatabase from the injected provider, hands it
 * to ZenmelinDatabaseModule.provideUserRewardsDao and returns the null-checked result.
 */
package uk.zenmelin.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.database.ZenmelinDatabase;
import uk.zenmelin.feature.rewards.db.UserRewardsDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ZenmelinDatabaseModule_ProvideUserRewardsDaoFactory implements Factory<UserRewardsDao> {
  /**
   * Resolved on each get(), so the database is requested only when a DAO is needed.
   */
  private final Provider<ZenmelinDatabase> databaseProvider;

  public ZenmelinDatabaseModule_ProvideUserRewardsDaoFactory(
      Provider<ZenmelinDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserRewardsDao get() {
    // Repeated calls run the module method each time, because this class does not enforce the
    // Singleton scope in its metadata.
    return provideUserRewardsDao(databaseProvider.get());
  }

  public static ZenmelinDatabaseModule_ProvideUserRewardsDaoFactory create(
      Provider<ZenmelinDatabase> databaseProvider) {
    return new ZenmelinDatabaseModule_ProvideUserRewardsDaoFactory(databaseProvider);
  }

  public static UserRewardsDao provideUserRewardsDao(ZenmelinDatabase database) {
    // Throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(ZenmelinDatabaseModule.provideUserRewardsDao(database));
  }
}
