/*
 * Implements PerPageAnnouncementItemBeanDao over a RoomDatabase for the
 * PerPageAnnouncementItemBean table. Every write adapter binds the table's eleven columns in one
 * fixed order. A single bean is inserted with REPLACE and a list with ABORT, updates find rows by
 * the String id, and deleteAll clears the table through a pooled shared statement. The read
 * selects rows by position and rebuilds each one with the no-argument constructor plus setters.
 * Each write runs in its own transaction, which commits only when the statement returns without
 * throwing.
 */
package db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornebex.mark.api_common.dao.PerPageAnnouncementItemBeanDao;
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PerPageAnnouncementItemDaoImpl implements PerPageAnnouncementItemBeanDao {
  public final RoomDatabase database;

  // Backs the single-bean insert. REPLACE first removes any row that conflicts on a unique key, so
  // saving an announcement with an existing id overwrites it.
  public final EntityInsertionAdapter<PerPageAnnouncementItemBean> replaceInsertAdapter;

  // Backs the list insert. A conflicting row throws, which leaves the transaction unmarked, so
  // none of the list is kept.
  public final EntityInsertionAdapter<PerPageAnnouncementItemBean> abortInsertAdapter;

  // Backs update. Its query binds the id twice, so the row is found by id and keeps that id.
  public final EntityDeletionOrUpdateAdapter<PerPageAnnouncementItemBean> updateAdapter;

  // Compiled once and handed out through acquire and release, so repeated deleteAll calls reuse
  // the same statement.
  public final SharedSQLiteStatement deleteAllStatement;

  public PerPageAnnouncementItemDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.replaceInsertAdapter = new EntityInsertionAdapter<PerPageAnnouncementItemBean>(__db) {
      @Override
      public String createQuery() {
        // The String id is bound exactly as given, with no nullif step, and a null id is written
        // as NULL.
        return "INSERT OR REPLACE INTO `PerPageAnnouncementItemBean` (`id`,`describe`,`position`,`content`,`status`,`ctime`,`mtime`,`exchange`,`type`,`jumpUrl`,`jumpType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PerPageAnnouncementItemBean value) {
        // Each nullable String goes through bindNull when it is null because bindString does not
        // accept null. The slot numbers follow the column list in the query.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDescribe() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescribe());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPosition());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        // ctime, mtime and jumpType are bound directly with bindLong, with no null check.
        stmt.bindLong(6, value.getCtime());
        stmt.bindLong(7, value.getMtime());
        if (value.getExchange() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExchange());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        if (value.getJumpUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getJumpUrl());
        }
        stmt.bindLong(11, value.getJumpType());
      }
    };
    this.abortInsertAdapter = new EntityInsertionAdapter<PerPageAnnouncementItemBean>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding order as the replacing adapter; only the conflict clause
        // differs.
        return "INSERT OR ABORT INTO `PerPageAnnouncementItemBean` (`id`,`describe`,`position`,`content`,`status`,`ctime`,`mtime`,`exchange`,`type`,`jumpUrl`,`jumpType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PerPageAnnouncementItemBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDescribe() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescribe());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPosition());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        stmt.bindLong(6, value.getCtime());
        stmt.bindLong(7, value.getMtime());
        if (value.getExchange() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExchange());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        if (value.getJumpUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getJumpUrl());
        }
        stmt.bindLong(11, value.getJumpType());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<PerPageAnnouncementItemBean>(__db) {
      @Override
      public String createQuery() {
        // Slots 1 to 11 set every column and slot 12 is the id in the WHERE clause. With OR ABORT
        // a unique-key conflict throws, and the update transaction rolls back.
        return "UPDATE OR ABORT `PerPageAnnouncementItemBean` SET `id` = ?,`describe` = ?,`position` = ?,`content` = ?,`status` = ?,`ctime` = ?,`mtime` = ?,`exchange` = ?,`type` = ?,`jumpUrl` = ?,`jumpType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PerPageAnnouncementItemBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDescribe() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescribe());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPosition());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        stmt.bindLong(6, value.getCtime());
        stmt.bindLong(7, value.getMtime());
        if (value.getExchange() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExchange());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        if (value.getJumpUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getJumpUrl());
        }
        stmt.bindLong(11, value.getJumpType());
        // A null id binds NULL here. Because `id` = NULL is never true in SQL, a bean without an
        // id updates no row.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The condition 1=1 holds for every row, so the whole table is emptied.
        final String _query = "delete from PerPageAnnouncementItemBean where 1=1";
        return _query;
      }
    };
  }

  // None of these columns needs a Room type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(PerPageAnnouncementItemBean model) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      replaceInsertAdapter.insert(model);
      // Reached only when the replacing insert returns. An exception skips this line, and
      // endTransaction rolls back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(PerPageAnnouncementItemBean... models) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Applies each bean's update in turn inside one transaction. The count of changed rows is
      // ignored.
      updateAdapter.handleMultiple(models);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in finally after
    // it ends, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      // The number of deleted rows is not used.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<PerPageAnnouncementItemBean> queryBuilderByPosition(String position) {
    // Returns exact matches on position only. There is no ORDER BY, so row order is not fixed.
    final String _sql = "SELECT * FROM PerPageAnnouncementItemBean where position=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null position binds NULL. Because position = NULL is never true in SQL, a null argument
    // yields an empty list, not the rows whose position is NULL.
    if (position == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, position);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are resolved by name once before the loop. A missing column throws instead
      // of filling the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCtime = CursorUtil.getColumnIndexOrThrow(_cursor, "ctime");
      final int _cursorIndexOfMtime = CursorUtil.getColumnIndexOrThrow(_cursor, "mtime");
      final int _cursorIndexOfExchange = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfJumpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "jumpUrl");
      final int _cursorIndexOfJumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "jumpType");
      final List<PerPageAnnouncementItemBean> _result = new ArrayList<PerPageAnnouncementItemBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PerPageAnnouncementItemBean _item;
        // Each row starts as an empty bean, and every column is copied in through its setter.
        _item = new PerPageAnnouncementItemBean();
        final String _tmpId;
        // SQL NULL in a text column becomes a Java null, not a string.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpDescribe;
        if (_cursor.isNull(_cursorIndexOfDescribe)) {
          _tmpDescribe = null;
        } else {
          _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
        }
        _item.setDescribe(_tmpDescribe);
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        _item.setPosition(_tmpPosition);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final long _tmpCtime;
        // ctime and mtime are read as long and jumpType as int, with no null check, the same way
        // they are written.
        _tmpCtime = _cursor.getLong(_cursorIndexOfCtime);
        _item.setCtime(_tmpCtime);
        final long _tmpMtime;
        _tmpMtime = _cursor.getLong(_cursorIndexOfMtime);
        _item.setMtime(_tmpMtime);
        final String _tmpExchange;
        if (_cursor.isNull(_cursorIndexOfExchange)) {
          _tmpExchange = null;
        } else {
          _tmpExchange = _cursor.getString(_cursorIndexOfExchange);
        }
        _item.setExchange(_tmpExchange);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpJumpUrl;
        if (_cursor.isNull(_cursorIndexOfJumpUrl)) {
          _tmpJumpUrl = null;
        } else {
          _tmpJumpUrl = _cursor.getString(_cursorIndexOfJumpUrl);
        }
        _item.setJumpUrl(_tmpJumpUrl);
        final int _tmpJumpType;
        _tmpJumpType = _cursor.getInt(_cursorIndexOfJumpType);
        _item.setJumpType(_tmpJumpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released even if a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(List<? extends PerPageAnnouncementItemBean> list) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // A duplicate key anywhere in the list aborts the insert, and without
      // setTransactionSuccessful the rows already written by this call are rolled back.
      abortInsertAdapter.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
