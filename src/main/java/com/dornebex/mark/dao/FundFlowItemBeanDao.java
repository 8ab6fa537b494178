package com.dornebex.mark.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dornebex.mark.wallet.model.FundFlowItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FUND_FLOW_ITEM_BEAN": the wallet's fund flow records, keyed by their id.
 */
public class FundFlowItemBeanDao extends AbstractDao<FundFlowItemBean, Long> {

    public static final String TABLENAME = "FUND_FLOW_ITEM_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Amount = new Property(1, Long.class, "amount", false, "AMOUNT");
        public final static Property Balance = new Property(2, Long.class, "balance", false, "BALANCE");
        public final static Property Biz_fee = new Property(3, String.class, "biz_fee", false, "BIZ_FEE");
        public final static Property Biz_serial_number = new Property(4, String.class, "biz_serial_number", false, "BIZ_SERIAL_NUMBER");
        public final static Property Currency = new Property(5, String.class, "currency", false, "CURRENCY");
        public final static Property Desc = new Property(6, String.class, "desc", false, "DESC");
        public final static Property Direction = new Property(7, int.class, "direction", false, "DIRECTION");
        public final static Property Timestamp = new Property(8, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property Tx_type = new Property(9, String.class, "tx_type", false, "TX_TYPE");
    }

    public FundFlowItemBeanDao(DaoConfig config) {
        super(config);
    }

    public FundFlowItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FUND_FLOW_ITEM_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"AMOUNT\" INTEGER," + // 1: amount
                "\"BALANCE\" INTEGER," + // 2: balance
                "\"BIZ_FEE\" TEXT," + // 3: biz_fee
                "\"BIZ_SERIAL_NUMBER\" TEXT," + // 4: biz_serial_number
                "\"CURRENCY\" TEXT," + // 5: currency
                "\"DESC\" TEXT," + // 6: desc
                "\"DIRECTION\" INTEGER NOT NULL ," + // 7: direction
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 8: timestamp
                "\"TX_TYPE\" TEXT);"); // 9: tx_type
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FUND_FLOW_ITEM_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FundFlowItemBean entity) {
        stmt.clearBindings();
        Object[] values = values(entity);
        for (int i = 0; i < values.length; i++) {
            if (values[i] instanceof String) stmt.bindString(i + 1, (String) values[i]);
            else if (values[i] != null) stmt.bindLong(i + 1, ((Number) values[i]).longValue());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FundFlowItemBean entity) {
        stmt.clearBindings();
        Object[] values = values(entity);
        for (int i = 0; i < values.length; i++) {
            if (values[i] instanceof String) stmt.bindString(i + 1, (String) values[i]);
            else if (values[i] != null) stmt.bindLong(i + 1, ((Number) values[i]).longValue());
        }
    }

    /** The column values in column order; a null leaves its column null. */
    private static Object[] values(FundFlowItemBean e) {
        return new Object[]{e.getId(), e.getAmount(), e.getBalance(), e.getBiz_fee(),
                e.getBiz_serial_number(), e.getCurrency(), e.getDesc(), e.getDirection(),
                e.getTimestamp(), e.getTx_type()};
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FundFlowItemBean readEntity(Cursor cursor, int offset) {
        FundFlowItemBean entity = new FundFlowItemBean(null, null, null, null, null, null, null, 0, 0, null);
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FundFlowItemBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAmount(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setBalance(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setBiz_fee(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBiz_serial_number(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCurrency(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDesc(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDirection(cursor.getInt(offset + 7));
        entity.setTimestamp(cursor.getLong(offset + 8));
        entity.setTx_type(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(FundFlowItemBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FundFlowItemBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(FundFlowItemBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
