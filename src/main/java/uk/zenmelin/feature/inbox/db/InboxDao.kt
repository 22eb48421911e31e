/*
 * Room access to the locally stored inbox: a newest-first paged source for the list, a live lookup
 * of one message, and writes that replace, mark read or delete rows. deleteAndInsert runs
 * deleteAll and then insertOrUpdateAll inside one transaction, so the swap commits as a single
 * unit.
 */
package uk.zenmelin.feature.inbox.db

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import uk.zenmelin.feature.inbox.db.data.InboxDataDb

@Dao
interface InboxDao {

    /**
     * Newest messages first.
     */
    @Query("SELECT * FROM inbox ORDER BY created_at DESC")
    fun inboxByCreatedDate(): DataSource.Factory<Int, InboxDataDb>

    /**
     * Emits null while no message has this id.
     */
    @Query("SELECT * FROM inbox WHERE id = :id")
    fun inboxDataById(id: Int): LiveData<InboxDataDb>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateAll(inboxDataList: List<InboxDataDb>)

    @Transaction
    suspend fun deleteAndInsert(inboxDataList: List<InboxDataDb>) {
        // Clearing first drops stored messages missing from the new list, which REPLACE alone
        // would keep.
        deleteAll()
        insertOrUpdateAll(inboxDataList)
    }

    @Query("UPDATE inbox SET is_read = 1 WHERE id = :id")
    suspend fun markAsRead(id: Int)

    @Query("DELETE FROM inbox WHERE id = :id")
    suspend fun deleteById(id: Int)

    @Query("DELETE FROM inbox")
    suspend fun deleteAll()
}
