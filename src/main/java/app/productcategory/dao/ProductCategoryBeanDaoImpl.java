/*
 * Stores and reads ProductCategoryBean rows in a Room-managed SQLite table of the same name,
 * mapping 30 columns to and from the entity's getters and setters. The constructor builds four
 * reusable statements: a replace-on-conflict insert for one entity, an abort-on-conflict insert
 * for a list, an abort-on-conflict update keyed on id, and a delete of every row. Each write
 * method wraps its statement in its own transaction, which commits only if the statement finishes
 * without throwing. Four read methods run SELECT * queries that differ only in filter and sort
 * order, then rebuild entities column by column. The config, display_name, short_display_name and
 * subs columns pass through JSON converters that the read and write paths share.
 */
package app.productcategory.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornebex.mark.api_common.model.ProductCategoryBean;
import com.dornebex.mark.api_invest.dao.ProductCategoryBeanDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.db.converter.CategorySubsListConverter;
import app.db.converter.LangConfigConverter;
import app.db.converter.ProductCategoryConfigConverter;

/**
 * Implements the ProductCategoryBeanDao contract on top of one RoomDatabase. Every field is final
 * and set during construction, so one instance can serve repeated calls. Each adapter and the
 * shared statement keeps its compiled SQL and hands it back out, instead of recompiling on every
 * call. Adding or renaming a column means editing five places in step: the three bind methods,
 * their SQL strings, and the four cursor-reading blocks.
 */
public final class ProductCategoryBeanDaoImpl implements ProductCategoryBeanDao {
  /**
   * The database that every method asserts on, opens transactions on and queries through. The
   * adapters are built on this same instance, so their statements run inside the transactions
   * these methods open.
   */
  public final RoomDatabase database;

  /**
   * Compiled INSERT OR REPLACE statement, used only by insert(ProductCategoryBean). With REPLACE,
   * SQLite removes any existing row that conflicts on a unique or primary-key constraint and then
   * writes the new one. Inserting an entity whose key is already stored therefore overwrites the
   * row instead of failing.
   */
  public final EntityInsertionAdapter<ProductCategoryBean> insertAdapter;

  /**
   * Compiled INSERT OR ABORT statement, used only by the list overload of insert. A constraint
   * conflict makes SQLite abort the statement and raise an error, so this path fails where the
   * single-entity insert would overwrite.
   */
  public final EntityInsertionAdapter<ProductCategoryBean> insertOrAbortAdapter;

  /**
   * Compiled UPDATE OR ABORT statement keyed on id. Despite the adapter type's name, only the
   * update query is ever built here, and update() drives it through handleMultiple.
   */
  public final EntityDeletionOrUpdateAdapter<ProductCategoryBean> updateAdapter;

  /**
   * Turns the entity's config value into text for column 20 on writes, and back again on reads.
   * Reads and writes share this one instance, so stored rows round-trip as long as its toJson and
   * fromJson agree.
   */
  public final ProductCategoryConfigConverter configConverter = new ProductCategoryConfigConverter();

  /**
   * Converter shared by two columns, display_name (21) and short_display_name (22). A change to
   * its format affects how both are stored and parsed.
   */
  public final LangConfigConverter displayNameConverter = new LangConfigConverter();

  /**
   * Converts the entity's subs value to and from the text held in column 30, on both the write and
   * read paths.
   */
  public final CategorySubsListConverter subsConverter = new CategorySubsListConverter();

