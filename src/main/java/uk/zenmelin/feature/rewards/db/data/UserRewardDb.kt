/*
 * Room entity for one stored reward, keyed by id; only id and is_used are non-null, so a reward
 * may lack an expiry, a linked reward id, a name or a value.
 */
package uk.zenmelin.feature.rewards.db.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "UserReward")
data class UserRewardDb(
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "is_used") val isUsed: Boolean,
    @ColumnInfo(name = "expire_at") val expireAt: Date?,
    @ColumnInfo(name = "reward_id") val rewardId: Int?,
    @ColumnInfo(name = "reward_name") val rewardName: String?,
    @ColumnInfo(name = "reward_value") val rewardValue: Int?,
    @ColumnInfo(name = "reward_value_type") val rewardValueType: String?
)
