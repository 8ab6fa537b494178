/*
 * Saves, changes, deletes and reads WalletUserInfoBean rows in one SQLite table through Room. The
 * constructor builds four reusable statements against the same RoomDatabase: a replacing insert
 * for single beans, an aborting insert for lists, an update matched on id, and a delete of every
 * row. Each write method runs its statement in a transaction of its own, and that transaction
 * commits only if the statement returns without throwing. queryBuilder reads every row back
 * through a cursor into new beans. Binding is by position, so the column lists in the SQL strings
 * and the index numbers in each bind method must stay in step.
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

import com.dornebex.mark.api_wallet.dao.WalletUserInfoBeanDao;
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the WalletUserInfoBeanDao contract with hand-bound SQL. All state is the database
 * reference and the prepared adapters set once in the constructor.
 */
public final class WalletUserInfoBeanDaoImpl implements WalletUserInfoBeanDao {
    /**
     * Every adapter is created against this database, and every transaction in the methods below
     * is begun and ended on it.
     */
    public final RoomDatabase __db;

    /**
     * Used only by insert(WalletUserInfoBean), so a single bean with an existing key replaces the
     * stored row instead of failing.
     */
    public final EntityInsertionAdapter<WalletUserInfoBean> __insertionAdapterOfWalletUserInfoBean;

    /**
     * Used only by insert(List), where a conflicting row throws and rolls back the whole batch.
     */
    public final EntityInsertionAdapter<WalletUserInfoBean> __insertionAdapterOfWalletUserInfoBean_1;

    /**
     * Used only by update, which rewrites every column of the row whose id matches the bean's id.
     */
    public final EntityDeletionOrUpdateAdapter<WalletUserInfoBean> __updateAdapterOfWalletUserInfoBean;

