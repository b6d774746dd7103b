/*
 * Room DAO implementation that stores UserRoom rows in the UserRoom table. insert writes one or
 * more users with insert-or-replace, deleteUser empties the table, and recentUser reads back the
 * row with the largest id. Both write methods run inside a transaction that commits only if the
 * statement completes, and every method first checks that it is not inside a suspending
 * transaction. The insertion adapter and the delete statement are built once in the constructor
 * and reused on every call, while the read query is acquired and released on each call.
 */
package com.example.onlineownmall.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.onlineownmall.room.bean.UserRoom;

import java.util.Collections;
import java.util.List;

public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  /**
   * Prepared insert reused across calls; bind fills the nine columns in the order listed in
   * createQuery.
   */
  private final EntityInsertionAdapter<UserRoom> __insertionAdapterOfUserRoom;

  /**
   * Shared statement behind deleteUser; each acquire must be paired with a release so the compiled
   * statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserRoom = new EntityInsertionAdapter<UserRoom>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL. For an integer primary key, that makes SQLite
        // pick the next rowid, while a nonzero id is inserted as given. OR REPLACE makes a
        // conflicting row be replaced by the new one.
        return "INSERT OR REPLACE INTO `UserRoom` (`id`,`accessToken`,`userId`,`boxUserId`,`nickName`,`type`,`balance`,`vipStatus`,`avatarPicUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRoom value) {
        // Index 1 is the id, bound as a long; an id of 0 becomes NULL through nullif, so a new
        // UserRoom gets an id chosen by SQLite.
        stmt.bindLong(1, value.getId());
        // Every String field binds NULL when it is null, because bindString rejects null; indices
        // 2 to 9 follow the column list in createQuery.
        if (value.accessToken == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.accessToken);
        }
        if (value.userId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.userId);
        }
        if (value.boxUserId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.boxUserId);
        }
        if (value.nickName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.nickName);
        }
        if (value.type == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.type);
        }
        if (value.balance == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.balance);
        }
        if (value.vipStatus == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.vipStatus);
        }
        if (value.avatarPicUrl == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.avatarPicUrl);
        }
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The condition 1=1 matches every row, so executing this statement deletes all users.
        final String _query = "delete from userroom where 1=1";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final UserRoom... userRoomList) {
    // Room check that fails if this is called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per argument, in argument order; with OR REPLACE, a conflicting row is
      // replaced instead of failing the batch.
      final long[] _result = __insertionAdapterOfUserRoom.insertAndReturnIdsArray(userRoomList);
      // Without this mark, endTransaction in finally rolls back, so an exception from the insert
      // discards every row of the batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  @Override
  public UserRoom recentUser() {
    // The subquery selects the largest id. On an empty table max(id) is NULL, no row matches, and
    // the method returns null.
    final String _sql = "select * from userroom where id =  (select max(id) from userroom)";
    // The query takes 0 bind arguments; the pooled RoomSQLiteQuery is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name; getColumnIndexOrThrow throws if a column is
      // missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBoxUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxUserId");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfVipStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vipStatus");
      final int _cursorIndexOfAvatarPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarPicUrl");
      final UserRoom _result;
      // Only the first row is mapped into an entity.
      if (_cursor.moveToFirst()) {
        _result = new UserRoom();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        // NULL columns stay null on the entity and the others are read as strings, mirroring how
        // bind wrote them.
        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
          _result.accessToken = null;
        } else {
          _result.accessToken = _cursor.getString(_cursorIndexOfAccessToken);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfBoxUserId)) {
          _result.boxUserId = null;
        } else {
          _result.boxUserId = _cursor.getString(_cursorIndexOfBoxUserId);
        }
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _result.nickName = null;
        } else {
          _result.nickName = _cursor.getString(_cursorIndexOfNickName);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _result.balance = null;
        } else {
          _result.balance = _cursor.getString(_cursorIndexOfBalance);
        }
        if (_cursor.isNull(_cursorIndexOfVipStatus)) {
          _result.vipStatus = null;
        } else {
          _result.vipStatus = _cursor.getString(_cursorIndexOfVipStatus);
        }
        if (_cursor.isNull(_cursorIndexOfAvatarPicUrl)) {
          _result.avatarPicUrl = null;
        } else {
          _result.avatarPicUrl = _cursor.getString(_cursorIndexOfAvatarPicUrl);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including when a column lookup throws, so neither the cursor nor the
      // pooled query is left open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column is bound as a long or a String, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
