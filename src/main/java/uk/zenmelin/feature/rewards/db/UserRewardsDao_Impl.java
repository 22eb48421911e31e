/*
 * Stores and reads reward rows in the UserReward table of the Room database passed to the
 * constructor. insertOrUpdateAll and deleteAll each run their statement inside a begin,
 * mark-successful and end transaction on a coroutine through CoroutinesRoom.execute, and return
 * through the given Continuation. deleteAndInsert runs the interface's default method inside
 * withTransaction. userRewardsByExpireDate returns a paging factory whose data sources read rows
 * ordered by expiry and turn each cursor row back into a UserRewardDb. One DateConverter instance
 * handles Date-to-Long conversion in both directions, so writes and reads stay symmetric.
 */
package uk.zenmelin.feature.rewards.db;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import uk.zenmelin.database.converters.DateConverter;
import uk.zenmelin.feature.rewards.db.data.UserRewardDb;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserRewardsDao_Impl implements UserRewardsDao {
  // Every write, transaction and paged query in this class runs against this one database.
  private final RoomDatabase __db;

  // Binds a UserRewardDb to the INSERT OR REPLACE statement, so a row whose key clashes with an
  // existing row replaces it instead of failing.
  private final EntityInsertionAdapter<UserRewardDb> __insertionAdapterOfUserRewardDb;

  // A single DELETE statement that is reused; each deleteAll call acquires it and then releases
  // it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // bind converts expiry dates to Long with this instance, and convertRows converts them back with
  // it.
  private final DateConverter __dateConverter = new DateConverter();

  public UserRewardsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserRewardDb = new EntityInsertionAdapter<UserRewardDb>(__db) {
      @Override
      public String createQuery() {
        // The column order here sets the placeholder indexes 1 to 7 that bind uses below.
        return "INSERT OR REPLACE INTO `UserReward` (`id`,`is_used`,`expire_at`,`reward_id`,`reward_name`,`reward_value`,`reward_value_type`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRewardDb value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // The boolean is stored as 1 or 0, and convertRows reads any non-zero value back as true.
        _tmp = value.isUsed() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final Long _tmp_1;
        // A null Long from the converter is bound as SQL NULL, so a reward with no expiry is
        // stored without one.
        _tmp_1 = __dateConverter.toLong(value.getExpireAt());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        // Each nullable value is checked before binding because bindLong unboxes its argument, and
        // a null Integer would throw NullPointerException.
        if (value.getRewardId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getRewardId());
        }
        if (value.getRewardName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRewardName());
        }
        if (value.getRewardValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRewardValue());
        }
        if (value.getRewardValueType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRewardValueType());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every reward row is removed. SQLite matches table names
        // without regard to case, so this is the same table the insert writes to.
        final String _query = "DELETE FROM userReward";
        return _query;
      }
    };
  }

  // Returns an empty list because this class creates DateConverter itself, so no converter has to
  // be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertOrUpdateAll(final List<UserRewardDb> rewards,
      Continuation<? super Unit> continuation) {
    // The true argument asks Room to run the callable in a transaction context. The returned
    // Object is either the result or the coroutine suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is written in one transaction. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the entire batch. An
        // empty list commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserRewardDb.insert(rewards);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released in finally after
        // endTransaction, so it goes back for reuse even if the delete throws.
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

  @Override
  public Object deleteAndInsert(final List<UserRewardDb> rewards,
      Continuation<? super Unit> continuation) {
    // Runs the interface's default implementation inside a single transaction
    return RoomDatabaseKt.withTransaction(__db, (transactionContinuation) ->
        UserRewardsDao.DefaultImpls.deleteAndInsert(UserRewardsDao_Impl.this, rewards, transactionContinuation),
        continuation);
  }

  @Override
  public DataSource.Factory<Integer, UserRewardDb> userRewardsByExpireDate() {
    // Rows come out with the earliest expiry first. In an ascending sort SQLite puts NULL values
    // first, so rewards without an expiry date lead the list.
    final String _sql = "SELECT * FROM userReward ORDER BY expire_at ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, UserRewardDb>() {
      @Override
      public LimitOffsetDataSource<UserRewardDb> create() {
        // The last argument names the table to watch. A write to userReward invalidates this
        // source, and paging then asks this factory's create for a new one.
        return new LimitOffsetDataSource<UserRewardDb>(__db, _statement, false, true, "userReward") {
          @Override
          protected List<UserRewardDb> convertRows(Cursor cursor) {
            // Column indexes are looked up once per page, not once per row. A missing column
            // throws here instead of giving -1.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfIsUsed = CursorUtil.getColumnIndexOrThrow(cursor, "is_used");
            final int _cursorIndexOfExpireAt = CursorUtil.getColumnIndexOrThrow(cursor, "expire_at");
            final int _cursorIndexOfRewardId = CursorUtil.getColumnIndexOrThrow(cursor, "reward_id");
            final int _cursorIndexOfRewardName = CursorUtil.getColumnIndexOrThrow(cursor, "reward_name");
            final int _cursorIndexOfRewardValue = CursorUtil.getColumnIndexOrThrow(cursor, "reward_value");
            final int _cursorIndexOfRewardValueType = CursorUtil.getColumnIndexOrThrow(cursor, "reward_value_type");
            // The list is sized to the number of rows in this page's cursor.
            final List<UserRewardDb> _result = new ArrayList<UserRewardDb>(cursor.getCount());
            while(cursor.moveToNext()) {
              final UserRewardDb _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final boolean _tmpIsUsed;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsUsed);
              _tmpIsUsed = _tmp != 0;
              final Date _tmpExpireAt;
              final Long _tmp_1;
              // getLong has no way to report NULL, so this check keeps a missing expiry as null
              // instead of turning it into a number.
              if (cursor.isNull(_cursorIndexOfExpireAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getLong(_cursorIndexOfExpireAt);
              }
              _tmpExpireAt = __dateConverter.toDate(_tmp_1);
              final Integer _tmpRewardId;
              if (cursor.isNull(_cursorIndexOfRewardId)) {
                _tmpRewardId = null;
              } else {
                _tmpRewardId = cursor.getInt(_cursorIndexOfRewardId);
              }
              final String _tmpRewardName;
              if (cursor.isNull(_cursorIndexOfRewardName)) {
                _tmpRewardName = null;
              } else {
                _tmpRewardName = cursor.getString(_cursorIndexOfRewardName);
              }
              final Integer _tmpRewardValue;
              if (cursor.isNull(_cursorIndexOfRewardValue)) {
                _tmpRewardValue = null;
              } else {
                _tmpRewardValue = cursor.getInt(_cursorIndexOfRewardValue);
              }
              final String _tmpRewardValueType;
              if (cursor.isNull(_cursorIndexOfRewardValueType)) {
                _tmpRewardValueType = null;
              } else {
                _tmpRewardValueType = cursor.getString(_cursorIndexOfRewardValueType);
              }
              // The arguments must be in the constructor's declared order: id, used flag, expiry,
              // reward id, name, value, value type.
              _item = new UserRewardDb(_tmpId,_tmpIsUsed,_tmpExpireAt,_tmpRewardId,_tmpRewardName,_tmpRewardValue,_tmpRewardValueType);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
