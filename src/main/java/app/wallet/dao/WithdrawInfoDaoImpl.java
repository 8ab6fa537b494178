/*
 * Stores withdrawal records in the WithdrawInfoBean table through Room and reads them back as
 * WithdrawInfoBean objects. The constructor builds three prepared writers and one shared delete
 * statement; the write methods run them inside a transaction that commits only if the statement
 * finishes without throwing. The two read methods run a SELECT, look up each column by name, and
 * copy every row into a new bean. Strings are written and read with explicit NULL handling so that
 * null fields come back as null. The id and occurTime fields are always bound as numbers.
 */
package app.wallet.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornebex.mark.api_wallet.dao.WithdrawInfoBeanDao;
import com.dornebex.mark.api_wallet.model.WithdrawInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WithdrawInfoDaoImpl
  implements WithdrawInfoBeanDao
{
  /**
   * Database that every statement and transaction in this class runs against.
   */
  public final RoomDatabase __db;
  /**
   * Reusable compiled statement for deleteAll; it must be acquired before each use and released
   * afterwards.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  /**
   * Writer used by the single-bean insert. With REPLACE, a conflicting existing row is dropped and
   * the new one is written.
   */
  public final EntityInsertionAdapter<WithdrawInfoBean> __insertionAdapterOfWithdrawInfoBean;
  /**
   * Writer used by the list insert. With ABORT, a conflict makes the statement fail instead of
   * overwriting.
   */
  public final EntityInsertionAdapter<WithdrawInfoBean> __insertionAdapterOfWithdrawInfoBean_1;
  /**
   * Writer used by update. It matches rows by their current id value.
   */
  public final EntityDeletionOrUpdateAdapter<WithdrawInfoBean> __updateAdapterOfWithdrawInfoBean;

  /**
   * Builds every adapter up front, and each one holds the database. Each SQL string is compiled
   * lazily by Room when its statement is first needed.
   */
  public WithdrawInfoDaoImpl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfWithdrawInfoBean = new EntityInsertionAdapter<WithdrawInfoBean>(database) {
        @Override
        public String createQuery() {
          // nullif(?, 0) sends an id of 0 as NULL, so a new bean with no id lets the database pick
          // the key instead of writing 0. Any other id, for example 7, is stored as given and
          // replaces an existing row 7.
          return "INSERT OR REPLACE INTO `WithdrawInfoBean` (`id`,`tokenName`,`currency`,`amount`,`address`,`fee`,`preTxId`,`random`,`memo`,`remark`,`occurTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, WithdrawInfoBean bean) {
          // The placeholders are 1-based and follow the column order in the SQL: 1 is id, 2 to 10
          // are the text fields, and 11 is occurTime.
          statement.bindLong(1, bean.getId());
          // Each text field gets SQL NULL when the getter returns null, because bindString does
          // not accept a null value.
          if (bean.getTokenName() == null)
            statement.bindNull(2);
          else
            statement.bindString(2, bean.getTokenName());

          if (bean.getCurrency() == null)
            statement.bindNull(3);
          else
            statement.bindString(3, bean.getCurrency());

          if (bean.getAmount() == null)
            statement.bindNull(4);
          else
            statement.bindString(4, bean.getAmount());

          if (bean.getAddress() == null)
            statement.bindNull(5);
          else
            statement.bindString(5, bean.getAddress());

          if (bean.getFee() == null)
            statement.bindNull(6);
          else
            statement.bindString(6, bean.getFee());

          if (bean.getPreTxId() == null)
            statement.bindNull(7);
          else
            statement.bindString(7, bean.getPreTxId());

          if (bean.getRandom() == null)
            statement.bindNull(8);
          else
            statement.bindString(8, bean.getRandom());

          if (bean.getMemo() == null)
            statement.bindNull(9);
          else
            statement.bindString(9, bean.getMemo());

          if (bean.getRemark() == null)
            statement.bindNull(10);
          else
            statement.bindString(10, bean.getRemark());

          // occurTime is bound as a long, with no null case, so it is always stored as a number.
          statement.bindLong(11, bean.getOccurTime());
        }
      };
    // Same column list and binding as the REPLACE writer. Only the conflict policy differs.
    this.__insertionAdapterOfWithdrawInfoBean_1 = new EntityInsertionAdapter<WithdrawInfoBean>(database) {
        @Override
        public String createQuery() {
          // With ABORT, a row that breaks a uniqueness constraint throws. Inside the list insert's
          // transaction, that rolls back every row of the list, not just the failing one.
          return "INSERT OR ABORT INTO `WithdrawInfoBean` (`id`,`tokenName`,`currency`,`amount`,`address`,`fee`,`preTxId`,`random`,`memo`,`remark`,`occurTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, WithdrawInfoBean bean) {
          statement.bindLong(1, bean.getId());
          if (bean.getTokenName() == null)
            statement.bindNull(2);
          else
            statement.bindString(2, bean.getTokenName());

          if (bean.getCurrency() == null)
            statement.bindNull(3);
          else
            statement.bindString(3, bean.getCurrency());

          if (bean.getAmount() == null)
            statement.bindNull(4);
          else
            statement.bindString(4, bean.getAmount());

          if (bean.getAddress() == null)
            statement.bindNull(5);
          else
            statement.bindString(5, bean.getAddress());

          if (bean.getFee() == null)
            statement.bindNull(6);
          else
            statement.bindString(6, bean.getFee());

          if (bean.getPreTxId() == null)
            statement.bindNull(7);
          else
            statement.bindString(7, bean.getPreTxId());

          if (bean.getRandom() == null)
            statement.bindNull(8);
          else
            statement.bindString(8, bean.getRandom());

          if (bean.getMemo() == null)
            statement.bindNull(9);
          else
            statement.bindString(9, bean.getMemo());

          if (bean.getRemark() == null)
            statement.bindNull(10);
          else
            statement.bindString(10, bean.getRemark());

          statement.bindLong(11, bean.getOccurTime());
        }
      };
    // Update adapter whose bind fills all twelve placeholders, including the key for the WHERE
    // clause.
    this.__updateAdapterOfWithdrawInfoBean = new EntityDeletionOrUpdateAdapter<WithdrawInfoBean>(database) {
        @Override
        public String createQuery() {
          // The SET list rewrites id to the same value it matches in WHERE, so a bean whose id has
          // no row changes nothing and raises no error.
          return "UPDATE OR ABORT `WithdrawInfoBean` SET `id` = ?,`tokenName` = ?,`currency` = ?,`amount` = ?,`address` = ?,`fee` = ?,`preTxId` = ?,`random` = ?,`memo` = ?,`remark` = ?,`occurTime` = ? WHERE `id` = ?";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, WithdrawInfoBean bean) {
          // Placeholder 1 is the new id value in SET, and placeholder 12 is the id used to find
          // the row.
          statement.bindLong(1, bean.getId());
          if (bean.getTokenName() == null)
            statement.bindNull(2);
          else
            statement.bindString(2, bean.getTokenName());

          if (bean.getCurrency() == null)
            statement.bindNull(3);
          else
            statement.bindString(3, bean.getCurrency());

          if (bean.getAmount() == null)
            statement.bindNull(4);
          else
            statement.bindString(4, bean.getAmount());

          if (bean.getAddress() == null)
            statement.bindNull(5);
          else
            statement.bindString(5, bean.getAddress());

          if (bean.getFee() == null)
            statement.bindNull(6);
          else
            statement.bindString(6, bean.getFee());

          if (bean.getPreTxId() == null)
            statement.bindNull(7);
          else
            statement.bindString(7, bean.getPreTxId());

          if (bean.getRandom() == null)
            statement.bindNull(8);
          else
            statement.bindString(8, bean.getRandom());

          if (bean.getMemo() == null)
            statement.bindNull(9);
          else
            statement.bindString(9, bean.getMemo());

          if (bean.getRemark() == null)
            statement.bindNull(10);
          else
            statement.bindString(10, bean.getRemark());

          statement.bindLong(11, bean.getOccurTime());
          // This binds the same id as placeholder 1, so the row keeps its key.
          statement.bindLong(12, bean.getId());
        }
      };
    // Shared statement so that repeated deleteAll calls reuse one compiled DELETE.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
        @Override
        public String createQuery() {
          // where 1=1 is true for every row, so the whole table is emptied.
          return "delete from WithdrawInfoBean where 1=1";
        }
      };
  }

  /**
   * The entity needs no type converters, so Room gets an empty list.
   */
  public static List<Class<?>> getRequiredConverters()
  {
    return Collections.emptyList();
  }

  /**
   * Inserts one bean with the REPLACE policy, so an existing row with the same nonzero id is
   * overwritten rather than rejected.
   */
  @Override
  public void insert(WithdrawInfoBean bean) {
    // Room's check that this blocking call is not made from inside a suspending transaction. It
    // comes before any database work.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped, and endTransaction in finally rolls
      // the write back.
      this.__insertionAdapterOfWithdrawInfoBean.insert(bean);
      this.__db.setTransactionSuccessful(); return;
    }
    finally {
      // Ends the transaction on both paths. It commits only if it was marked successful above.
      this.__db.endTransaction();
    }
  }

  /**
   * Updates each bean by id in one transaction. Three beans run the statement three times, and all
   * three commit or none do.
   */
  @Override
  public void update(WithdrawInfoBean... beans) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handleMultiple binds and executes the update once per array element. An empty array does
      // nothing and the transaction still commits.
      this.__updateAdapterOfWithdrawInfoBean.handleMultiple(beans);
      this.__db.setTransactionSuccessful(); return;
    }
    finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Removes all rows in a single transaction using the shared statement.
   */
  @Override
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins, and release in finally returns it
    // even when the delete throws.
    SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      statement.executeUpdateDelete();
      this.__db.setTransactionSuccessful(); return;
    }
    finally {
      this.__db.endTransaction();
      // The release runs after endTransaction, so the statement stays held for the whole
      // transaction.
      this.__preparedStmtOfDeleteAll.release(statement);
    }
  }

  /**
   * Returns every stored row as a new list of beans, which is empty when the table is empty.
   */
  @Override
  public List<WithdrawInfoBean> queryBuilder() {
    // Takes a query object from Room's pool with zero arguments. It must be released in finally so
    // it returns to the pool.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM WithdrawInfoBean", 0);

    this.__db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    Cursor cursor = DBUtil.query(this.__db, query, false, null);
    try
    {
      // Columns are found by name, so a column order different from the insert SQL still maps
      // correctly. A missing column throws here, before any row is read.
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int tokenNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tokenName");
      int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
      int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
      int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
      int feeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fee");
      int preTxIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preTxId");
      int randomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "random");
      int memoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "memo");
      int remarkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remark");
      int occurTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "occurTime");
      // The list is sized to the row count so that it does not grow while rows are added.
      ArrayList<WithdrawInfoBean> list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        WithdrawInfoBean bean = new WithdrawInfoBean();
        // The id column is read as an int.
        bean.setId(cursor.getInt(idIndex));
        // str is reused for each text column. isNull is checked first so that SQL NULL becomes a
        // null field instead of whatever getString would return.
        String str;
        if (cursor.isNull(tokenNameIndex))
          str = null;
        else
          str = cursor.getString(tokenNameIndex);
        bean.setTokenName(str);
        if (cursor.isNull(currencyIndex))
          str = null;
        else
          str = cursor.getString(currencyIndex);
        bean.setCurrency(str);
        if (cursor.isNull(amountIndex))
          str = null;
        else
          str = cursor.getString(amountIndex);
        bean.setAmount(str);
        if (cursor.isNull(addressIndex))
          str = null;
        else
          str = cursor.getString(addressIndex);
        bean.setAddress(str);
        if (cursor.isNull(feeIndex))
          str = null;
        else
          str = cursor.getString(feeIndex);
        bean.setFee(str);
        if (cursor.isNull(preTxIdIndex))
          str = null;
        else
          str = cursor.getString(preTxIdIndex);
        bean.setPreTxId(str);
        if (cursor.isNull(randomIndex))
          str = null;
        else
          str = cursor.getString(randomIndex);
        bean.setRandom(str);
        if (cursor.isNull(memoIndex))
          str = null;
        else
          str = cursor.getString(memoIndex);
        bean.setMemo(str);
        if (cursor.isNull(remarkIndex))
          str = null;
        else
          str = cursor.getString(remarkIndex);
        bean.setRemark(str);
        // occurTime is read as a long, with no null check, which matches how it is written.
        bean.setOccurTime(cursor.getLong(occurTimeIndex));
        list.add(bean);
      }
      return list;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      cursor.close();
      query.release();
    }
  }

  /**
   * Inserts a list with the ABORT policy in one transaction. One conflicting row fails the call
   * and undoes every row inserted before it.
   */
  @Override
  public void insert(List<? extends WithdrawInfoBean> list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Binds and runs the insert once per list element. An empty list inserts nothing and
      // commits.
      this.__insertionAdapterOfWithdrawInfoBean_1.insert(list);
      this.__db.setTransactionSuccessful(); return;
    }
    finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Returns only the rows whose currency column equals the argument. The mapping is the same as in
   * the no-argument query.
   */
  @Override
  public List<WithdrawInfoBean> queryBuilder(String currency) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM WithdrawInfoBean where currency=?", 1);

    // A null currency is bound as SQL NULL. Because currency = NULL is never true in SQL, a null
    // argument always returns an empty list.
    if (currency == null)
      query.bindNull(1);
    else
      query.bindString(1, currency);

    this.__db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(this.__db, query, false, null);
    try
    {
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int tokenNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tokenName");
      int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
      int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
      int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
      int feeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fee");
      int preTxIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preTxId");
      int randomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "random");
      int memoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "memo");
      int remarkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remark");
      int occurTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "occurTime");
      // The list is sized to the number of matching rows.
      ArrayList<WithdrawInfoBean> list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        WithdrawInfoBean bean = new WithdrawInfoBean();
        bean.setId(cursor.getInt(idIndex));
        String str;
        if (cursor.isNull(tokenNameIndex))
          str = null;
        else
          str = cursor.getString(tokenNameIndex);
        bean.setTokenName(str);
        if (cursor.isNull(currencyIndex))
          str = null;
        else
          str = cursor.getString(currencyIndex);
        bean.setCurrency(str);
        if (cursor.isNull(amountIndex))
          str = null;
        else
          str = cursor.getString(amountIndex);
        bean.setAmount(str);
        if (cursor.isNull(addressIndex))
          str = null;
        else
          str = cursor.getString(addressIndex);
        bean.setAddress(str);
        if (cursor.isNull(feeIndex))
          str = null;
        else
          str = cursor.getString(feeIndex);
        bean.setFee(str);
        if (cursor.isNull(preTxIdIndex))
          str = null;
        else
          str = cursor.getString(preTxIdIndex);
        bean.setPreTxId(str);
        if (cursor.isNull(randomIndex))
          str = null;
        else
          str = cursor.getString(randomIndex);
        bean.setRandom(str);
        if (cursor.isNull(memoIndex))
          str = null;
        else
          str = cursor.getString(memoIndex);
        bean.setMemo(str);
        if (cursor.isNull(remarkIndex))
          str = null;
        else
          str = cursor.getString(remarkIndex);
        bean.setRemark(str);
        bean.setOccurTime(cursor.getLong(occurTimeIndex));
        list.add(bean);
      }
      return list;
    } finally {
      // The cursor is closed before the pooled query is released, on both the normal and the
      // exception path.
      cursor.close();
      query.release();
    }
  }
}
