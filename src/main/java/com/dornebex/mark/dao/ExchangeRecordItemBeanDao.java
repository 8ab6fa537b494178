/*
 * Maps ExchangeRecordItemBean objects to rows of one SQLite table with 21 columns and back again,
 * for the greenDAO framework. Properties, the CREATE TABLE text, both bindValues methods and both
 * readEntity methods rely on the same column order, so column n sits at ordinal n, at statement
 * parameter n+1 and at cursor position offset+n. Writes go from the entity through bindValues into
 * a statement; reads go from a cursor through readEntity into an entity. The table has no key
 * column, so every key method answers null or false. DaoMaster calls createTable and dropTable,
 * and DaoSession builds the instance with its config.
 */
package com.dornebex.mark.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dornebex.mark.wallet.model.ExchangeRecordItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EXCHANGE_RECORD_ITEM_BEAN".
*/
public class ExchangeRecordItemBeanDao extends AbstractDao<ExchangeRecordItemBean, Void> {

    /**
     * Must match the quoted table name written out in createTable and dropTable.
     */
    public static final String TABLENAME = "EXCHANGE_RECORD_ITEM_BEAN";

    /**
     * Properties of entity ExchangeRecordItemBean, one per column.
    */
    public static class Properties {
        /**
         * Each first argument is the column's ordinal. It fixes the statement parameter (ordinal +
         * 1) and the cursor position (offset + ordinal) used below, so Qty at 4 binds at 5 and
         * reads at offset + 4. Reordering one entry means editing createTable, both bindValues and
         * both readEntity as well.
         */
        public final static Property Business_order_id = new Property(0, String.class, "business_order_id", false, "BUSINESS_ORDER_ID");
        public final static Property Order_id = new Property(1, String.class, "order_id", false, "ORDER_ID");
        /**
         * int and long properties belong to primitive fields; their columns are NOT NULL in
         * createTable since a primitive has no null to store.
         */
        public final static Property Service_type = new Property(2, int.class, "service_type", false, "SERVICE_TYPE");
        public final static Property Pair = new Property(3, String.class, "pair", false, "PAIR");
        public final static Property Qty = new Property(4, String.class, "qty", false, "QTY");
        public final static Property Client_price = new Property(5, String.class, "client_price", false, "CLIENT_PRICE");
        public final static Property Filled_price = new Property(6, String.class, "filled_price", false, "FILLED_PRICE");
        public final static Property Price = new Property(7, String.class, "price", false, "PRICE");
        public final static Property Filled_qty = new Property(8, String.class, "filled_qty", false, "FILLED_QTY");
        public final static Property Filled_cash = new Property(9, String.class, "filled_cash", false, "FILLED_CASH");
        public final static Property Create_time = new Property(10, long.class, "create_time", false, "CREATE_TIME");
        public final static Property Complete_time = new Property(11, long.class, "complete_time", false, "COMPLETE_TIME");
        public final static Property Side = new Property(12, int.class, "side", false, "SIDE");
        public final static Property Status = new Property(13, String.class, "status", false, "STATUS");
        public final static Property Cs = new Property(14, String.class, "cs", false, "CS");
        public final static Property Err_code = new Property(15, String.class, "err_code", false, "ERR_CODE");
        public final static Property Amount = new Property(16, String.class, "amount", false, "AMOUNT");
        public final static Property Price_id = new Property(17, String.class, "price_id", false, "PRICE_ID");
        public final static Property Base = new Property(18, String.class, "base", false, "BASE");
        public final static Property Quote = new Property(19, String.class, "quote", false, "QUOTE");
        public final static Property Ch_status = new Property(20, int.class, "ch_status", false, "CH_STATUS");
    }


