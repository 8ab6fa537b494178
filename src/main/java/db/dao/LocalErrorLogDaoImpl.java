/*
 * Implements LocalErrorLogBeanDao over a RoomDatabase and maps LocalErrorLogBean objects to and
 * from the LocalErrorLogBean table. The constructor builds three reusable statement adapters, and
 * all three bind the same five columns in the same order. A single bean is inserted through the
 * replacing adapter, a list through the aborting one, and updates find rows by id. Each write runs
 * in its own transaction, which is marked successful only after the statement returns, so an
 * exception rolls the write back. The read returns at most the 200 newest entries as new bean
 * instances.
 */
package db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornebex.mark.api_common.dao.LocalErrorLogBeanDao;
import com.dornebex.mark.api_common.model.LocalErrorLogBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalErrorLogDaoImpl implements LocalErrorLogBeanDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<LocalErrorLogBean> replaceInsertAdapter;

  public final EntityInsertionAdapter<LocalErrorLogBean> abortInsertAdapter;

  public final EntityDeletionOrUpdateAdapter<LocalErrorLogBean> updateAdapter;

  public LocalErrorLogDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // Used by the single-bean insert. INSERT OR REPLACE first removes any row that conflicts on a
    // unique key, so inserting a bean again with an existing id overwrites that row.
    this.replaceInsertAdapter = new EntityInsertionAdapter<LocalErrorLogBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a bean whose id is still 0 is written
        // without an id value of its own.
        return "INSERT OR REPLACE INTO `LocalErrorLogBean` (`id`,`requestUrl`,`occurTime`,`httpCode`,`code`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalErrorLogBean value) {
        stmt.bindLong(1, value.getId());
        // Each nullable String is checked before binding because bindString does not accept null.
        // In that case bindNull writes SQL NULL into the slot.
        if (value.getRequestUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequestUrl());
        }
        stmt.bindLong(3, value.getOccurTime());
        if (value.getHttpCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHttpCode());
        }
        if (value.getCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCode());
        }
      }
    };
    // Used by the list insert. With OR ABORT a key conflict throws, setTransactionSuccessful is
    // skipped, and the whole list is rolled back.
    this.abortInsertAdapter = new EntityInsertionAdapter<LocalErrorLogBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `LocalErrorLogBean` (`id`,`requestUrl`,`occurTime`,`httpCode`,`code`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalErrorLogBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getRequestUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequestUrl());
        }
        stmt.bindLong(3, value.getOccurTime());
        if (value.getHttpCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHttpCode());
        }
        if (value.getCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCode());
        }
      }
    };
    // The id is bound both as the new value (slot 1) and in the WHERE clause (slot 6), so the row
    // is found by id and keeps the same id.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<LocalErrorLogBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `LocalErrorLogBean` SET `id` = ?,`requestUrl` = ?,`occurTime` = ?,`httpCode` = ?,`code` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalErrorLogBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getRequestUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequestUrl());
        }
        stmt.bindLong(3, value.getOccurTime());
        if (value.getHttpCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHttpCode());
        }
        if (value.getCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCode());
        }
        stmt.bindLong(6, value.getId());
      }
    };
  }

  // None of this entity's columns needs a Room type converter, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(LocalErrorLogBean model) {
    // Room guard that fails if this blocking call is made while a suspending transaction is
    // active. The same check comes before every query and write in this class.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      replaceInsertAdapter.insert(model);
      // Reached only if insert returns normally. If insert throws, endTransaction in finally rolls
      // the transaction back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(LocalErrorLogBean... models) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handleMultiple runs the update once per bean inside this single transaction. A bean whose
      // id matches no row changes nothing, and the count of affected rows is discarded.
      updateAdapter.handleMultiple(models);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<LocalErrorLogBean> queryBuilder() {
    // Sorted newest first by occurTime and capped at 200, so older rows stay in the table but are
    // never returned by this query.
    final String _sql = "SELECT * FROM LocalErrorLogBean  order by occurTime desc limit 200";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once and reused for every row. A missing column
      // throws instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUrl");
      final int _cursorIndexOfOccurTime = CursorUtil.getColumnIndexOrThrow(_cursor, "occurTime");
      final int _cursorIndexOfHttpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "httpCode");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final List<LocalErrorLogBean> _result = new ArrayList<LocalErrorLogBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalErrorLogBean _item;
        final String _tmpRequestUrl;
        if (_cursor.isNull(_cursorIndexOfRequestUrl)) {
          _tmpRequestUrl = null;
        } else {
          _tmpRequestUrl = _cursor.getString(_cursorIndexOfRequestUrl);
        }
        final long _tmpOccurTime;
        _tmpOccurTime = _cursor.getLong(_cursorIndexOfOccurTime);
        final String _tmpHttpCode;
        if (_cursor.isNull(_cursorIndexOfHttpCode)) {
          _tmpHttpCode = null;
        } else {
          _tmpHttpCode = _cursor.getString(_cursorIndexOfHttpCode);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        // The bean is built from its four non-id columns, and the id is set afterwards from the
        // row, read as an int.
        _item = new LocalErrorLogBean(_tmpRequestUrl,_tmpOccurTime,_tmpHttpCode,_tmpCode);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(List<? extends LocalErrorLogBean> list) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // An empty list inserts nothing and still commits an empty transaction.
      abortInsertAdapter.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
