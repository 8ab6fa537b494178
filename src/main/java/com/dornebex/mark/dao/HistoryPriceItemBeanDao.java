package com.dornebex.mark.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dornebex.mark.home.model.HistoryPriceItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HISTORY_PRICE_ITEM_BEAN": the price history points, without a key.
 */
public class HistoryPriceItemBeanDao extends AbstractDao<HistoryPriceItemBean, Void> {

    public static final String TABLENAME = "HISTORY_PRICE_ITEM_BEAN";

    public static class Properties {
        public final static Property Time = new Property(0, long.class, "time", false, "TIME");
        public final static Property Price = new Property(1, float.class, "price", false, "PRICE");
    }

    public HistoryPriceItemBeanDao(DaoConfig config) {
        super(config);
    }

    public HistoryPriceItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_PRICE_ITEM_BEAN\" (" +
                "\"TIME\" INTEGER NOT NULL ," + // 0: time
                "\"PRICE\" REAL NOT NULL );"); // 1: price
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_PRICE_ITEM_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryPriceItemBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getTime());
        stmt.bindDouble(2, entity.getPrice());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryPriceItemBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getTime());
        stmt.bindDouble(2, entity.getPrice());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public HistoryPriceItemBean readEntity(Cursor cursor, int offset) {
        return new HistoryPriceItemBean(cursor.getLong(offset + 0), cursor.getFloat(offset + 1));
    }

    @Override
    public void readEntity(Cursor cursor, HistoryPriceItemBean entity, int offset) {
        entity.setTime(cursor.getLong(offset + 0));
        entity.setPrice(cursor.getFloat(offset + 1));
    }

    @Override
    protected final Void updateKeyAfterInsert(HistoryPriceItemBean entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(HistoryPriceItemBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(HistoryPriceItemBean entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