  /**
   * Reusable compiled statement for deleteAll. SharedSQLiteStatement hands out a cached compiled
   * statement on acquire and takes it back on release.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * Only builds the statement objects; no SQL runs here. Room compiles each createQuery string
   * when its statement is first acquired, so a malformed query would surface on the first call
   * that uses it, not at construction.
   */
  public ProductCategoryBeanDaoImpl(final RoomDatabase database) {
    this.database = database;
    // Replace-on-conflict insert adapter. Its bind fills placeholders in the exact column order of
    // its createQuery string.
    this.insertAdapter = new EntityInsertionAdapter<ProductCategoryBean>(database) {
      // Placeholder indices start at 1 and follow the column list in createQuery: id is 1, options
      // is 5, seq is 12, config is 20, subs is 30. Shifting one index without the SQL would
      // silently store values in the wrong columns. Each nullable text getter is checked first, so
      // a null value becomes SQL NULL through bindNull instead of being passed to bindString.
      @Override
      public void bind(SupportSQLiteStatement statement,
          final ProductCategoryBean entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getBase_currency() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBase_currency());
        }
        if (entity.getQuote_currency() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getQuote_currency());
        }
        if (entity.getSide() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSide());
        }
        // Numeric columns are bound with bindLong and have no null branch; the int value is
        // widened to long, for example an options value of 3 is stored as 3.
        statement.bindLong(5, entity.getOptions());
        if (entity.getRemark() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRemark());
        }
        // recommend_weight is the descending sort key used by queryBuilderByStatusRecommendWeight.
        statement.bindLong(7, entity.getRecommend_weight());
        if (entity.getCtime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCtime());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getStatus());
        }
        if (entity.getLabel() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLabel());
        }
        if (entity.getDesc() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDesc());
        }
        // seq is the descending sort key for queryBuilderBySeq and queryBuilderByStatusSeq.
        statement.bindLong(12, entity.getSeq());
        if (entity.getFeature() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getFeature());
        }
        if (entity.getVideo_introduction() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getVideo_introduction());
        }
        if (entity.getArticle_id() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getArticle_id());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getUrl());
        }
        if (entity.getKyc_level() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getKyc_level());
        }
        if (entity.getProduct_url() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getProduct_url());
        }
        if (entity.getProduct_detail_url() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getProduct_detail_url());
        }
        final String _tmp;
        // Structured values are serialised before binding. When the converter returns null, column
        // 20 gets SQL NULL rather than a text value.
        _tmp = configConverter.toJson(entity.getConfig());
        if (_tmp == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp);
        }
        final String _tmp_1;
        // display_name goes through the same converter as short_display_name, bound at 22.
        _tmp_1 = displayNameConverter.toJson(entity.getDisplay_name());
        if (_tmp_1 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = displayNameConverter.toJson(entity.getShort_display_name());
        if (_tmp_2 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_2);
        }
        // display_name_str is a separate plain-text column. Nothing in this class derives it from
        // the JSON display_name or keeps the two in step; each is stored exactly as the entity
        // holds it.
        if (entity.getDisplay_name_str() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getDisplay_name_str());
        }
        if (entity.getShort_display_name_str() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getShort_display_name_str());
        }
        if (entity.getSmall_logo() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getSmall_logo());
        }
        if (entity.getBig_logo() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getBig_logo());
        }
        // min_version_android is bound as a plain integer and read back with getInt, with no
        // conversion either way.
        statement.bindLong(27, entity.getMin_version_android());
        if (entity.getBlock_region() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getBlock_region());
        }
        final int _tmp_3;
        // SQLite has no boolean type, so cashier_switch is stored as 1 for true and 0 for false.
        // The read methods map any non-zero value back to true.
        _tmp_3 = entity.getCashier_switch() ? 1 : 0;
        statement.bindLong(29, _tmp_3);
        final String _tmp_4;
        // subs is serialised last; its placeholder, 30, is the final one in the VALUES list.
        _tmp_4 = subsConverter.toJson(entity.getSubs());
        if (_tmp_4 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_4);
        }
      }

      @Override
      public String createQuery() {
        // Lists 30 columns against 30 placeholders, and both counts must match the bind indices
        // above. Every name is backtick-quoted, which also lets desc, an SQL keyword, work as a
        // column name.
        return "INSERT OR REPLACE INTO `ProductCategoryBean` (`id`,`base_currency`,`quote_currency`,`side`,`options`,`remark`,`recommend_weight`,`ctime`,`status`,`label`,`desc`,`seq`,`feature`,`video_introduction`,`article_id`,`url`,`kyc_level`,`product_url`,`product_detail_url`,`config`,`display_name`,`short_display_name`,`display_name_str`,`short_display_name_str`,`small_logo`,`big_logo`,`min_version_android`,`block_region`,`cashier_switch`,`subs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Abort-on-conflict insert adapter. Its bind body matches the replace adapter line for line;
    // only the SQL verb in createQuery differs. Any column change must be copied into this bind
    // too.
    this.insertOrAbortAdapter = new EntityInsertionAdapter<ProductCategoryBean>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement,
          final ProductCategoryBean entity) {
        // Same null-to-NULL handling and index layout as the replace adapter, so a row written by
        // either insert path is read back identically.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getBase_currency() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBase_currency());
        }
        if (entity.getQuote_currency() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getQuote_currency());
        }
        if (entity.getSide() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSide());
        }
        statement.bindLong(5, entity.getOptions());
        if (entity.getRemark() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRemark());
        }
        statement.bindLong(7, entity.getRecommend_weight());
        if (entity.getCtime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCtime());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getStatus());
        }
        if (entity.getLabel() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLabel());
        }
        if (entity.getDesc() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDesc());
        }
        statement.bindLong(12, entity.getSeq());
        if (entity.getFeature() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getFeature());
        }
        if (entity.getVideo_introduction() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getVideo_introduction());
        }
        if (entity.getArticle_id() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getArticle_id());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getUrl());
        }
        if (entity.getKyc_level() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getKyc_level());
        }
        if (entity.getProduct_url() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getProduct_url());
        }
        if (entity.getProduct_detail_url() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getProduct_detail_url());
        }
        final String _tmp;
        // config is serialised with the same converter instance as in the replace path.
        _tmp = configConverter.toJson(entity.getConfig());
        if (_tmp == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = displayNameConverter.toJson(entity.getDisplay_name());
        if (_tmp_1 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = displayNameConverter.toJson(entity.getShort_display_name());
        if (_tmp_2 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_2);
        }
        if (entity.getDisplay_name_str() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getDisplay_name_str());
        }
        if (entity.getShort_display_name_str() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getShort_display_name_str());
        }
        if (entity.getSmall_logo() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getSmall_logo());
        }
        if (entity.getBig_logo() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getBig_logo());
        }
        statement.bindLong(27, entity.getMin_version_android());
        if (entity.getBlock_region() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getBlock_region());
        }
        final int _tmp_3;
        // Same 1/0 encoding of cashier_switch as the replace path.
        _tmp_3 = entity.getCashier_switch() ? 1 : 0;
        statement.bindLong(29, _tmp_3);
        final String _tmp_4;
        _tmp_4 = subsConverter.toJson(entity.getSubs());
        if (_tmp_4 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_4);
        }
      }

      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation undoes only this statement's changes and throws.
        // Earlier rows of the same list are removed only because the caller's transaction then
        // ends without being marked successful.
        return "INSERT OR ABORT INTO `ProductCategoryBean` (`id`,`base_currency`,`quote_currency`,`side`,`options`,`remark`,`recommend_weight`,`ctime`,`status`,`label`,`desc`,`seq`,`feature`,`video_introduction`,`article_id`,`url`,`kyc_level`,`product_url`,`product_detail_url`,`config`,`display_name`,`short_display_name`,`display_name_str`,`short_display_name_str`,`small_logo`,`big_logo`,`min_version_android`,`block_region`,`cashier_switch`,`subs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Update adapter needing 31 parameters: 30 for the SET clause, in the same order as the
    // inserts, plus one more for the WHERE clause.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ProductCategoryBean>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement,
          final ProductCategoryBean entity) {
        // The id is written into SET at index 1 as well as into the WHERE clause. Since both carry
        // the same value, a matched row keeps its id.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getBase_currency() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBase_currency());
        }
        if (entity.getQuote_currency() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getQuote_currency());
        }
        if (entity.getSide() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSide());
        }
        statement.bindLong(5, entity.getOptions());
        if (entity.getRemark() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRemark());
        }
        statement.bindLong(7, entity.getRecommend_weight());
        if (entity.getCtime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCtime());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getStatus());
        }
        if (entity.getLabel() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLabel());
        }
        if (entity.getDesc() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDesc());
        }
        statement.bindLong(12, entity.getSeq());
        if (entity.getFeature() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getFeature());
        }
        if (entity.getVideo_introduction() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getVideo_introduction());
        }
        if (entity.getArticle_id() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getArticle_id());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getUrl());
        }
        if (entity.getKyc_level() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getKyc_level());
        }
        if (entity.getProduct_url() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getProduct_url());
        }
        if (entity.getProduct_detail_url() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getProduct_detail_url());
        }
        final String _tmp;
        _tmp = configConverter.toJson(entity.getConfig());
        if (_tmp == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp);
        }
        final String _tmp_1;
        // display_name and short_display_name are re-serialised on every update, even if only some
        // other field changed.
        _tmp_1 = displayNameConverter.toJson(entity.getDisplay_name());
        if (_tmp_1 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = displayNameConverter.toJson(entity.getShort_display_name());
        if (_tmp_2 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_2);
        }
        if (entity.getDisplay_name_str() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getDisplay_name_str());
        }
        if (entity.getShort_display_name_str() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getShort_display_name_str());
        }
        if (entity.getSmall_logo() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getSmall_logo());
        }
        if (entity.getBig_logo() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getBig_logo());
        }
        statement.bindLong(27, entity.getMin_version_android());
        if (entity.getBlock_region() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getBlock_region());
        }
        final int _tmp_3;
        // cashier_switch is stored as 1/0 on updates as well.
        _tmp_3 = entity.getCashier_switch() ? 1 : 0;
        statement.bindLong(29, _tmp_3);
        final String _tmp_4;
        _tmp_4 = subsConverter.toJson(entity.getSubs());
        if (_tmp_4 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_4);
        }
        // Id for the WHERE clause
        if (entity.getId() == null) {
          // A null id binds NULL here, and WHERE `id` = NULL never matches in SQL, so the update
          // changes no rows for that entity.
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getId());
        }
      }

      @Override
      public String createQuery() {
        // Every column is overwritten with the entity's current values. A field left null on the
        // entity becomes NULL in the row, even if it held a value before. OR ABORT makes a
        // constraint violation throw, which rolls back the whole update() call.
        return "UPDATE OR ABORT `ProductCategoryBean` SET `id` = ?,`base_currency` = ?,`quote_currency` = ?,`side` = ?,`options` = ?,`remark` = ?,`recommend_weight` = ?,`ctime` = ?,`status` = ?,`label` = ?,`desc` = ?,`seq` = ?,`feature` = ?,`video_introduction` = ?,`article_id` = ?,`url` = ?,`kyc_level` = ?,`product_url` = ?,`product_detail_url` = ?,`config` = ?,`display_name` = ?,`short_display_name` = ?,`display_name_str` = ?,`short_display_name_str` = ?,`small_logo` = ?,`big_logo` = ?,`min_version_android` = ?,`block_region` = ?,`cashier_switch` = ?,`subs` = ? WHERE `id` = ?";
      }
    };
    // Shared statement for deleteAll; it is compiled once and reused on later calls.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The condition 1=1 is true for every row, so this empties the table, the same as a DELETE
        // with no WHERE clause.
        final String _query = "delete from ProductCategoryBean where 1=1";
        return _query;
      }
    };
  }

  /**
   * Runs its steps in order: assert, acquire the statement, begin a transaction, execute, mark
   * success, end the transaction, release the statement. The finally block ends the transaction
   * and returns the statement even when execution throws.
   */
  @Override
  public void deleteAll() {
    // Room's check that this blocking call is not being made from inside a coroutine-based
    // transaction, where running it directly could deadlock or bypass that transaction.
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // no other caller reuses it mid-execution.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      // Returns the number of deleted rows, which this method discards; an empty table simply
      // deletes zero rows and still commits.
      _stmt.executeUpdateDelete();
      // Reached only if the delete did not throw; without this mark, endTransaction would roll
      // back.
      database.setTransactionSuccessful();
    } finally {
      // Commits when marked successful, otherwise rolls back, so a failed delete leaves every row
      // in place.
      database.endTransaction();
      // Returns the compiled statement for reuse. It must come after endTransaction and inside
      // finally, or a thrown delete would keep the statement checked out.
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Writes one entity with replace-on-conflict semantics. The list overload below aborts on
   * conflict instead, so the overload a caller picks decides what happens to an existing row. A
   * null argument fails inside bind, at entity.getId(), before any SQL runs, and the transaction
   * rolls back.
   */
  @Override
  public void insert(final ProductCategoryBean productCategory) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The adapter acquires its cached statement, binds all 30 values and executes. An exception
      // skips the success mark below.
      insertAdapter.insert(productCategory);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Updates each given entity in one transaction, so either all of them are applied or, if one
   * throws, none are. An empty call opens and commits a transaction that changes nothing.
   */
  @Override
  public void update(final ProductCategoryBean... productCategory) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Binds and executes the update once per entity, in argument order. The returned total of
      // affected rows is discarded here, so a caller cannot tell whether any id matched.
      updateAdapter.handleMultiple(productCategory);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Looks up rows by id and returns a list rather than a single entity. No row gives an empty
   * list, never null.
   */
  @Override
  public List<ProductCategoryBean> queryBuilder(final String args) {
    final String _sql = "SELECT * FROM ProductCategoryBean where id=?";
    // Takes a pooled query object with room for one bound argument; it must be released in the
    // finally block so the pool gets it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and id=NULL is never true in SQL, so a null id always yields an
    // empty list.
    if (args == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, args);
    }
    database.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal. The cursor
    // stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, rather than per row.
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent from the
      // SELECT * result, for example when the table lacks subs.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBaseCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency");
      final int _cursorIndexOfQuoteCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_currency");
      final int _cursorIndexOfSide = CursorUtil.getColumnIndexOrThrow(_cursor, "side");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfRecommendWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend_weight");
      final int _cursorIndexOfCtime = CursorUtil.getColumnIndexOrThrow(_cursor, "ctime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "feature");
      final int _cursorIndexOfVideoIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "video_introduction");
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfKycLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "kyc_level");
      final int _cursorIndexOfProductUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_url");
      final int _cursorIndexOfProductDetailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_detail_url");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfShortDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_display_name");
      final int _cursorIndexOfDisplayNameStr = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name_str");
      final int _cursorIndexOfShortDisplayNameStr = CursorUtil.getColumnIndexOrThrow(_cursor, "short_display_name_str");
      final int _cursorIndexOfSmallLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "small_logo");
      final int _cursorIndexOfBigLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "big_logo");
      final int _cursorIndexOfMinVersionAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_version_android");
      final int _cursorIndexOfBlockRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "block_region");
      final int _cursorIndexOfCashierSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier_switch");
      final int _cursorIndexOfSubs = CursorUtil.getColumnIndexOrThrow(_cursor, "subs");
      // Sizes the list to the cursor's row count, so the loop adds rows without the list having to
      // grow.
      final List<ProductCategoryBean> _result = new ArrayList<ProductCategoryBean>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one. On an
      // empty result the loop never runs.
      while (_cursor.moveToNext()) {
        final ProductCategoryBean _item;
        // A new entity is built for each row and filled through its setters; rows never share an
        // instance.
        _item = new ProductCategoryBean();
        final String _tmpId;
        // Text columns are checked with isNull first, so SQL NULL becomes a Java null rather than
        // whatever getString would return for it.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpBase_currency;
        if (_cursor.isNull(_cursorIndexOfBaseCurrency)) {
          _tmpBase_currency = null;
        } else {
          _tmpBase_currency = _cursor.getString(_cursorIndexOfBaseCurrency);
        }
        _item.setBase_currency(_tmpBase_currency);
        final String _tmpQuote_currency;
        if (_cursor.isNull(_cursorIndexOfQuoteCurrency)) {
          _tmpQuote_currency = null;
        } else {
          _tmpQuote_currency = _cursor.getString(_cursorIndexOfQuoteCurrency);
        }
        _item.setQuote_currency(_tmpQuote_currency);
        final String _tmpSide;
        if (_cursor.isNull(_cursorIndexOfSide)) {
          _tmpSide = null;
        } else {
          _tmpSide = _cursor.getString(_cursorIndexOfSide);
        }
        _item.setSide(_tmpSide);
        final int _tmpOptions;
        // Integer columns are read with getInt directly and have no null check, unlike the text
        // columns.
        _tmpOptions = _cursor.getInt(_cursorIndexOfOptions);
        _item.setOptions(_tmpOptions);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final int _tmpRecommend_weight;
        _tmpRecommend_weight = _cursor.getInt(_cursorIndexOfRecommendWeight);
        _item.setRecommend_weight(_tmpRecommend_weight);
        final String _tmpCtime;
        if (_cursor.isNull(_cursorIndexOfCtime)) {
          _tmpCtime = null;
        } else {
          _tmpCtime = _cursor.getString(_cursorIndexOfCtime);
        }
        _item.setCtime(_tmpCtime);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _item.setDesc(_tmpDesc);
        final int _tmpSeq;
        _tmpSeq = _cursor.getInt(_cursorIndexOfSeq);
        _item.setSeq(_tmpSeq);
        final String _tmpFeature;
        if (_cursor.isNull(_cursorIndexOfFeature)) {
          _tmpFeature = null;
        } else {
          _tmpFeature = _cursor.getString(_cursorIndexOfFeature);
        }
        _item.setFeature(_tmpFeature);
        final String _tmpVideo_introduction;
        if (_cursor.isNull(_cursorIndexOfVideoIntroduction)) {
          _tmpVideo_introduction = null;
        } else {
          _tmpVideo_introduction = _cursor.getString(_cursorIndexOfVideoIntroduction);
        }
        _item.setVideo_introduction(_tmpVideo_introduction);
        final String _tmpArticle_id;
        if (_cursor.isNull(_cursorIndexOfArticleId)) {
          _tmpArticle_id = null;
        } else {
          _tmpArticle_id = _cursor.getString(_cursorIndexOfArticleId);
        }
        _item.setArticle_id(_tmpArticle_id);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpKyc_level;
        if (_cursor.isNull(_cursorIndexOfKycLevel)) {
          _tmpKyc_level = null;
        } else {
          _tmpKyc_level = _cursor.getString(_cursorIndexOfKycLevel);
        }
        _item.setKyc_level(_tmpKyc_level);
        final String _tmpProduct_url;
        if (_cursor.isNull(_cursorIndexOfProductUrl)) {
          _tmpProduct_url = null;
        } else {
          _tmpProduct_url = _cursor.getString(_cursorIndexOfProductUrl);
        }
        _item.setProduct_url(_tmpProduct_url);
        final String _tmpProduct_detail_url;
        if (_cursor.isNull(_cursorIndexOfProductDetailUrl)) {
          _tmpProduct_detail_url = null;
        } else {
          _tmpProduct_detail_url = _cursor.getString(_cursorIndexOfProductDetailUrl);
        }
        _item.setProduct_detail_url(_tmpProduct_detail_url);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfConfig);
        }
        // The raw text, or null, is handed to fromJson unchanged. Whatever the converter returns
        // for null is what the entity receives.
        _item.setConfig(configConverter.fromJson(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item.setDisplay_name(displayNameConverter.fromJson(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfShortDisplayName)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfShortDisplayName);
        }
        // short_display_name is parsed by the same converter instance as display_name above.
        _item.setShort_display_name(displayNameConverter.fromJson(_tmp_2));
        final String _tmpDisplay_name_str;
        if (_cursor.isNull(_cursorIndexOfDisplayNameStr)) {
          _tmpDisplay_name_str = null;
        } else {
          _tmpDisplay_name_str = _cursor.getString(_cursorIndexOfDisplayNameStr);
        }
        _item.setDisplay_name_str(_tmpDisplay_name_str);
        final String _tmpShort_display_name_str;
        if (_cursor.isNull(_cursorIndexOfShortDisplayNameStr)) {
          _tmpShort_display_name_str = null;
        } else {
          _tmpShort_display_name_str = _cursor.getString(_cursorIndexOfShortDisplayNameStr);
        }
        _item.setShort_display_name_str(_tmpShort_display_name_str);
        final String _tmpSmall_logo;
        if (_cursor.isNull(_cursorIndexOfSmallLogo)) {
          _tmpSmall_logo = null;
        } else {
          _tmpSmall_logo = _cursor.getString(_cursorIndexOfSmallLogo);
        }
        _item.setSmall_logo(_tmpSmall_logo);
        final String _tmpBig_logo;
        if (_cursor.isNull(_cursorIndexOfBigLogo)) {
          _tmpBig_logo = null;
        } else {
          _tmpBig_logo = _cursor.getString(_cursorIndexOfBigLogo);
        }
        _item.setBig_logo(_tmpBig_logo);
        final int _tmpMin_version_android;
        _tmpMin_version_android = _cursor.getInt(_cursorIndexOfMinVersionAndroid);
        _item.setMin_version_android(_tmpMin_version_android);
        final String _tmpBlock_region;
        if (_cursor.isNull(_cursorIndexOfBlockRegion)) {
          _tmpBlock_region = null;
        } else {
          _tmpBlock_region = _cursor.getString(_cursorIndexOfBlockRegion);
        }
        _item.setBlock_region(_tmpBlock_region);
        final boolean _tmpCashier_switch;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCashierSwitch);
        // Any non-zero stored value reads as true: 1 gives true, 0 gives false, and 2 also gives
        // true.
        _tmpCashier_switch = _tmp_3 != 0;
        _item.setCashier_switch(_tmpCashier_switch);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSubs)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSubs);
        }
        // subs is the last column read, matching its last position in the insert and update column
        // lists.
        _item.setSubs(subsConverter.fromJson(_tmp_4));
        _result.add(_item);
      }
      // The list is returned from inside try, and the finally block still runs before the caller
      // receives it.
      return _result;
    } finally {
      // Closes the cursor and then returns the pooled query object. Skipping either would leak the
      // cursor or hold the pool slot.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row, highest seq first. Rows with equal seq have no defined relative order,
   * because the query sorts on seq alone.
   */
  @Override
  public List<ProductCategoryBean> queryBuilderBySeq() {
    final String _sql = "SELECT * FROM ProductCategoryBean order by seq desc";
    // No arguments to bind, so the pooled query is acquired with zero slots and bound to nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Same name-based column lookup as queryBuilder; the SELECT * result must still include
      // every column named here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBaseCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency");
      final int _cursorIndexOfQuoteCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_currency");
      final int _cursorIndexOfSide = CursorUtil.getColumnIndexOrThrow(_cursor, "side");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfRecommendWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend_weight");
      final int _cursorIndexOfCtime = CursorUtil.getColumnIndexOrThrow(_cursor, "ctime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "feature");
      final int _cursorIndexOfVideoIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "video_introduction");
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfKycLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "kyc_level");
      final int _cursorIndexOfProductUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_url");
      final int _cursorIndexOfProductDetailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_detail_url");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfShortDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_display_name");
      final int _cursorIndexOfDisplayNameStr = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name_str");
      final int _cursorIndexOfShortDisplayNameStr = CursorUtil.getColumnIndexOrThrow(_cursor, "short_display_name_str");
      final int _cursorIndexOfSmallLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "small_logo");
      final int _cursorIndexOfBigLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "big_logo");
      final int _cursorIndexOfMinVersionAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_version_android");
      final int _cursorIndexOfBlockRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "block_region");
      final int _cursorIndexOfCashierSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier_switch");
      final int _cursorIndexOfSubs = CursorUtil.getColumnIndexOrThrow(_cursor, "subs");
      // Capacity comes from the full table's row count, since this query has no filter.
      final List<ProductCategoryBean> _result = new ArrayList<ProductCategoryBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductCategoryBean _item;
        _item = new ProductCategoryBean();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpBase_currency;
        if (_cursor.isNull(_cursorIndexOfBaseCurrency)) {
          _tmpBase_currency = null;
        } else {
          _tmpBase_currency = _cursor.getString(_cursorIndexOfBaseCurrency);
        }
        _item.setBase_currency(_tmpBase_currency);
        final String _tmpQuote_currency;
        if (_cursor.isNull(_cursorIndexOfQuoteCurrency)) {
          _tmpQuote_currency = null;
        } else {
          _tmpQuote_currency = _cursor.getString(_cursorIndexOfQuoteCurrency);
        }
        _item.setQuote_currency(_tmpQuote_currency);
        final String _tmpSide;
        if (_cursor.isNull(_cursorIndexOfSide)) {
          _tmpSide = null;
        } else {
          _tmpSide = _cursor.getString(_cursorIndexOfSide);
        }
        _item.setSide(_tmpSide);
        final int _tmpOptions;
        _tmpOptions = _cursor.getInt(_cursorIndexOfOptions);
        _item.setOptions(_tmpOptions);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final int _tmpRecommend_weight;
        _tmpRecommend_weight = _cursor.getInt(_cursorIndexOfRecommendWeight);
        _item.setRecommend_weight(_tmpRecommend_weight);
        final String _tmpCtime;
        if (_cursor.isNull(_cursorIndexOfCtime)) {
          _tmpCtime = null;
        } else {
          _tmpCtime = _cursor.getString(_cursorIndexOfCtime);
        }
        _item.setCtime(_tmpCtime);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _item.setDesc(_tmpDesc);
        final int _tmpSeq;
        // The seq read here is the value the query sorted on, so the returned list is
        // non-increasing in seq.
        _tmpSeq = _cursor.getInt(_cursorIndexOfSeq);
        _item.setSeq(_tmpSeq);
        final String _tmpFeature;
        if (_cursor.isNull(_cursorIndexOfFeature)) {
          _tmpFeature = null;
        } else {
          _tmpFeature = _cursor.getString(_cursorIndexOfFeature);
        }
        _item.setFeature(_tmpFeature);
        final String _tmpVideo_introduction;
        if (_cursor.isNull(_cursorIndexOfVideoIntroduction)) {
          _tmpVideo_introduction = null;
        } else {
          _tmpVideo_introduction = _cursor.getString(_cursorIndexOfVideoIntroduction);
        }
        _item.setVideo_introduction(_tmpVideo_introduction);
        final String _tmpArticle_id;
        if (_cursor.isNull(_cursorIndexOfArticleId)) {
          _tmpArticle_id = null;
        } else {
          _tmpArticle_id = _cursor.getString(_cursorIndexOfArticleId);
        }
        _item.setArticle_id(_tmpArticle_id);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpKyc_level;
        if (_cursor.isNull(_cursorIndexOfKycLevel)) {
          _tmpKyc_level = null;
        } else {
          _tmpKyc_level = _cursor.getString(_cursorIndexOfKycLevel);
        }
        _item.setKyc_level(_tmpKyc_level);
        final String _tmpProduct_url;
        if (_cursor.isNull(_cursorIndexOfProductUrl)) {
          _tmpProduct_url = null;
        } else {
          _tmpProduct_url = _cursor.getString(_cursorIndexOfProductUrl);
        }
        _item.setProduct_url(_tmpProduct_url);
        final String _tmpProduct_detail_url;
        if (_cursor.isNull(_cursorIndexOfProductDetailUrl)) {
          _tmpProduct_detail_url = null;
        } else {
          _tmpProduct_detail_url = _cursor.getString(_cursorIndexOfProductDetailUrl);
        }
        _item.setProduct_detail_url(_tmpProduct_detail_url);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfConfig);
        }
        _item.setConfig(configConverter.fromJson(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item.setDisplay_name(displayNameConverter.fromJson(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfShortDisplayName)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfShortDisplayName);
        }
        _item.setShort_display_name(displayNameConverter.fromJson(_tmp_2));
        final String _tmpDisplay_name_str;
        if (_cursor.isNull(_cursorIndexOfDisplayNameStr)) {
          _tmpDisplay_name_str = null;
        } else {
          _tmpDisplay_name_str = _cursor.getString(_cursorIndexOfDisplayNameStr);
        }
        _item.setDisplay_name_str(_tmpDisplay_name_str);
        final String _tmpShort_display_name_str;
        if (_cursor.isNull(_cursorIndexOfShortDisplayNameStr)) {
          _tmpShort_display_name_str = null;
        } else {
          _tmpShort_display_name_str = _cursor.getString(_cursorIndexOfShortDisplayNameStr);
        }
        _item.setShort_display_name_str(_tmpShort_display_name_str);
        final String _tmpSmall_logo;
        if (_cursor.isNull(_cursorIndexOfSmallLogo)) {
          _tmpSmall_logo = null;
        } else {
          _tmpSmall_logo = _cursor.getString(_cursorIndexOfSmallLogo);
        }
        _item.setSmall_logo(_tmpSmall_logo);
        final String _tmpBig_logo;
        if (_cursor.isNull(_cursorIndexOfBigLogo)) {
          _tmpBig_logo = null;
        } else {
          _tmpBig_logo = _cursor.getString(_cursorIndexOfBigLogo);
        }
        _item.setBig_logo(_tmpBig_logo);
        final int _tmpMin_version_android;
        _tmpMin_version_android = _cursor.getInt(_cursorIndexOfMinVersionAndroid);
        _item.setMin_version_android(_tmpMin_version_android);
        final String _tmpBlock_region;
        if (_cursor.isNull(_cursorIndexOfBlockRegion)) {
          _tmpBlock_region = null;
        } else {
          _tmpBlock_region = _cursor.getString(_cursorIndexOfBlockRegion);
        }
        _item.setBlock_region(_tmpBlock_region);
        final boolean _tmpCashier_switch;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCashierSwitch);
        // Same non-zero-is-true decoding of cashier_switch as in the other read methods.
        _tmpCashier_switch = _tmp_3 != 0;
        _item.setCashier_switch(_tmpCashier_switch);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSubs)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSubs);
        }
        _item.setSubs(subsConverter.fromJson(_tmp_4));
        _result.add(_item);
      }
      // The list keeps the cursor's order, so callers receive the database's descending sort
      // unchanged.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only rows whose status matches 2 in the SQL filter, ordered by recommend_weight from
   * highest to lowest. Rows with equal weight have no defined order.
   */
  @Override
  public List<ProductCategoryBean> queryBuilderByStatusRecommendWeight() {
    // Filtering and sorting both happen in SQLite, so the Java loop only converts rows and never
    // skips or reorders them.
    final String _sql = "SELECT * FROM ProductCategoryBean where status=2 order by recommend_weight desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBaseCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency");
      final int _cursorIndexOfQuoteCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_currency");
      final int _cursorIndexOfSide = CursorUtil.getColumnIndexOrThrow(_cursor, "side");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfRecommendWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend_weight");
      final int _cursorIndexOfCtime = CursorUtil.getColumnIndexOrThrow(_cursor, "ctime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "feature");
      final int _cursorIndexOfVideoIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "video_introduction");
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfKycLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "kyc_level");
      final int _cursorIndexOfProductUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_url");
      final int _cursorIndexOfProductDetailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_detail_url");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfShortDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_display_name");
      final int _cursorIndexOfDisplayNameStr = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name_str");
      final int _cursorIndexOfShortDisplayNameStr = CursorUtil.getColumnIndexOrThrow(_cursor, "short_display_name_str");
      final int _cursorIndexOfSmallLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "small_logo");
      final int _cursorIndexOfBigLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "big_logo");
      final int _cursorIndexOfMinVersionAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_version_android");
      final int _cursorIndexOfBlockRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "block_region");
      final int _cursorIndexOfCashierSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier_switch");
      final int _cursorIndexOfSubs = CursorUtil.getColumnIndexOrThrow(_cursor, "subs");
      // Capacity equals the number of rows that passed the status filter, not the table size.
      final List<ProductCategoryBean> _result = new ArrayList<ProductCategoryBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductCategoryBean _item;
        _item = new ProductCategoryBean();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpBase_currency;
        if (_cursor.isNull(_cursorIndexOfBaseCurrency)) {
          _tmpBase_currency = null;
        } else {
          _tmpBase_currency = _cursor.getString(_cursorIndexOfBaseCurrency);
        }
        _item.setBase_currency(_tmpBase_currency);
        final String _tmpQuote_currency;
        if (_cursor.isNull(_cursorIndexOfQuoteCurrency)) {
          _tmpQuote_currency = null;
        } else {
          _tmpQuote_currency = _cursor.getString(_cursorIndexOfQuoteCurrency);
        }
        _item.setQuote_currency(_tmpQuote_currency);
        final String _tmpSide;
        if (_cursor.isNull(_cursorIndexOfSide)) {
          _tmpSide = null;
        } else {
          _tmpSide = _cursor.getString(_cursorIndexOfSide);
        }
        _item.setSide(_tmpSide);
        final int _tmpOptions;
        _tmpOptions = _cursor.getInt(_cursorIndexOfOptions);
        _item.setOptions(_tmpOptions);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final int _tmpRecommend_weight;
        // recommend_weight is read back with getInt; it is the value the query ordered by.
        _tmpRecommend_weight = _cursor.getInt(_cursorIndexOfRecommendWeight);
        _item.setRecommend_weight(_tmpRecommend_weight);
        final String _tmpCtime;
        if (_cursor.isNull(_cursorIndexOfCtime)) {
          _tmpCtime = null;
        } else {
          _tmpCtime = _cursor.getString(_cursorIndexOfCtime);
        }
        _item.setCtime(_tmpCtime);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _item.setDesc(_tmpDesc);
        final int _tmpSeq;
        _tmpSeq = _cursor.getInt(_cursorIndexOfSeq);
        _item.setSeq(_tmpSeq);
        final String _tmpFeature;
        if (_cursor.isNull(_cursorIndexOfFeature)) {
          _tmpFeature = null;
        } else {
          _tmpFeature = _cursor.getString(_cursorIndexOfFeature);
        }
        _item.setFeature(_tmpFeature);
        final String _tmpVideo_introduction;
        if (_cursor.isNull(_cursorIndexOfVideoIntroduction)) {
          _tmpVideo_introduction = null;
        } else {
          _tmpVideo_introduction = _cursor.getString(_cursorIndexOfVideoIntroduction);
        }
        _item.setVideo_introduction(_tmpVideo_introduction);
        final String _tmpArticle_id;
        if (_cursor.isNull(_cursorIndexOfArticleId)) {
          _tmpArticle_id = null;
        } else {
          _tmpArticle_id = _cursor.getString(_cursorIndexOfArticleId);
        }
        _item.setArticle_id(_tmpArticle_id);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpKyc_level;
        if (_cursor.isNull(_cursorIndexOfKycLevel)) {
          _tmpKyc_level = null;
        } else {
          _tmpKyc_level = _cursor.getString(_cursorIndexOfKycLevel);
        }
        _item.setKyc_level(_tmpKyc_level);
        final String _tmpProduct_url;
        if (_cursor.isNull(_cursorIndexOfProductUrl)) {
          _tmpProduct_url = null;
        } else {
          _tmpProduct_url = _cursor.getString(_cursorIndexOfProductUrl);
        }
        _item.setProduct_url(_tmpProduct_url);
        final String _tmpProduct_detail_url;
        if (_cursor.isNull(_cursorIndexOfProductDetailUrl)) {
          _tmpProduct_detail_url = null;
        } else {
          _tmpProduct_detail_url = _cursor.getString(_cursorIndexOfProductDetailUrl);
        }
        _item.setProduct_detail_url(_tmpProduct_detail_url);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfConfig);
        }
        // config goes through the same fromJson path as in every other query, so all four reads
        // produce identical entities for the same row.
        _item.setConfig(configConverter.fromJson(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item.setDisplay_name(displayNameConverter.fromJson(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfShortDisplayName)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfShortDisplayName);
        }
        _item.setShort_display_name(displayNameConverter.fromJson(_tmp_2));
        final String _tmpDisplay_name_str;
        if (_cursor.isNull(_cursorIndexOfDisplayNameStr)) {
          _tmpDisplay_name_str = null;
        } else {
          _tmpDisplay_name_str = _cursor.getString(_cursorIndexOfDisplayNameStr);
        }
        _item.setDisplay_name_str(_tmpDisplay_name_str);
        final String _tmpShort_display_name_str;
        if (_cursor.isNull(_cursorIndexOfShortDisplayNameStr)) {
          _tmpShort_display_name_str = null;
        } else {
          _tmpShort_display_name_str = _cursor.getString(_cursorIndexOfShortDisplayNameStr);
        }
        _item.setShort_display_name_str(_tmpShort_display_name_str);
        final String _tmpSmall_logo;
        if (_cursor.isNull(_cursorIndexOfSmallLogo)) {
          _tmpSmall_logo = null;
        } else {
          _tmpSmall_logo = _cursor.getString(_cursorIndexOfSmallLogo);
        }
        _item.setSmall_logo(_tmpSmall_logo);
        final String _tmpBig_logo;
        if (_cursor.isNull(_cursorIndexOfBigLogo)) {
          _tmpBig_logo = null;
        } else {
          _tmpBig_logo = _cursor.getString(_cursorIndexOfBigLogo);
        }
        _item.setBig_logo(_tmpBig_logo);
        final int _tmpMin_version_android;
        _tmpMin_version_android = _cursor.getInt(_cursorIndexOfMinVersionAndroid);
        _item.setMin_version_android(_tmpMin_version_android);
        final String _tmpBlock_region;
        if (_cursor.isNull(_cursorIndexOfBlockRegion)) {
          _tmpBlock_region = null;
        } else {
          _tmpBlock_region = _cursor.getString(_cursorIndexOfBlockRegion);
        }
        _item.setBlock_region(_tmpBlock_region);
        final boolean _tmpCashier_switch;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCashierSwitch);
        _tmpCashier_switch = _tmp_3 != 0;
        _item.setCashier_switch(_tmpCashier_switch);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSubs)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSubs);
        }
        // subs is parsed from its stored text exactly as in the other read methods.
        _item.setSubs(subsConverter.fromJson(_tmp_4));
        _result.add(_item);
      }
      // Returns an empty list when no row passes the status filter.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same status filter as queryBuilderByStatusRecommendWeight, but ordered by seq from highest to
   * lowest; equal seq values have no defined order.
   */
  @Override
  public List<ProductCategoryBean> queryBuilderByStatusSeq() {
    final String _sql = "SELECT * FROM ProductCategoryBean where status=2 order by seq desc";
    // Zero argument slots, because the filter value is written into the SQL text rather than
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBaseCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency");
      final int _cursorIndexOfQuoteCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_currency");
      final int _cursorIndexOfSide = CursorUtil.getColumnIndexOrThrow(_cursor, "side");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfRecommendWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend_weight");
      final int _cursorIndexOfCtime = CursorUtil.getColumnIndexOrThrow(_cursor, "ctime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "feature");
      final int _cursorIndexOfVideoIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "video_introduction");
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfKycLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "kyc_level");
      final int _cursorIndexOfProductUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_url");
      final int _cursorIndexOfProductDetailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_detail_url");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfShortDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_display_name");
      final int _cursorIndexOfDisplayNameStr = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name_str");
      final int _cursorIndexOfShortDisplayNameStr = CursorUtil.getColumnIndexOrThrow(_cursor, "short_display_name_str");
      final int _cursorIndexOfSmallLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "small_logo");
      final int _cursorIndexOfBigLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "big_logo");
      final int _cursorIndexOfMinVersionAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_version_android");
      final int _cursorIndexOfBlockRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "block_region");
      final int _cursorIndexOfCashierSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier_switch");
      final int _cursorIndexOfSubs = CursorUtil.getColumnIndexOrThrow(_cursor, "subs");
      // Capacity matches the filtered row count.
      final List<ProductCategoryBean> _result = new ArrayList<ProductCategoryBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductCategoryBean _item;
        _item = new ProductCategoryBean();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpBase_currency;
        if (_cursor.isNull(_cursorIndexOfBaseCurrency)) {
          _tmpBase_currency = null;
        } else {
          _tmpBase_currency = _cursor.getString(_cursorIndexOfBaseCurrency);
        }
        _item.setBase_currency(_tmpBase_currency);
        final String _tmpQuote_currency;
        if (_cursor.isNull(_cursorIndexOfQuoteCurrency)) {
          _tmpQuote_currency = null;
        } else {
          _tmpQuote_currency = _cursor.getString(_cursorIndexOfQuoteCurrency);
        }
        _item.setQuote_currency(_tmpQuote_currency);
        final String _tmpSide;
        if (_cursor.isNull(_cursorIndexOfSide)) {
          _tmpSide = null;
        } else {
          _tmpSide = _cursor.getString(_cursorIndexOfSide);
        }
        _item.setSide(_tmpSide);
        final int _tmpOptions;
        _tmpOptions = _cursor.getInt(_cursorIndexOfOptions);
        _item.setOptions(_tmpOptions);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final int _tmpRecommend_weight;
        _tmpRecommend_weight = _cursor.getInt(_cursorIndexOfRecommendWeight);
        _item.setRecommend_weight(_tmpRecommend_weight);
        final String _tmpCtime;
        if (_cursor.isNull(_cursorIndexOfCtime)) {
          _tmpCtime = null;
        } else {
          _tmpCtime = _cursor.getString(_cursorIndexOfCtime);
        }
        _item.setCtime(_tmpCtime);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _item.setDesc(_tmpDesc);
        final int _tmpSeq;
        // The seq read here is the sort key, so seq values in the returned list never increase
        // from one item to the next.
        _tmpSeq = _cursor.getInt(_cursorIndexOfSeq);
        _item.setSeq(_tmpSeq);
        final String _tmpFeature;
        if (_cursor.isNull(_cursorIndexOfFeature)) {
          _tmpFeature = null;
        } else {
          _tmpFeature = _cursor.getString(_cursorIndexOfFeature);
        }
        _item.setFeature(_tmpFeature);
        final String _tmpVideo_introduction;
        if (_cursor.isNull(_cursorIndexOfVideoIntroduction)) {
          _tmpVideo_introduction = null;
        } else {
          _tmpVideo_introduction = _cursor.getString(_cursorIndexOfVideoIntroduction);
        }
        _item.setVideo_introduction(_tmpVideo_introduction);
        final String _tmpArticle_id;
        if (_cursor.isNull(_cursorIndexOfArticleId)) {
          _tmpArticle_id = null;
        } else {
          _tmpArticle_id = _cursor.getString(_cursorIndexOfArticleId);
        }
        _item.setArticle_id(_tmpArticle_id);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpKyc_level;
        if (_cursor.isNull(_cursorIndexOfKycLevel)) {
          _tmpKyc_level = null;
        } else {
          _tmpKyc_level = _cursor.getString(_cursorIndexOfKycLevel);
        }
        _item.setKyc_level(_tmpKyc_level);
        final String _tmpProduct_url;
        if (_cursor.isNull(_cursorIndexOfProductUrl)) {
          _tmpProduct_url = null;
        } else {
          _tmpProduct_url = _cursor.getString(_cursorIndexOfProductUrl);
        }
        _item.setProduct_url(_tmpProduct_url);
        final String _tmpProduct_detail_url;
        if (_cursor.isNull(_cursorIndexOfProductDetailUrl)) {
          _tmpProduct_detail_url = null;
        } else {
          _tmpProduct_detail_url = _cursor.getString(_cursorIndexOfProductDetailUrl);
        }
        _item.setProduct_detail_url(_tmpProduct_detail_url);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfConfig);
        }
        // config text is turned back into its object form by the shared converter.
        _item.setConfig(configConverter.fromJson(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item.setDisplay_name(displayNameConverter.fromJson(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfShortDisplayName)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfShortDisplayName);
        }
        _item.setShort_display_name(displayNameConverter.fromJson(_tmp_2));
        final String _tmpDisplay_name_str;
        if (_cursor.isNull(_cursorIndexOfDisplayNameStr)) {
          _tmpDisplay_name_str = null;
        } else {
          _tmpDisplay_name_str = _cursor.getString(_cursorIndexOfDisplayNameStr);
        }
        _item.setDisplay_name_str(_tmpDisplay_name_str);
        final String _tmpShort_display_name_str;
        if (_cursor.isNull(_cursorIndexOfShortDisplayNameStr)) {
          _tmpShort_display_name_str = null;
        } else {
          _tmpShort_display_name_str = _cursor.getString(_cursorIndexOfShortDisplayNameStr);
        }
        _item.setShort_display_name_str(_tmpShort_display_name_str);
        final String _tmpSmall_logo;
        if (_cursor.isNull(_cursorIndexOfSmallLogo)) {
          _tmpSmall_logo = null;
        } else {
          _tmpSmall_logo = _cursor.getString(_cursorIndexOfSmallLogo);
        }
        _item.setSmall_logo(_tmpSmall_logo);
        final String _tmpBig_logo;
        if (_cursor.isNull(_cursorIndexOfBigLogo)) {
          _tmpBig_logo = null;
        } else {
          _tmpBig_logo = _cursor.getString(_cursorIndexOfBigLogo);
        }
        _item.setBig_logo(_tmpBig_logo);
        final int _tmpMin_version_android;
        _tmpMin_version_android = _cursor.getInt(_cursorIndexOfMinVersionAndroid);
        _item.setMin_version_android(_tmpMin_version_android);
        final String _tmpBlock_region;
        if (_cursor.isNull(_cursorIndexOfBlockRegion)) {
          _tmpBlock_region = null;
        } else {
          _tmpBlock_region = _cursor.getString(_cursorIndexOfBlockRegion);
        }
        _item.setBlock_region(_tmpBlock_region);
        final boolean _tmpCashier_switch;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCashierSwitch);
        // cashier_switch is decoded as non-zero meaning true.
        _tmpCashier_switch = _tmp_3 != 0;
        _item.setCashier_switch(_tmpCashier_switch);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSubs)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSubs);
        }
        _item.setSubs(subsConverter.fromJson(_tmp_4));
        _result.add(_item);
      }
      // The list is handed back in the cursor's order: filtered by status, then by descending seq.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether the loop finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts a whole list in one transaction with abort-on-conflict semantics. If any element hits
   * a constraint conflict, the exception skips the success mark and every row already inserted
   * from this list is rolled back. An empty list inserts nothing and commits. Contrast with
   * insert(ProductCategoryBean), which overwrites conflicting rows.
   */
  @Override
  public void insert(final List<? extends ProductCategoryBean> productCategoryList) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The adapter acquires its statement once, then binds and executes it for each element in
      // iteration order before releasing it.
      insertOrAbortAdapter.insert(productCategoryList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns an empty list because this DAO needs no converters supplied from outside. Its three
   * converters are created directly as fields of this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