    /**
     * Builds the DAO without a session; DaoSession uses the two-argument form below.
     */
    public ExchangeRecordItemBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used by DaoSession with its cloned, scoped config.
     */
    public ExchangeRecordItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, CREATE TABLE fails if the table already exists;
        // DaoMaster.createAllTables passes the flag through unchanged.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here is the ordinal order of Properties; TEXT columns allow NULL, while the
        // five INTEGER columns are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"EXCHANGE_RECORD_ITEM_BEAN\" (" +
                "\"BUSINESS_ORDER_ID\" TEXT," + // 0: business_order_id
                "\"ORDER_ID\" TEXT," + // 1: order_id
                "\"SERVICE_TYPE\" INTEGER NOT NULL ," + // 2: service_type
                "\"PAIR\" TEXT," + // 3: pair
                "\"QTY\" TEXT," + // 4: qty
                "\"CLIENT_PRICE\" TEXT," + // 5: client_price
                "\"FILLED_PRICE\" TEXT," + // 6: filled_price
                "\"PRICE\" TEXT," + // 7: price
                "\"FILLED_QTY\" TEXT," + // 8: filled_qty
                "\"FILLED_CASH\" TEXT," + // 9: filled_cash
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 10: create_time
                "\"COMPLETE_TIME\" INTEGER NOT NULL ," + // 11: complete_time
                "\"SIDE\" INTEGER NOT NULL ," + // 12: side
                "\"STATUS\" TEXT," + // 13: status
                "\"CS\" TEXT," + // 14: cs
                "\"ERR_CODE\" TEXT," + // 15: err_code
                "\"AMOUNT\" TEXT," + // 16: amount
                "\"PRICE_ID\" TEXT," + // 17: price_id
                "\"BASE\" TEXT," + // 18: base
                "\"QUOTE\" TEXT," + // 19: quote
                "\"CH_STATUS\" INTEGER NOT NULL );"); // 20: ch_status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true turns a missing table into a no-op instead of an error, which
        // DevOpenHelper relies on when dropping.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXCHANGE_RECORD_ITEM_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills the 21 parameters of a reused statement from the entity, with parameter number equal
     * to ordinal + 1.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ExchangeRecordItemBean entity) {
        // Clears values left from the previous entity; without it a null field here would keep the
        // last row's value instead of becoming NULL.
        stmt.clearBindings();
 
        String business_order_id = entity.getBusiness_order_id();
        // A null string is not bound, so the parameter stays cleared and the column stores SQL
        // NULL.
        if (business_order_id != null) {
            stmt.bindString(1, business_order_id);
        }
 
        String order_id = entity.getOrder_id();
        if (order_id != null) {
            stmt.bindString(2, order_id);
        }
        // Primitive fields are bound with no null check, matching their NOT NULL columns.
        stmt.bindLong(3, entity.getService_type());
 
        String pair = entity.getPair();
        if (pair != null) {
            stmt.bindString(4, pair);
        }
 
        String qty = entity.getQty();
        if (qty != null) {
            stmt.bindString(5, qty);
        }
 
        String client_price = entity.getClient_price();
        if (client_price != null) {
            stmt.bindString(6, client_price);
        }
 
        String filled_price = entity.getFilled_price();
        if (filled_price != null) {
            stmt.bindString(7, filled_price);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(8, price);
        }
 
        String filled_qty = entity.getFilled_qty();
        if (filled_qty != null) {
            stmt.bindString(9, filled_qty);
        }
 
        String filled_cash = entity.getFilled_cash();
        if (filled_cash != null) {
            stmt.bindString(10, filled_cash);
        }
        // Both times are written as plain long values; no conversion happens here.
        stmt.bindLong(11, entity.getCreate_time());
        stmt.bindLong(12, entity.getComplete_time());
        stmt.bindLong(13, entity.getSide());
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(14, status);
        }
 
        String cs = entity.getCs();
        if (cs != null) {
            stmt.bindString(15, cs);
        }
 
        String err_code = entity.getErr_code();
        if (err_code != null) {
            stmt.bindString(16, err_code);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(17, amount);
        }
 
        String price_id = entity.getPrice_id();
        if (price_id != null) {
            stmt.bindString(18, price_id);
        }
 
        String base = entity.getBase();
        if (base != null) {
            stmt.bindString(19, base);
        }
 
        String quote = entity.getQuote();
        if (quote != null) {
            stmt.bindString(20, quote);
        }
        // Parameter 21 is the last of the 21 placeholders; a new column needs its own index here
        // and in the SQLiteStatement overload.
        stmt.bindLong(21, entity.getCh_status());
    }

    /**
     * Same mapping as the DatabaseStatement overload, but on Android's own SQLiteStatement; the
     * two must be changed together, or rows written through one path differ from the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ExchangeRecordItemBean entity) {
        // Cleared for the same reason as above, so skipped nulls become NULL.
        stmt.clearBindings();
 
        String business_order_id = entity.getBusiness_order_id();
        if (business_order_id != null) {
            stmt.bindString(1, business_order_id);
        }
 
        String order_id = entity.getOrder_id();
        if (order_id != null) {
            stmt.bindString(2, order_id);
        }
        stmt.bindLong(3, entity.getService_type());
 
        String pair = entity.getPair();
        if (pair != null) {
            stmt.bindString(4, pair);
        }
 
        String qty = entity.getQty();
        if (qty != null) {
            stmt.bindString(5, qty);
        }
 
        String client_price = entity.getClient_price();
        if (client_price != null) {
            stmt.bindString(6, client_price);
        }
 
        String filled_price = entity.getFilled_price();
        if (filled_price != null) {
            stmt.bindString(7, filled_price);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(8, price);
        }
 
        String filled_qty = entity.getFilled_qty();
        if (filled_qty != null) {
            stmt.bindString(9, filled_qty);
        }
 
        String filled_cash = entity.getFilled_cash();
        if (filled_cash != null) {
            stmt.bindString(10, filled_cash);
        }
        stmt.bindLong(11, entity.getCreate_time());
        stmt.bindLong(12, entity.getComplete_time());
        stmt.bindLong(13, entity.getSide());
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(14, status);
        }
 
        String cs = entity.getCs();
        if (cs != null) {
            stmt.bindString(15, cs);
        }
 
        String err_code = entity.getErr_code();
        if (err_code != null) {
            stmt.bindString(16, err_code);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(17, amount);
        }
 
        String price_id = entity.getPrice_id();
        if (price_id != null) {
            stmt.bindString(18, price_id);
        }
 
        String base = entity.getBase();
        if (base != null) {
            stmt.bindString(19, base);
        }
 
        String quote = entity.getQuote();
        if (quote != null) {
            stmt.bindString(20, quote);
        }
        stmt.bindLong(21, entity.getCh_status());
    }

    /**
     * Returns null; the entity has no key.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No column is read, since the table has none for a key; offset is ignored.
        return null;
    }

    /**
     * Returns null; the entity has no key.
     */
    @Override
    public final Void updateKeyAfterInsert(ExchangeRecordItemBean entity, long rowId) {
        // The rowId SQLite assigns on insert is dropped and the entity is not changed.
        return null;
    }

    /**
     * Builds a new entity from the cursor row starting at column offset, so the same code works
     * when these 21 columns follow other columns in a joined query; with offset 3, qty is read
     * from column 7.
     */
    @Override
    public ExchangeRecordItemBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which must equal the column order; a
        // NULL TEXT column becomes null, while the primitive columns are read straight with getInt
        // or getLong.
        ExchangeRecordItemBean entity = new ExchangeRecordItemBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // business_order_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // order_id
            cursor.getInt(offset + 2), // service_type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pair
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // qty
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // client_price
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // filled_price
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // price
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // filled_qty
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // filled_cash
            cursor.getLong(offset + 10), // create_time
            cursor.getLong(offset + 11), // complete_time
            cursor.getInt(offset + 12), // side
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // status
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // cs
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // err_code
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // amount
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // price_id
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // base
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // quote
            cursor.getInt(offset + 20) // ch_status
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place from the same column layout through its setters,
     * overwriting every field, including setting fields to null where the column is NULL.
     */
    @Override
    public void readEntity(Cursor cursor, ExchangeRecordItemBean entity, int offset) {
        entity.setBusiness_order_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOrder_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // getInt is used without an isNull check because SERVICE_TYPE is NOT NULL.
        entity.setService_type(cursor.getInt(offset + 2));
        entity.setPair(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setQty(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClient_price(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFilled_price(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPrice(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFilled_qty(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFilled_cash(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Timestamps are read back as the same long values bindValues wrote.
        entity.setCreate_time(cursor.getLong(offset + 10));
        entity.setComplete_time(cursor.getLong(offset + 11));
        entity.setSide(cursor.getInt(offset + 12));
        entity.setStatus(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCs(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setErr_code(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAmount(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPrice_id(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setBase(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setQuote(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCh_status(cursor.getInt(offset + 20));
     }
    
    /**
     * Returns null; the entity has no key.
     */
    @Override
    public Void getKey(ExchangeRecordItemBean entity) {
        return null;
    }

    /**
     * Returns false, matching getKey, since the table has no key column to hold one.
     */
    @Override
    public boolean hasKey(ExchangeRecordItemBean entity) {
        return false;
    }
    
    /**
     * True here; the entity has a setter for every column, which the in-place readEntity relies
     * on.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
