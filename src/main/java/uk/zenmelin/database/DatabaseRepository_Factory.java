/*
 * Builds DatabaseRepository from the inbox and rewards DAOs. The constructor and create only keep
 * the two providers. get() resolves both and passes them to newInstance, which calls the
 * repository constructor. The scope is empty, so every get() yields a new repository around
 * whatever DAOs the providers return.
 */
package uk.zenmelin.database;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.inbox.db.InboxDao;
import uk.zenmelin.feature.rewards.db.UserRewardsDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseRepository_Factory implements Factory<DatabaseRepository> {
  private final Provider<InboxDao> inboxDaoProvider;

  private final Provider<UserRewardsDao> userRewardsDaoProvider;

  public DatabaseRepository_Factory(Provider<InboxDao> inboxDaoProvider,
      Provider<UserRewardsDao> userRewardsDaoProvider) {
    this.inboxDaoProvider = inboxDaoProvider;
    this.userRewardsDaoProvider = userRewardsDaoProvider;
  }

  @Override
  public DatabaseRepository get() {
    // Resolves the inbox DAO first, then the rewards DAO, matching the constructor's order.
    return newInstance(inboxDaoProvider.get(), userRewardsDaoProvider.get());
  }

  public static DatabaseRepository_Factory create(Provider<InboxDao> inboxDaoProvider,
      Provider<UserRewardsDao> userRewardsDaoProvider) {
    return new DatabaseRepository_Factory(inboxDaoProvider, userRewardsDaoProvider);
  }

  /**
   * Builds the repository from DAOs that are already resolved, without any provider.
   */
  public static DatabaseRepository newInstance(InboxDao inboxDao,
      UserRewardsDao userRewardsDao) {
    return new DatabaseRepository(inboxDao, userRewardsDao);
  }
}