    /**
     * Shared by every deleteAll call. It is acquired at the start of each call and released at the
     * end so the compiled statement can be reused.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public WalletUserInfoBeanDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // With OR REPLACE, a new row that breaks a uniqueness rule deletes the clashing row first,
        // so inserting a bean whose id is already stored overwrites that row.
        this.__insertionAdapterOfWalletUserInfoBean = new EntityInsertionAdapter<WalletUserInfoBean>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends NULL in place of an id of 0, so a bean that was never given
                // an id does not claim key 0. For example, id 5 is written as 5, and id 0 becomes
                // NULL.
                return "INSERT OR REPLACE INTO `WalletUserInfoBean` (`id`,`idSuffixNum`,`userNo`,`username`,`set_password`,`enable_lpoa`,`lpoa_id`,`lpoa_email`,`web3_login_address`,`twofaGA`,`twofaPhone`,`twofaEmail`,`bind_device_token`,`disable_large_withdraw_audit`,`disable_large_withdraw_audit_affect_after`,`nickname`,`avatar`,`description`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WalletUserInfoBean value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getIdSuffixNum());
                // bindString does not accept null on Android, so each nullable text field is
                // checked and written as SQL NULL when it is absent.
                if (value.getUserNo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUserNo());
                }
                if (value.getUsername() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUsername());
                }
                // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for
                // false. queryBuilder reads any nonzero value back as true.
                final int _tmp = value.getSet_password() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                final int _tmp_1 = value.getEnable_lpoa() ? 1 : 0;
                stmt.bindLong(6, _tmp_1);
                if (value.getLpoa_id() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getLpoa_id());
                }
                if (value.getLpoa_email() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getLpoa_email());
                }
                if (value.getWeb3_login_address() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getWeb3_login_address());
                }
                final int _tmp_2 = value.isTwofaGA() ? 1 : 0;
                stmt.bindLong(10, _tmp_2);
                final int _tmp_3 = value.isTwofaPhone() ? 1 : 0;
                stmt.bindLong(11, _tmp_3);
                final int _tmp_4 = value.isTwofaEmail() ? 1 : 0;
                stmt.bindLong(12, _tmp_4);
                if (value.getBind_device_token() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getBind_device_token());
                }
                final int _tmp_5 = value.isDisable_large_withdraw_audit() ? 1 : 0;
                stmt.bindLong(14, _tmp_5);
                // The getter returns a primitive long, so it is never null and is bound without a
                // check.
                stmt.bindLong(15, value.getDisable_large_withdraw_audit_affect_after());
                if (value.getNickname() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getNickname());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAvatar());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getDescription());
                }
            }
        };
        // OR ABORT makes a uniqueness clash throw instead of replacing. Because insert(List) opens
        // one transaction for the whole list, one clashing bean leaves none of the list written.
        this.__insertionAdapterOfWalletUserInfoBean_1 = new EntityInsertionAdapter<WalletUserInfoBean>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `WalletUserInfoBean` (`id`,`idSuffixNum`,`userNo`,`username`,`set_password`,`enable_lpoa`,`lpoa_id`,`lpoa_email`,`web3_login_address`,`twofaGA`,`twofaPhone`,`twofaEmail`,`bind_device_token`,`disable_large_withdraw_audit`,`disable_large_withdraw_audit_affect_after`,`nickname`,`avatar`,`description`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds the same values at the same positions as the replacing adapter, since both
            // statements name the columns in the same order.
            @Override
            public void bind(SupportSQLiteStatement stmt, WalletUserInfoBean value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getIdSuffixNum());
                if (value.getUserNo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUserNo());
                }
                if (value.getUsername() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUsername());
                }
                final int _tmp = value.getSet_password() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                final int _tmp_1 = value.getEnable_lpoa() ? 1 : 0;
                stmt.bindLong(6, _tmp_1);
                if (value.getLpoa_id() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getLpoa_id());
                }
                if (value.getLpoa_email() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getLpoa_email());
                }
                if (value.getWeb3_login_address() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getWeb3_login_address());
                }
                final int _tmp_2 = value.isTwofaGA() ? 1 : 0;
                stmt.bindLong(10, _tmp_2);
                final int _tmp_3 = value.isTwofaPhone() ? 1 : 0;
                stmt.bindLong(11, _tmp_3);
                final int _tmp_4 = value.isTwofaEmail() ? 1 : 0;
                stmt.bindLong(12, _tmp_4);
                if (value.getBind_device_token() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getBind_device_token());
                }
                final int _tmp_5 = value.isDisable_large_withdraw_audit() ? 1 : 0;
                stmt.bindLong(14, _tmp_5);
                stmt.bindLong(15, value.getDisable_large_withdraw_audit_affect_after());
                if (value.getNickname() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getNickname());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAvatar());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getDescription());
                }
            }
        };
        // Rewrites all eighteen columns from the bean for the row whose id equals the bean's id.
        // If no row has that id, nothing changes and no error is raised.
        this.__updateAdapterOfWalletUserInfoBean = new EntityDeletionOrUpdateAdapter<WalletUserInfoBean>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `WalletUserInfoBean` SET `id` = ?,`idSuffixNum` = ?,`userNo` = ?,`username` = ?,`set_password` = ?,`enable_lpoa` = ?,`lpoa_id` = ?,`lpoa_email` = ?,`web3_login_address` = ?,`twofaGA` = ?,`twofaPhone` = ?,`twofaEmail` = ?,`bind_device_token` = ?,`disable_large_withdraw_audit` = ?,`disable_large_withdraw_audit_affect_after` = ?,`nickname` = ?,`avatar` = ?,`description` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WalletUserInfoBean value) {
                // The id bound here at position 1 is the same value bound for the WHERE clause at
                // position 19, so an update never moves a row to a new key.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getIdSuffixNum());
                if (value.getUserNo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUserNo());
                }
                if (value.getUsername() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUsername());
                }
                final int _tmp = value.getSet_password() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                final int _tmp_1 = value.getEnable_lpoa() ? 1 : 0;
                stmt.bindLong(6, _tmp_1);
                if (value.getLpoa_id() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getLpoa_id());
                }
                if (value.getLpoa_email() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getLpoa_email());
                }
                if (value.getWeb3_login_address() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getWeb3_login_address());
                }
                final int _tmp_2 = value.isTwofaGA() ? 1 : 0;
                stmt.bindLong(10, _tmp_2);
                final int _tmp_3 = value.isTwofaPhone() ? 1 : 0;
                stmt.bindLong(11, _tmp_3);
                final int _tmp_4 = value.isTwofaEmail() ? 1 : 0;
                stmt.bindLong(12, _tmp_4);
                if (value.getBind_device_token() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getBind_device_token());
                }
                final int _tmp_5 = value.isDisable_large_withdraw_audit() ? 1 : 0;
                stmt.bindLong(14, _tmp_5);
                stmt.bindLong(15, value.getDisable_large_withdraw_audit_affect_after());
                if (value.getNickname() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getNickname());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAvatar());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getDescription());
                }
                // Position 19 is the WHERE id. It has to be bound after the eighteen SET values
                // because the placeholders are numbered in the order they appear in the SQL.
                stmt.bindLong(19, value.getId());
            }
        };
        // The condition 1=1 is true for every row, so this statement empties the table just as a
        // DELETE with no WHERE clause would.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "delete from WalletUserInfoBean where 1=1";
                return _query;
            }
        };
    }

    @Override
    public void insert(WalletUserInfoBean value) {
        // This is Room's check that the call is not made while a coroutine-style Room transaction
        // is open on this thread; if one is, Room throws before any work starts.
        __db.assertNotSuspendingTransaction();
        // endTransaction in the finally block commits only when setTransactionSuccessful has been
        // reached. If the insert throws, the insert is rolled back and the exception reaches the
        // caller.
        __db.beginTransaction();
        try {
            __insertionAdapterOfWalletUserInfoBean.insert(value);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(WalletUserInfoBean... value) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfWalletUserInfoBean.handleMultiple(value);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is taken from the shared holder before the transaction begins. It is
        // handed back in the finally block only after endTransaction, so it is returned whether
        // the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The count of deleted rows that this call returns is not used. Zero deleted rows on
            // an empty table is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<WalletUserInfoBean> queryBuilder() {
        final String _sql = "SELECT * FROM WalletUserInfoBean";
        // The query has no placeholders, so it is acquired with zero arguments. It comes from
        // Room's pool and must be released, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The false argument asks DBUtil not to copy the cursor, and null means no cancellation
        // signal, so rows are read straight from the live query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, because SELECT * does
            // not promise a fixed column order. A missing column throws here, before any row is
            // read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIdSuffixNum = CursorUtil.getColumnIndexOrThrow(_cursor, "idSuffixNum");
            final int _cursorIndexOfUserNo = CursorUtil.getColumnIndexOrThrow(_cursor, "userNo");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfSetPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "set_password");
            final int _cursorIndexOfEnableLpoa = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_lpoa");
            final int _cursorIndexOfLpoaId = CursorUtil.getColumnIndexOrThrow(_cursor, "lpoa_id");
            final int _cursorIndexOfLpoaEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "lpoa_email");
            final int _cursorIndexOfWeb3LoginAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "web3_login_address");
            final int _cursorIndexOfTwofaGA = CursorUtil.getColumnIndexOrThrow(_cursor, "twofaGA");
            final int _cursorIndexOfTwofaPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "twofaPhone");
            final int _cursorIndexOfTwofaEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "twofaEmail");
            final int _cursorIndexOfBindDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "bind_device_token");
            final int _cursorIndexOfDisableLargeWithdrawAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_large_withdraw_audit");
            final int _cursorIndexOfDisableLargeWithdrawAuditAffectAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_large_withdraw_audit_affect_after");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            // The list is sized to the cursor's row count up front, so it does not have to grow
            // while the loop adds rows.
            final List<WalletUserInfoBean> _result = new ArrayList<WalletUserInfoBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final WalletUserInfoBean _item;
                _item = new WalletUserInfoBean();
                // Number columns are read without a null check because the bean fields are
                // primitives.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setIdSuffixNum(_cursor.getInt(_cursorIndexOfIdSuffixNum));
                final String _tmpUserNo;
                // Each text column is tested with isNull before getString, so a stored NULL comes
                // back as a null field and not as some other value.
                if (_cursor.isNull(_cursorIndexOfUserNo)) {
                    _tmpUserNo = null;
                } else {
                    _tmpUserNo = _cursor.getString(_cursorIndexOfUserNo);
                }
                _item.setUserNo(_tmpUserNo);
                final String _tmpUsername;
                if (_cursor.isNull(_cursorIndexOfUsername)) {
                    _tmpUsername = null;
                } else {
                    _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                }
                _item.setUsername(_tmpUsername);
                final boolean _tmpSet_password;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSetPassword);
                // Turns the stored integer back into a flag: 1 gives true and 0 gives false,
                // matching how the insert and update adapters wrote it.
                _tmpSet_password = _tmp != 0;
                _item.setSet_password(_tmpSet_password);
                final boolean _tmpEnable_lpoa;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfEnableLpoa);
                _tmpEnable_lpoa = _tmp_1 != 0;
                _item.setEnable_lpoa(_tmpEnable_lpoa);
                final String _tmpLpoa_id;
                if (_cursor.isNull(_cursorIndexOfLpoaId)) {
                    _tmpLpoa_id = null;
                } else {
                    _tmpLpoa_id = _cursor.getString(_cursorIndexOfLpoaId);
                }
                _item.setLpoa_id(_tmpLpoa_id);
                final String _tmpLpoa_email;
                if (_cursor.isNull(_cursorIndexOfLpoaEmail)) {
                    _tmpLpoa_email = null;
                } else {
                    _tmpLpoa_email = _cursor.getString(_cursorIndexOfLpoaEmail);
                }
                _item.setLpoa_email(_tmpLpoa_email);
                final String _tmpWeb3_login_address;
                if (_cursor.isNull(_cursorIndexOfWeb3LoginAddress)) {
                    _tmpWeb3_login_address = null;
                } else {
                    _tmpWeb3_login_address = _cursor.getString(_cursorIndexOfWeb3LoginAddress);
                }
                _item.setWeb3_login_address(_tmpWeb3_login_address);
                final boolean _tmpTwofaGA;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfTwofaGA);
                _tmpTwofaGA = _tmp_2 != 0;
                _item.setTwofaGA(_tmpTwofaGA);
                final boolean _tmpTwofaPhone;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfTwofaPhone);
                _tmpTwofaPhone = _tmp_3 != 0;
                _item.setTwofaPhone(_tmpTwofaPhone);
                final boolean _tmpTwofaEmail;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfTwofaEmail);
                _tmpTwofaEmail = _tmp_4 != 0;
                _item.setTwofaEmail(_tmpTwofaEmail);
                final String _tmpBind_device_token;
                if (_cursor.isNull(_cursorIndexOfBindDeviceToken)) {
                    _tmpBind_device_token = null;
                } else {
                    _tmpBind_device_token = _cursor.getString(_cursorIndexOfBindDeviceToken);
                }
                _item.setBind_device_token(_tmpBind_device_token);
                final boolean _tmpDisable_large_withdraw_audit;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfDisableLargeWithdrawAudit);
                _tmpDisable_large_withdraw_audit = _tmp_5 != 0;
                _item.setDisable_large_withdraw_audit(_tmpDisable_large_withdraw_audit);
                final long _tmpDisable_large_withdraw_audit_affect_after;
                // Read with getLong, matching the bindLong used when it was written, so the full
                // 64-bit value comes back.
                _tmpDisable_large_withdraw_audit_affect_after = _cursor.getLong(_cursorIndexOfDisableLargeWithdrawAuditAffectAfter);
                _item.setDisable_large_withdraw_audit_affect_after(_tmpDisable_large_withdraw_audit_affect_after);
                final String _tmpNickname;
                if (_cursor.isNull(_cursorIndexOfNickname)) {
                    _tmpNickname = null;
                } else {
                    _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                }
                _item.setNickname(_tmpNickname);
                final String _tmpAvatar;
                if (_cursor.isNull(_cursorIndexOfAvatar)) {
                    _tmpAvatar = null;
                } else {
                    _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                }
                _item.setAvatar(_tmpAvatar);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                // Each row becomes a fresh bean, so changing a returned bean has no effect on the
                // database until it is passed to update or insert.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(List<? extends WalletUserInfoBean> beanList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfWalletUserInfoBean_1.insert(beanList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns an empty list because every column maps directly to a string, integer or boolean, so
     * no type converter class is needed to read or write this table.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
