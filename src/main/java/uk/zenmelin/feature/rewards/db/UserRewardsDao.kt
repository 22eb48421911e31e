/*
 * Room access for the reward table: a paged read ordered by expiry, and bulk writes.
 */
package uk.zenmelin.feature.rewards.db

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import uk.zenmelin.feature.rewards.db.data.UserRewardDb

@Dao
interface UserRewardsDao {

    /**
     * SQLite sorts NULL first in ascending order, so rewards without an expiry come first.
     */
    @Query("SELECT * FROM userReward ORDER BY expire_at ASC")
    fun userRewardsByExpireDate(): DataSource.Factory<Int, UserRewardDb>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateAll(userRewardList: List<UserRewardDb>)

    /**
     * Readers never see the table empty between the delete and the insert.
     */
    @Transaction
    suspend fun deleteAndInsert(userRewardList: List<UserRewardDb>) {
        deleteAll()
        insertOrUpdateAll(userRewardList)
    }

    @Query("DELETE FROM userReward")
    suspend fun deleteAll()
}
