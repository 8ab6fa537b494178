/*
 * Persists MessageItemBean objects in the `MessageItemBean` SQLite table through Room and reads
 * them back. The constructor builds four reusable statement helpers, all bound to the one
 * RoomDatabase held in __db: two insert adapters with different conflict rules, an update adapter
 * keyed on `id`, and a statement that deletes every row. Each write method first checks that it is
 * not inside a suspending transaction, then runs its statement in a transaction that commits only
 * if no exception escapes. The read method maps every column of every row back onto a new bean,
 * column by column, in the same order the write statements bind them.
 */
package com.dornebex.mark.api_me.dao.impl;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornebex.mark.api_me.dao.MessageItemBeanDao;
import com.dornebex.mark.api_me.model.MessageItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the DAO interface over a single table whose 26 columns line up one to one with the
 * bean's getters and setters; all columns except `published_time` and `un_published_time` are
 * handled as nullable strings, and those two are handled as longs.
 */
public final class MessageItemBeanDaoImpl implements MessageItemBeanDao {
  /**
   * Shared by every adapter and statement built in the constructor, so all reads and writes go
   * through the same database and its transaction state.
   */
  public final RoomDatabase __db;

  /**
   * Used only by the single-entity insert; its REPLACE rule means a row that clashes with an
   * existing row on a uniqueness constraint replaces that row rather than failing.
   */
  public final EntityInsertionAdapter<MessageItemBean> __insertionAdapterOfMessageItemBean;

  /**
   * Used only by the list insert; unlike the single-entity adapter its ABORT rule makes a
   * constraint clash throw, which rolls back the enclosing transaction.
   */
  public final EntityInsertionAdapter<MessageItemBean> __insertionAdapterOfMessageItemBean_1;

  /**
   * Used by update(); it writes all 26 columns and finds the target row by matching `id`.
   */
  public final EntityDeletionOrUpdateAdapter<MessageItemBean> __updateAdapterOfMessageItemBean;

