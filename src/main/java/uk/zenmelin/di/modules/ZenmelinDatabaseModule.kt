/*
 * Builds the app's Room database once per @Singleton component and exposes its inbox and rewards
 * DAOs from that same instance, so all consumers share one database.
 */
package uk.zenmelin.di.modules

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uk.zenmelin.database.ZenmelinDatabase
import uk.zenmelin.feature.inbox.db.InboxDao
import uk.zenmelin.feature.rewards.db.UserRewardsDao

@Module
object ZenmelinDatabaseModule {

    /**
     * The file name on the device; changing it would open a new, empty database instead of the
     * existing one.
     */
    private const val DATABASE_NAME = "ZenmelinDatabase.db"

    @Provides
    @Singleton
    @JvmStatic
    fun provideZenmelinDatabase(context: Context): ZenmelinDatabase {
        // fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema
        // version rises without a matching migration, which loses all stored inbox and rewards
        // rows.
        return Room
                .databaseBuilder(
                        context,
                        ZenmelinDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build()
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideInboxDao(database: ZenmelinDatabase): InboxDao = database.inboxDao()

    @Provides
    @Singleton
    @JvmStatic
    fun provideUserRewardsDao(database: ZenmelinDatabase): UserRewardsDao {
        return database.userRewardsDao()
    }
}
