/*
 * Implements InboxDao on a RoomDatabase. The constructor prepares one insertion adapter and three
 * reusable statements. Each suspend write hands a Callable to CoroutinesRoom.execute and returns
 * its result through the continuation. Reusable statements are acquired, bound, run inside a
 * transaction and released in finally, so a thrown error still returns them. Both reads map cursor
 * rows to InboxDataDb by column name, turning is_read from an integer into a Boolean and
 * created_at through DateConverter.
 */
package uk.zenmelin.feature.inbox.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import uk.zenmelin.database.converters.DateConverter;
import uk.zenmelin.feature.inbox.db.data.InboxDataDb;

/**
 * Room DAO for the Inbox table. Writes and deletes run as suspend calls inside their own
 * transaction; the list is exposed as a paged source, newest first, and one message as LiveData.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InboxDao_Impl implements InboxDao {
  // All statements and transactions in this class run on this database. Each SharedSQLiteStatement
  // below compiles its SQL against it.
  private final RoomDatabase __db;

  // Binds all seven Inbox columns. INSERT OR REPLACE means a row whose id already exists is
  // replaced whole, not merged field by field.
  private final EntityInsertionAdapter<InboxDataDb> __insertionAdapterOfInboxDataDb;

  // acquire() hands out the compiled statement and release() returns it. Every acquire below is
  // paired with a release in finally.
  private final SharedSQLiteStatement __preparedStmtOfMarkAsRead;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Converts created_at between Date and Long in both directions, for writes in bind and reads in
  // both queries.
  private final DateConverter __dateConverter = new DateConverter();

  public InboxDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInboxDataDb = new EntityInsertionAdapter<InboxDataDb>(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so `Inbox` here and inbox in the other queries
        // name the same table.
        return "INSERT OR REPLACE INTO `Inbox` (`id`,`title`,`message`,`type`,`relation_id`,`is_read`,`created_at`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InboxDataDb value) {
        // Parameter indexes are 1-based and follow the column list: id 1, title 2, message 3, type
        // 4, relation_id 5, is_read 6, created_at 7.
        stmt.bindLong(1, value.getId());
        // Nullable strings are bound with bindNull, because bindString does not take null.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        stmt.bindLong(5, value.getRelationId());
        final int _tmp;
        // SQLite has no boolean type, so isRead is stored as 1 or 0. Reading treats any non-zero
        // value as true.
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final Long _tmp_1;
        // The converter returns a boxed Long, which is checked for null before binding and written
        // as SQL NULL when absent.
        _tmp_1 = __dateConverter.toLong(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfMarkAsRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id is bound per call as the only ? parameter, so one compiled statement serves every
        // id.
        final String _query = "UPDATE inbox SET is_read = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM inbox WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM inbox";
        return _query;
      }
    };
  }

  // No type converter has to be supplied from outside, because DateConverter is created in the
  // field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertOrUpdateAll(final List<InboxDataDb> inboxDataList,
      Continuation<? super Unit> continuation) {
    // Passing true marks the work as a transaction for Room. The explicit begin and end below wrap
    // the whole list, so if one insert fails, none of the batch stays inserted.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfInboxDataDb.insert(inboxDataList);
          // This is reached only when every row was inserted. endTransaction in finally commits if
          // this was set and rolls back otherwise.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object markAsRead(final int id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The id is bound as the statement's only argument.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsRead.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // The statement is bound before the transaction begins. executeUpdateDelete returns the
        // count of changed rows, which is ignored, so an unknown id changes nothing and raises no
        // error.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, on failure too, so the next call can acquire the shared
          // statement again.
          __preparedStmtOfMarkAsRead.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteById(final int id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // Same pattern as markAsRead: an id with no row deletes nothing and the call still
        // completes normally.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Nothing to bind. Clearing every row is a write to inbox, so the paged source and any
        // inboxDataById LiveData react to it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // withTransaction keeps deleteAll and insertOrUpdateAll in one outer transaction, and their own
  // inner transactions nest inside it. If the insert throws, the deletion rolls back with it.
  @Override
  public Object deleteAndInsert(final List<InboxDataDb> inboxDataList,
      Continuation<? super Unit> continuation) {
    // Runs the interface's default implementation inside a single transaction
    return RoomDatabaseKt.withTransaction(__db, (transactionContinuation) ->
        InboxDao.DefaultImpls.deleteAndInsert(InboxDao_Impl.this, inboxDataList, transactionContinuation),
        continuation);
  }

  @Override
  public DataSource.Factory<Integer, InboxDataDb> inboxByCreatedDate() {
    // The query is acquired once here and shared by every DataSource this factory creates. Each
    // source pages through it with LIMIT and OFFSET.
    final String _sql = "SELECT * FROM inbox ORDER BY created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, InboxDataDb>() {
      // The paging library calls this again after each invalidation, getting a fresh source over
      // the same query.
      @Override
      public LimitOffsetDataSource<InboxDataDb> create() {
        // The source watches inbox, so pages are invalidated and reloaded after writes to that
        // table.
        return new LimitOffsetDataSource<InboxDataDb>(__db, _statement, false, true, "inbox") {
          @Override
          protected List<InboxDataDb> convertRows(Cursor cursor) {
            // Indexes are looked up by name for each page, so the mapping does not depend on the
            // column order SELECT * returns. A missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(cursor, "relation_id");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(cursor, "is_read");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            // Pre-sized to the cursor's row count, which for one LIMIT/OFFSET page is at most that
            // page's size.
            final List<InboxDataDb> _result = new ArrayList<InboxDataDb>(cursor.getCount());
            while(cursor.moveToNext()) {
              final InboxDataDb _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpMessage;
              if (cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = cursor.getString(_cursorIndexOfMessage);
              }
              final String _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
              }
              final int _tmpRelationId;
              _tmpRelationId = cursor.getInt(_cursorIndexOfRelationId);
              final boolean _tmpIsRead;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsRead);
              _tmpIsRead = _tmp != 0;
              final Date _tmpCreatedAt;
              final Long _tmp_1;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getLong(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __dateConverter.toDate(_tmp_1);
              // Arguments follow the entity's declaration order: id, title, message, type,
              // relationId, isRead, createdAt.
              _item = new InboxDataDb(_tmpId,_tmpTitle,_tmpMessage,_tmpType,_tmpRelationId,_tmpIsRead,_tmpCreatedAt);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<InboxDataDb> inboxDataById(final int id) {
    final String _sql = "SELECT * FROM inbox WHERE id = ?";
    // The 1 is the number of ? parameters. The id is bound once here, so every re-run after a
    // table change looks up the same message.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The query runs again whenever the inbox table changes, so the LiveData follows updates
    // such as markAsRead.
    return __db.getInvalidationTracker().createLiveData(new String[]{"inbox"}, false, new Callable<InboxDataDb>() {
      @Override
      public InboxDataDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_id");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final InboxDataDb _result;
          // id is the primary key, so at most one row matches. With no match the LiveData receives
          // null, as after deleteById or deleteAll removed the message.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpRelationId;
            _tmpRelationId = _cursor.getInt(_cursorIndexOfRelationId);
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            final Date _tmpCreatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateConverter.toDate(_tmp_1);
            _result = new InboxDataDb(_tmpId,_tmpTitle,_tmpMessage,_tmpType,_tmpRelationId,_tmpIsRead,_tmpCreatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so each re-run frees its cursor even when mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