  /**
   * Holds the compiled delete-everything statement so that repeated deleteAll() calls can reuse it
   * through acquire and release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds each helper once against the given database; their SQL text is produced by createQuery
   * and the parameter values are filled per call by bind, so the column list in each query and the
   * index order in its bind method must stay in step.
   */
  public MessageItemBeanDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageItemBean = new EntityInsertionAdapter<MessageItemBean>(__db) {
      @Override
      public String createQuery() {
        // The 26 placeholders are numbered 1 to 26 in this column order; bind() below fills them
        // by those numbers, so adding, removing or reordering a column here means renumbering
        // every bind call.
        return "INSERT OR REPLACE INTO `MessageItemBean` (`id`,`created_at`,`updated_at`,`deleted_at`,`position`,`title`,`jump_url`,`status`,`is_pc_enabled`,`is_android_enabled`,`is_ios_enabled`,`lang`,`banner_url`,`mobile_banner_url`,`share_title`,`icon_url`,`content`,`share_url`,`sort`,`operator_id`,`published_at`,`unpublished_at`,`color`,`should_login`,`published_time`,`un_published_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one bean into the prepared statement; parameter indices are 1-based. Example: a
      // bean with id "a", a null title and published_time 5 binds index 1 to "a", index 6 to NULL
      // and index 25 to 5.
      @Override
      public void bind(SupportSQLiteStatement stmt, MessageItemBean value) {
        // Each string field is tested for null first because bindString does not accept null; a
        // null getter result is stored as SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUpdated_at());
        }
        if (value.getDeleted_at() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeleted_at());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPosition());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getJump_url() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getJump_url());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getIs_pc_enabled() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIs_pc_enabled());
        }
        if (value.getIs_android_enabled() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIs_android_enabled());
        }
        if (value.getIs_ios_enabled() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIs_ios_enabled());
        }
        if (value.getLang() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLang());
        }
        if (value.getBanner_url() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBanner_url());
        }
        if (value.getMobile_banner_url() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMobile_banner_url());
        }
        if (value.getShare_title() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getShare_title());
        }
        if (value.getIcon_url() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIcon_url());
        }
        if (value.getContent() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getContent());
        }
        if (value.getShare_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getShare_url());
        }
        if (value.getSort() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSort());
        }
        if (value.getOperator_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOperator_id());
        }
        if (value.getPublished_at() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPublished_at());
        }
        if (value.getUnpublished_at() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUnpublished_at());
        }
        if (value.getColor() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getColor());
        }
        if (value.getShould_login() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getShould_login());
        }
        // The two time values are bound with bindLong without a null check, since the getters are
        // used as long values here; they are always written as numbers, never as NULL.
        stmt.bindLong(25, value.getPublished_time());
        stmt.bindLong(26, value.getUn_published_time());
      }
    };
    this.__insertionAdapterOfMessageItemBean_1 = new EntityInsertionAdapter<MessageItemBean>(__db) {
      @Override
      public String createQuery() {
        // Same column list and placeholder order as the REPLACE query, differing only in the
        // conflict rule, so this adapter's bind() must mirror the other one index for index.
        return "INSERT OR ABORT INTO `MessageItemBean` (`id`,`created_at`,`updated_at`,`deleted_at`,`position`,`title`,`jump_url`,`status`,`is_pc_enabled`,`is_android_enabled`,`is_ios_enabled`,`lang`,`banner_url`,`mobile_banner_url`,`share_title`,`icon_url`,`content`,`share_url`,`sort`,`operator_id`,`published_at`,`unpublished_at`,`color`,`should_login`,`published_time`,`un_published_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Identical binding to the REPLACE adapter: indices 1 to 24 take the nullable strings and 25
      // and 26 take the two longs.
      @Override
      public void bind(SupportSQLiteStatement stmt, MessageItemBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUpdated_at());
        }
        if (value.getDeleted_at() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeleted_at());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPosition());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getJump_url() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getJump_url());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getIs_pc_enabled() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIs_pc_enabled());
        }
        if (value.getIs_android_enabled() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIs_android_enabled());
        }
        if (value.getIs_ios_enabled() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIs_ios_enabled());
        }
        if (value.getLang() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLang());
        }
        if (value.getBanner_url() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBanner_url());
        }
        if (value.getMobile_banner_url() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMobile_banner_url());
        }
        if (value.getShare_title() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getShare_title());
        }
        if (value.getIcon_url() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIcon_url());
        }
        if (value.getContent() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getContent());
        }
        if (value.getShare_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getShare_url());
        }
        if (value.getSort() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSort());
        }
        if (value.getOperator_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOperator_id());
        }
        if (value.getPublished_at() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPublished_at());
        }
        if (value.getUnpublished_at() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUnpublished_at());
        }
        if (value.getColor() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getColor());
        }
        if (value.getShould_login() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getShould_login());
        }
        stmt.bindLong(25, value.getPublished_time());
        stmt.bindLong(26, value.getUn_published_time());
      }
    };
    this.__updateAdapterOfMessageItemBean = new EntityDeletionOrUpdateAdapter<MessageItemBean>(__db) {
      @Override
      public String createQuery() {
        // Sets all 26 columns, including `id` itself, and uses a 27th placeholder in the WHERE
        // clause to pick the row; an ABORT conflict rule makes a constraint clash throw instead of
        // silently skipping.
        return "UPDATE OR ABORT `MessageItemBean` SET `id` = ?,`created_at` = ?,`updated_at` = ?,`deleted_at` = ?,`position` = ?,`title` = ?,`jump_url` = ?,`status` = ?,`is_pc_enabled` = ?,`is_android_enabled` = ?,`is_ios_enabled` = ?,`lang` = ?,`banner_url` = ?,`mobile_banner_url` = ?,`share_title` = ?,`icon_url` = ?,`content` = ?,`share_url` = ?,`sort` = ?,`operator_id` = ?,`published_at` = ?,`unpublished_at` = ?,`color` = ?,`should_login` = ?,`published_time` = ?,`un_published_time` = ? WHERE `id` = ?";
      }

      // Binds the 26 SET values exactly as the insert adapters do, then the extra WHERE value at
      // index 27.
      @Override
      public void bind(SupportSQLiteStatement stmt, MessageItemBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUpdated_at());
        }
        if (value.getDeleted_at() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeleted_at());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPosition());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getJump_url() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getJump_url());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getIs_pc_enabled() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIs_pc_enabled());
        }
        if (value.getIs_android_enabled() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIs_android_enabled());
        }
        if (value.getIs_ios_enabled() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIs_ios_enabled());
        }
        if (value.getLang() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLang());
        }
        if (value.getBanner_url() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBanner_url());
        }
        if (value.getMobile_banner_url() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMobile_banner_url());
        }
        if (value.getShare_title() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getShare_title());
        }
        if (value.getIcon_url() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIcon_url());
        }
        if (value.getContent() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getContent());
        }
        if (value.getShare_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getShare_url());
        }
        if (value.getSort() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSort());
        }
        if (value.getOperator_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOperator_id());
        }
        if (value.getPublished_at() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPublished_at());
        }
        if (value.getUnpublished_at() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUnpublished_at());
        }
        if (value.getColor() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getColor());
        }
        if (value.getShould_login() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getShould_login());
        }
        stmt.bindLong(25, value.getPublished_time());
        stmt.bindLong(26, value.getUn_published_time());
        // The id is bound a second time for the WHERE clause. Example: a bean with id "a" binds
        // "a" at both index 1 and 27, so the row whose id is "a" gets every column overwritten. A
        // null id binds NULL here, and `id` = NULL is never true in SQL, so such a bean updates no
        // row.
        if (value.getId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getId());
        }
      }
    };
    // A shared statement without parameters, so no bind step is needed before it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The condition 1=1 is true for every row, so this removes the whole table's contents
        // while leaving the table itself in place.
        final String _query = "delete from MessageItemBean where 1=1";
        return _query;
      }
    };
  }

  /**
   * Returns an immutable empty list, reporting that no extra classes are required by this DAO.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  /**
   * Writes one bean with the REPLACE rule, so calling it twice with the same key leaves one row
   * holding the second bean's values.
   */
  @Override
  public void insert(MessageItemBean entity) {
    // Throws if the current thread is inside a suspending transaction, which must be checked
    // before a blocking transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageItemBean.insert(entity);
      // Marks the transaction for commit; it is only reached if insert did not throw, so any
      // failure leaves the transaction unmarked.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on an exception; without the success mark set above, ending the transaction
      // rolls back the write.
      __db.endTransaction();
    }
  }

  /**
   * Updates each bean in the varargs array by its id, all inside one transaction so either every
   * row change commits or none does. An empty array runs no statements and commits an empty
   * transaction.
   */
  @Override
  public void update(MessageItemBean... beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update statement once per bean, rebinding it each time; the count of affected
      // rows it returns is discarded, so beans that match no row go unreported.
      __updateAdapterOfMessageItemBean.handleMultiple(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table in one transaction, following the same assert, begin, mark, end sequence as
   * the other writes.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction begins and must be handed back in the
    // finally block, otherwise later deleteAll() calls could not reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Executes the DELETE; the number of rows removed is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, on both the success and failure paths, so the
      // compiled statement returns to the holder for the next call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Despite its name it builds no query object; it runs a fixed SELECT of every row and returns
   * them all as new beans, or an empty list when the table has no rows.
   */
  @Override
  public List<MessageItemBean> queryBuilder() {
    final String _sql = "SELECT * FROM MessageItemBean";
    // The 0 is the number of bind arguments, since this SELECT has no placeholders; the query
    // object comes from a pool and is returned by release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query synchronously on the calling thread and returns a cursor that this method
    // owns and must close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop rather than per row; if any
      // expected column is missing from the result, getColumnIndexOrThrow throws and no list is
      // returned.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfJumpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "jump_url");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsPcEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pc_enabled");
      final int _cursorIndexOfIsAndroidEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_android_enabled");
      final int _cursorIndexOfIsIosEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ios_enabled");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_url");
      final int _cursorIndexOfMobileBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_banner_url");
      final int _cursorIndexOfShareTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "share_title");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "operator_id");
      final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
      final int _cursorIndexOfUnpublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "unpublished_at");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfShouldLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "should_login");
      final int _cursorIndexOfPublishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "published_time");
      final int _cursorIndexOfUnPublishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "un_published_time");
      // The list is sized from the cursor's row count up front, so it holds exactly one bean per
      // row without resizing.
      final List<MessageItemBean> _result = new ArrayList<MessageItemBean>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so every row is
      // visited once and an empty table skips the loop entirely.
      while (_cursor.moveToNext()) {
        final MessageItemBean _item;
        // A fresh bean per row is filled only through setters, which is why each column value is
        // read into a local first and then assigned.
        _item = new MessageItemBean();
        final String _tmpId;
        // SQL NULL is checked explicitly so the bean receives a Java null rather than whatever
        // getString would give for a NULL cell; every string column below follows this same
        // pattern.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        final String _tmpUpdated_at;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdated_at = null;
        } else {
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdated_at(_tmpUpdated_at);
        final String _tmpDeleted_at;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeleted_at = null;
        } else {
          _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item.setDeleted_at(_tmpDeleted_at);
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        _item.setPosition(_tmpPosition);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpJump_url;
        if (_cursor.isNull(_cursorIndexOfJumpUrl)) {
          _tmpJump_url = null;
        } else {
          _tmpJump_url = _cursor.getString(_cursorIndexOfJumpUrl);
        }
        _item.setJump_url(_tmpJump_url);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpIs_pc_enabled;
        if (_cursor.isNull(_cursorIndexOfIsPcEnabled)) {
          _tmpIs_pc_enabled = null;
        } else {
          _tmpIs_pc_enabled = _cursor.getString(_cursorIndexOfIsPcEnabled);
        }
        _item.setIs_pc_enabled(_tmpIs_pc_enabled);
        final String _tmpIs_android_enabled;
        if (_cursor.isNull(_cursorIndexOfIsAndroidEnabled)) {
          _tmpIs_android_enabled = null;
        } else {
          _tmpIs_android_enabled = _cursor.getString(_cursorIndexOfIsAndroidEnabled);
        }
        _item.setIs_android_enabled(_tmpIs_android_enabled);
        final String _tmpIs_ios_enabled;
        if (_cursor.isNull(_cursorIndexOfIsIosEnabled)) {
          _tmpIs_ios_enabled = null;
        } else {
          _tmpIs_ios_enabled = _cursor.getString(_cursorIndexOfIsIosEnabled);
        }
        _item.setIs_ios_enabled(_tmpIs_ios_enabled);
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        _item.setLang(_tmpLang);
        final String _tmpBanner_url;
        if (_cursor.isNull(_cursorIndexOfBannerUrl)) {
          _tmpBanner_url = null;
        } else {
          _tmpBanner_url = _cursor.getString(_cursorIndexOfBannerUrl);
        }
        _item.setBanner_url(_tmpBanner_url);
        final String _tmpMobile_banner_url;
        if (_cursor.isNull(_cursorIndexOfMobileBannerUrl)) {
          _tmpMobile_banner_url = null;
        } else {
          _tmpMobile_banner_url = _cursor.getString(_cursorIndexOfMobileBannerUrl);
        }
        _item.setMobile_banner_url(_tmpMobile_banner_url);
        final String _tmpShare_title;
        if (_cursor.isNull(_cursorIndexOfShareTitle)) {
          _tmpShare_title = null;
        } else {
          _tmpShare_title = _cursor.getString(_cursorIndexOfShareTitle);
        }
        _item.setShare_title(_tmpShare_title);
        final String _tmpIcon_url;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIcon_url = null;
        } else {
          _tmpIcon_url = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _item.setIcon_url(_tmpIcon_url);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final String _tmpShare_url;
        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
          _tmpShare_url = null;
        } else {
          _tmpShare_url = _cursor.getString(_cursorIndexOfShareUrl);
        }
        _item.setShare_url(_tmpShare_url);
        final String _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getString(_cursorIndexOfSort);
        }
        _item.setSort(_tmpSort);
        final String _tmpOperator_id;
        if (_cursor.isNull(_cursorIndexOfOperatorId)) {
          _tmpOperator_id = null;
        } else {
          _tmpOperator_id = _cursor.getString(_cursorIndexOfOperatorId);
        }
        _item.setOperator_id(_tmpOperator_id);
        final String _tmpPublished_at;
        if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
          _tmpPublished_at = null;
        } else {
          _tmpPublished_at = _cursor.getString(_cursorIndexOfPublishedAt);
        }
        _item.setPublished_at(_tmpPublished_at);
        final String _tmpUnpublished_at;
        if (_cursor.isNull(_cursorIndexOfUnpublishedAt)) {
          _tmpUnpublished_at = null;
        } else {
          _tmpUnpublished_at = _cursor.getString(_cursorIndexOfUnpublishedAt);
        }
        _item.setUnpublished_at(_tmpUnpublished_at);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        final String _tmpShould_login;
        if (_cursor.isNull(_cursorIndexOfShouldLogin)) {
          _tmpShould_login = null;
        } else {
          _tmpShould_login = _cursor.getString(_cursorIndexOfShouldLogin);
        }
        _item.setShould_login(_tmpShould_login);
        // The two time columns are read straight into primitive longs with no NULL check, matching
        // the unconditional bindLong calls on the write side.
        final long _tmpPublished_time;
        _tmpPublished_time = _cursor.getLong(_cursorIndexOfPublishedTime);
        _item.setPublished_time(_tmpPublished_time);
        final long _tmpUn_published_time;
        _tmpUn_published_time = _cursor.getLong(_cursorIndexOfUnPublishedTime);
        _item.setUn_published_time(_tmpUn_published_time);
        // Beans are appended in the order the cursor returns rows; the SELECT has no ORDER BY, so
        // that order is not fixed by this query.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen whether the loop finished or a
      // column lookup threw, so neither resource is left open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts a whole list in one transaction using the ABORT rule. Example: with three beans where
   * the second clashes with an existing row on a uniqueness constraint, the first is written, the
   * second throws, the success mark is never set, and ending the transaction undoes the first
   * insert too, leaving the table unchanged.
   */
  @Override
  public void insert(List<? extends MessageItemBean> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Iterates the list and binds and executes the ABORT insert for each element in turn.
      __insertionAdapterOfMessageItemBean_1.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an immutable empty list because every column maps directly to a String or a long, so
   * no type converters are needed for this table.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
