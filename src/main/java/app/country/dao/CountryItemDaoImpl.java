/*
 * Persists and reads country rows in a single SQLite table through a Room database, mapping each
 * CountryItemBean field to one column and back. The constructor prepares reusable statement
 * holders for replace-inserts, abort-inserts, updates keyed on index, and a full delete. Each
 * write method wraps its work in a transaction that commits only if no exception escapes.
 * queryBuilder reads every row back into beans, turning SQL NULL into null for the string fields.
 * The database passed to the constructor is the only shared state, and every method begins by
 * rejecting calls made while a suspending transaction is active.
 */
package app.country.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornebex.mark.api_login.dbdao.CountryItemBeanDao;
import com.dornebex.mark.api_login.model.CountryItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements CountryItemBeanDao by pairing each interface method with one prebuilt statement, or
 * one ad hoc query for reads, against the CountryItemBean table.
 */
public final class CountryItemDaoImpl implements CountryItemBeanDao {
  /**
   * Owns the transactions and connections every method here runs on; all adapters below are built
   * against this same instance.
   */
  public final RoomDatabase database;

  /**
   * Used only by insert(CountryItemBean), so a single item whose key or unique value clashes with
   * an existing row replaces that row.
   */
  public final EntityInsertionAdapter<CountryItemBean> insertOrReplaceAdapter;

  /**
   * Used only by insert(List), so a clash aborts the statement instead of overwriting, unlike the
   * single-item insert.
   */
  public final EntityInsertionAdapter<CountryItemBean> insertOrAbortAdapter;

  /**
   * Matches rows by the index column, so index acts as the row key for updates.
   */
  public final EntityDeletionOrUpdateAdapter<CountryItemBean> updateAdapter;

