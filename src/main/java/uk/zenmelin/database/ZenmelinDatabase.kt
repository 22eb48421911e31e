/*
 * Room database over the reward and inbox entities. Dates pass through DateConverter. It sits at
 * version 1 and does not export its schema, and it offers one DAO per table.
 */
package uk.zenmelin.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import uk.zenmelin.database.converters.DateConverter
import uk.zenmelin.feature.inbox.db.InboxDao
import uk.zenmelin.feature.inbox.db.data.InboxDataDb
import uk.zenmelin.feature.rewards.db.UserRewardsDao
import uk.zenmelin.feature.rewards.db.data.UserRewardDb

@Database(entities = [UserRewardDb::class, InboxDataDb::class], version = 1, exportSchema = false)
@TypeConverters(DateConverter::class)
abstract class ZenmelinDatabase : RoomDatabase() {

    abstract fun inboxDao(): InboxDao

    abstract fun userRewardsDao(): UserRewardsDao
}
