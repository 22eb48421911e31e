package uk.zenmelin.database

import javax.inject.Inject
import uk.zenmelin.feature.inbox.db.InboxDao
import uk.zenmelin.feature.rewards.db.UserRewardsDao

/**
 * Holds the DAOs of every table, so the whole database can be emptied in one place.
 */
class DatabaseRepository @Inject constructor(
    private val inboxDao: InboxDao,
    private val userRewardsDao: UserRewardsDao
) {

    suspend fun wipeDatabase() {
        inboxDao.deleteAll()
        userRewardsDao.deleteAll()
    }
}