  /**
   * Holds one compiled statement that deleteAll acquires and releases on each call instead of
   * recompiling its SQL.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * Builds the four statement holders up front. Each holder's SQL column order must stay in step
   * with the bind positions used below.
   */
  public CountryItemDaoImpl(RoomDatabase database) {
    this.database = database;
    // Binding for this holder fills placeholders 1 to 22 in the same order as the column list in
    // its query.
    this.insertOrReplaceAdapter = new EntityInsertionAdapter<CountryItemBean>(database) {
      @Override
      public String createQuery() {
        // The index placeholder is wrapped in nullif(?, 0): a bean with getIndex() of 0 is written
        // as NULL rather than 0, while any nonzero index, for example 7, is stored as 7.
        return "INSERT OR REPLACE INTO `CountryItemBean` (`index`,`id`,`ch_name`,`en_name`,`ru_name`,`tw_name`,`code`,`country_id`,`phone_forbidden`,`iso_code`,`alpha_two_code`,`alpha_three_code`,`name_cn`,`name_en`,`name_ru`,`name_tw`,`type`,`country_code`,`en`,`ru`,`zh`,`tw`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountryItemBean value) {
        // Positions are 1-based and follow the column list. index, country_id, phone_forbidden and
        // type are bound with bindLong and no null check, so they always receive a number.
        stmt.bindLong(1, value.getIndex());
        // Each string field that is null is bound with bindNull so the column stores SQL NULL,
        // which queryBuilder later turns back into a Java null.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getCh_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCh_name());
        }
        if (value.getEn_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEn_name());
        }
        if (value.getRu_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRu_name());
        }
        if (value.getTw_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTw_name());
        }
        if (value.getCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCode());
        }
        // Positions 8 and 9 carry integer fields, so they skip the null test used for the strings
        // around them.
        stmt.bindLong(8, value.getCountry_id());
        stmt.bindLong(9, value.getPhone_forbidden());
        if (value.getIso_code() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIso_code());
        }
        if (value.getAlpha_two_code() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAlpha_two_code());
        }
        if (value.getAlpha_three_code() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAlpha_three_code());
        }
        if (value.getName_cn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName_cn());
        }
        if (value.getName_en() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getName_en());
        }
        if (value.getName_ru() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getName_ru());
        }
        if (value.getName_tw() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getName_tw());
        }
        // Position 17 is type, another integer column bound directly.
        stmt.bindLong(17, value.getType());
        if (value.getCountry_code() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCountry_code());
        }
        if (value.getEn() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEn());
        }
        if (value.getRu() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRu());
        }
        if (value.getZh() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getZh());
        }
        if (value.getTw() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTw());
        }
      }
    };
    // Same column list and bind order as the replace adapter; only the conflict clause in its SQL
    // differs.
    this.insertOrAbortAdapter = new EntityInsertionAdapter<CountryItemBean>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash throw. insert(List) then rolls back every row it had
        // already written in that call.
        return "INSERT OR ABORT INTO `CountryItemBean` (`index`,`id`,`ch_name`,`en_name`,`ru_name`,`tw_name`,`code`,`country_id`,`phone_forbidden`,`iso_code`,`alpha_two_code`,`alpha_three_code`,`name_cn`,`name_en`,`name_ru`,`name_tw`,`type`,`country_code`,`en`,`ru`,`zh`,`tw`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountryItemBean value) {
        // Bind order is identical to the replace adapter, so a change to one column must be made
        // in both places.
        stmt.bindLong(1, value.getIndex());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getCh_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCh_name());
        }
        if (value.getEn_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEn_name());
        }
        if (value.getRu_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRu_name());
        }
        if (value.getTw_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTw_name());
        }
        if (value.getCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCode());
        }
        stmt.bindLong(8, value.getCountry_id());
        stmt.bindLong(9, value.getPhone_forbidden());
        if (value.getIso_code() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIso_code());
        }
        if (value.getAlpha_two_code() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAlpha_two_code());
        }
        if (value.getAlpha_three_code() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAlpha_three_code());
        }
        if (value.getName_cn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName_cn());
        }
        if (value.getName_en() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getName_en());
        }
        if (value.getName_ru() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getName_ru());
        }
        if (value.getName_tw() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getName_tw());
        }
        stmt.bindLong(17, value.getType());
        if (value.getCountry_code() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCountry_code());
        }
        if (value.getEn() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEn());
        }
        if (value.getRu() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRu());
        }
        if (value.getZh() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getZh());
        }
        if (value.getTw() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTw());
        }
      }
    };
    // Writes every column of an existing row, including index, choosing the row by the bean's
    // current index.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<CountryItemBean>(database) {
      @Override
      public String createQuery() {
        // This statement has 23 placeholders: 1 to 22 set the columns and 23 is the WHERE key. A
        // bean whose index matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `CountryItemBean` SET `index` = ?,`id` = ?,`ch_name` = ?,`en_name` = ?,`ru_name` = ?,`tw_name` = ?,`code` = ?,`country_id` = ?,`phone_forbidden` = ?,`iso_code` = ?,`alpha_two_code` = ?,`alpha_three_code` = ?,`name_cn` = ?,`name_en` = ?,`name_ru` = ?,`name_tw` = ?,`type` = ?,`country_code` = ?,`en` = ?,`ru` = ?,`zh` = ?,`tw` = ? WHERE `index` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountryItemBean value) {
        // Position 1 sets index to the bean's own value. No nullif is applied here, so an index of
        // 0 is kept as 0 and, in the WHERE clause, matches no row written by the inserts.
        stmt.bindLong(1, value.getIndex());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getCh_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCh_name());
        }
        if (value.getEn_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEn_name());
        }
        if (value.getRu_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRu_name());
        }
        if (value.getTw_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTw_name());
        }
        if (value.getCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCode());
        }
        stmt.bindLong(8, value.getCountry_id());
        stmt.bindLong(9, value.getPhone_forbidden());
        if (value.getIso_code() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIso_code());
        }
        if (value.getAlpha_two_code() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAlpha_two_code());
        }
        if (value.getAlpha_three_code() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAlpha_three_code());
        }
        if (value.getName_cn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName_cn());
        }
        if (value.getName_en() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getName_en());
        }
        if (value.getName_ru() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getName_ru());
        }
        if (value.getName_tw() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getName_tw());
        }
        stmt.bindLong(17, value.getType());
        if (value.getCountry_code() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCountry_code());
        }
        if (value.getEn() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEn());
        }
        if (value.getRu() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRu());
        }
        if (value.getZh() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getZh());
        }
        if (value.getTw() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTw());
        }
        // The WHERE key reuses getIndex(), so the row being changed is always the one whose index
        // already equals the bean's index.
        stmt.bindLong(23, value.getIndex());
      }
    };
    // A shared statement with no parameters, so it needs no bind step before running.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The always-true condition matches every row, so running it empties the table.
        return "delete from CountryItemBean where 1=1";
      }
    };
  }

  /**
   * Writes one bean with replace-on-conflict semantics inside its own transaction.
   */
  @Override
  public void insert(CountryItemBean item) {
    // Runs before any work so that a call made during an active suspending transaction fails
    // before the database is touched.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if this insert returns normally. If it throws,
      // endTransaction in the finally block rolls the write back.
      insertOrReplaceAdapter.insert(item);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Accepts any number of beans. An empty array opens and commits a transaction without changing
   * anything.
   */
  @Override
  public void update(CountryItemBean... model) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Runs the update once per bean in array order inside one transaction. If any update aborts,
      // all of them in this call are rolled back. The affected-row count that handleMultiple
      // returns is discarded.
      updateAdapter.handleMultiple(model);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Removes every row in one transaction, using the shared statement prepared in the constructor.
   */
  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and is released in finally only
    // after endTransaction, so it is returned for reuse even if the delete throws.
    SupportSQLiteStatement stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Releasing hands the compiled statement back to the holder. Without this, the next
      // deleteAll would have to build a new one.
      deleteAllStatement.release(stmt);
    }
  }

  /**
   * Despite its name, this runs SELECT * with no filter or order and returns every row as a new
   * list. An empty table gives an empty list, not null.
   */
  @Override
  public List<CountryItemBean> queryBuilder() {
    final String _sql = "SELECT * FROM CountryItemBean";
    // The 0 says the query has no bind arguments. The pooled query object is returned in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, and null passes no cancellation signal, so the
    // read happens directly on the returned cursor.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the row loop, and reused for every
      // row. A missing column throws here instead of yielding wrong data.
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_name");
      final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
      final int _cursorIndexOfRuName = CursorUtil.getColumnIndexOrThrow(_cursor, "ru_name");
      final int _cursorIndexOfTwName = CursorUtil.getColumnIndexOrThrow(_cursor, "tw_name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfPhoneForbidden = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_forbidden");
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
      final int _cursorIndexOfAlphaTwoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha_two_code");
      final int _cursorIndexOfAlphaThreeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha_three_code");
      final int _cursorIndexOfNameCn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_cn");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_en");
      final int _cursorIndexOfNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ru");
      final int _cursorIndexOfNameTw = CursorUtil.getColumnIndexOrThrow(_cursor, "name_tw");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
      final int _cursorIndexOfRu = CursorUtil.getColumnIndexOrThrow(_cursor, "ru");
      final int _cursorIndexOfZh = CursorUtil.getColumnIndexOrThrow(_cursor, "zh");
      final int _cursorIndexOfTw = CursorUtil.getColumnIndexOrThrow(_cursor, "tw");
      // getCount sizes the list to the number of rows, so adding each bean never grows the backing
      // array.
      final List<CountryItemBean> _result = new ArrayList<CountryItemBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CountryItemBean _item;
        _item = new CountryItemBean();
        final int _tmpIndex;
        // The integer columns are read with getInt and no isNull check, unlike the string columns,
        // so they always hand the setter a plain int.
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        final String _tmpId;
        // String columns are checked with isNull first so a stored SQL NULL becomes a Java null
        // rather than whatever getString would return for it.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpCh_name;
        if (_cursor.isNull(_cursorIndexOfChName)) {
          _tmpCh_name = null;
        } else {
          _tmpCh_name = _cursor.getString(_cursorIndexOfChName);
        }
        _item.setCh_name(_tmpCh_name);
        final String _tmpEn_name;
        if (_cursor.isNull(_cursorIndexOfEnName)) {
          _tmpEn_name = null;
        } else {
          _tmpEn_name = _cursor.getString(_cursorIndexOfEnName);
        }
        _item.setEn_name(_tmpEn_name);
        final String _tmpRu_name;
        if (_cursor.isNull(_cursorIndexOfRuName)) {
          _tmpRu_name = null;
        } else {
          _tmpRu_name = _cursor.getString(_cursorIndexOfRuName);
        }
        _item.setRu_name(_tmpRu_name);
        final String _tmpTw_name;
        if (_cursor.isNull(_cursorIndexOfTwName)) {
          _tmpTw_name = null;
        } else {
          _tmpTw_name = _cursor.getString(_cursorIndexOfTwName);
        }
        _item.setTw_name(_tmpTw_name);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final int _tmpCountry_id;
        // country_id, phone_forbidden and type follow the same unchecked getInt pattern as index.
        _tmpCountry_id = _cursor.getInt(_cursorIndexOfCountryId);
        _item.setCountry_id(_tmpCountry_id);
        final int _tmpPhone_forbidden;
        _tmpPhone_forbidden = _cursor.getInt(_cursorIndexOfPhoneForbidden);
        _item.setPhone_forbidden(_tmpPhone_forbidden);
        final String _tmpIso_code;
        if (_cursor.isNull(_cursorIndexOfIsoCode)) {
          _tmpIso_code = null;
        } else {
          _tmpIso_code = _cursor.getString(_cursorIndexOfIsoCode);
        }
        _item.setIso_code(_tmpIso_code);
        final String _tmpAlpha_two_code;
        if (_cursor.isNull(_cursorIndexOfAlphaTwoCode)) {
          _tmpAlpha_two_code = null;
        } else {
          _tmpAlpha_two_code = _cursor.getString(_cursorIndexOfAlphaTwoCode);
        }
        _item.setAlpha_two_code(_tmpAlpha_two_code);
        final String _tmpAlpha_three_code;
        if (_cursor.isNull(_cursorIndexOfAlphaThreeCode)) {
          _tmpAlpha_three_code = null;
        } else {
          _tmpAlpha_three_code = _cursor.getString(_cursorIndexOfAlphaThreeCode);
        }
        _item.setAlpha_three_code(_tmpAlpha_three_code);
        final String _tmpName_cn;
        if (_cursor.isNull(_cursorIndexOfNameCn)) {
          _tmpName_cn = null;
        } else {
          _tmpName_cn = _cursor.getString(_cursorIndexOfNameCn);
        }
        _item.setName_cn(_tmpName_cn);
        final String _tmpName_en;
        if (_cursor.isNull(_cursorIndexOfNameEn)) {
          _tmpName_en = null;
        } else {
          _tmpName_en = _cursor.getString(_cursorIndexOfNameEn);
        }
        _item.setName_en(_tmpName_en);
        final String _tmpName_ru;
        if (_cursor.isNull(_cursorIndexOfNameRu)) {
          _tmpName_ru = null;
        } else {
          _tmpName_ru = _cursor.getString(_cursorIndexOfNameRu);
        }
        _item.setName_ru(_tmpName_ru);
        final String _tmpName_tw;
        if (_cursor.isNull(_cursorIndexOfNameTw)) {
          _tmpName_tw = null;
        } else {
          _tmpName_tw = _cursor.getString(_cursorIndexOfNameTw);
        }
        _item.setName_tw(_tmpName_tw);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpCountry_code;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountry_code = null;
        } else {
          _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountry_code(_tmpCountry_code);
        final String _tmpEn;
        if (_cursor.isNull(_cursorIndexOfEn)) {
          _tmpEn = null;
        } else {
          _tmpEn = _cursor.getString(_cursorIndexOfEn);
        }
        _item.setEn(_tmpEn);
        final String _tmpRu;
        if (_cursor.isNull(_cursorIndexOfRu)) {
          _tmpRu = null;
        } else {
          _tmpRu = _cursor.getString(_cursorIndexOfRu);
        }
        _item.setRu(_tmpRu);
        final String _tmpZh;
        if (_cursor.isNull(_cursorIndexOfZh)) {
          _tmpZh = null;
        } else {
          _tmpZh = _cursor.getString(_cursorIndexOfZh);
        }
        _item.setZh(_tmpZh);
        final String _tmpTw;
        if (_cursor.isNull(_cursorIndexOfTw)) {
          _tmpTw = null;
        } else {
          _tmpTw = _cursor.getString(_cursorIndexOfTw);
        }
        _item.setTw(_tmpTw);
        _result.add(_item);
      }
      // The list is returned from inside try. The finally block still closes the cursor and
      // releases the query before control leaves the method.
      return _result;
    } finally {
      // Closing the cursor first, then releasing the query, frees both even when a column lookup
      // or read above has thrown.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts a whole list in one transaction using the abort adapter. One clashing item makes the
   * call throw, and none of the items in it are kept.
   */
  @Override
  public void insert(List<? extends CountryItemBean> item) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The adapter inserts the items in list order with the same compiled statement. An empty
      // list commits without writing anything.
      insertOrAbortAdapter.insert(item);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns an empty list because every bean field maps straight to an integer or text column, so
   * no type converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
