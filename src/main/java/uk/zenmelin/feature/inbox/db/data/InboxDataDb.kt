package uk.zenmelin.feature.inbox.db.data

import androidx.core.text.HtmlCompat
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * An inbox message as stored locally. The insert REPLACE strategy overwrites rows with the same
 * id.
 */
@Entity(tableName = "Inbox")
data class InboxDataDb(
    @PrimaryKey val id: Int,
    val title: String?,
    val message: String?,
    val type: String?,
    @ColumnInfo(name = "relation_id") val relationId: Int,
    @ColumnInfo(name = "is_read") val isRead: Boolean,
    @ColumnInfo(name = "created_at") val createdAt: Date
) {
    /**
     * The title and message may carry HTML markup; these are the texts as shown on screen. They
     * have no backing field, so they are not columns.
     */
    val titleFormatted: CharSequence?
        get() = title?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

    val messageFormatted: CharSequence?
        get() = message?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
}
