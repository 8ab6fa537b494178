/*
 * Stores OrderItemBean objects as rows of the ORDER_ITEM_BEAN SQLite table through greenDAO's
 * AbstractDao, using the string order id as the primary key. Properties gives each of the 24
 * columns an ordinal, Java type, property name, key flag and column name, and createTable declares
 * the columns in that same order. bindValues writes an entity into a statement at position ordinal
 * + 1, and both readEntity methods read it back from cursor column offset + ordinal. All of these
 * orderings must agree, so adding or moving a column means changing Properties, createTable, both
 * bindValues methods and both readEntity methods together.
 */
package com.dornebex.mark.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dornebex.mark.finance.model.request.OrderItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ORDER_ITEM_BEAN".
 */
public class OrderItemBeanDao extends AbstractDao<OrderItemBean, String> {

    /**
     * The same name is written out again inside the SQL strings of createTable and dropTable, so
     * renaming the table means editing those strings as well as this constant.
     */
    public static final String TABLENAME = "ORDER_ITEM_BEAN";

    /**
     * Properties of entity OrderItemBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Order_id is the only property whose primary-key flag is true. This matches the TEXT
         * PRIMARY KEY column and the String key type given to AbstractDao.
         */
        public final static Property Order_id = new Property(0, String.class, "order_id", true, "ORDER_ID");
        /**
         * Properties typed long or int map to INTEGER NOT NULL columns. Because the Java fields
         * are primitives and cannot be null, the writers bind them unconditionally and the readers
         * call getLong or getInt without an isNull check.
         */
        public final static Property Create_time = new Property(1, long.class, "create_time", false, "CREATE_TIME");
        public final static Property Status = new Property(2, String.class, "status", false, "STATUS");
        public final static Property Cs = new Property(3, String.class, "cs", false, "CS");
        public final static Property Filled_price = new Property(4, String.class, "filled_price", false, "FILLED_PRICE");
        public final static Property Filled_qty = new Property(5, String.class, "filled_qty", false, "FILLED_QTY");
        public final static Property Filled_amount = new Property(6, String.class, "filled_amount", false, "FILLED_AMOUNT");
        public final static Property Side = new Property(7, int.class, "side", false, "SIDE");
        public final static Property Name = new Property(8, String.class, "name", false, "NAME");
        public final static Property Qty = new Property(9, String.class, "qty", false, "QTY");
        public final static Property Price = new Property(10, String.class, "price", false, "PRICE");
        public final static Property Comp_status = new Property(11, int.class, "comp_status", false, "COMP_STATUS");
        public final static Property Pid = new Property(12, int.class, "pid", false, "PID");
        public final static Property Finish_time = new Property(13, long.class, "finish_time", false, "FINISH_TIME");
        public final static Property Update_time = new Property(14, long.class, "update_time", false, "UPDATE_TIME");
        public final static Property Real_profit = new Property(15, String.class, "real_profit", false, "REAL_PROFIT");
        public final static Property Year_profit = new Property(16, String.class, "year_profit", false, "YEAR_PROFIT");

        /**
         * Ordinals run from 0 to 23 with no gaps. Each ordinal is also the cursor offset that
         * readEntity uses for the column, so the numbering must stay contiguous and in column
         * order.
         */
        public final static Property Symbol = new Property(17, String.class, "symbol", false, "SYMBOL");



        /**
         * The last six properties, ordinals 18 to 23, close the column list. Settle_time, at
         * ordinal 23, is the last column and is bound at statement position 24.
         */
        public final static Property Base_currency = new Property(18, String.class, "base_currency", false, "BASE_CURRENCY");
        public final static Property Quote_currency = new Property(19, String.class, "quote_currency", false, "QUOTE_CURRENCY");
        public final static Property Settle_currency = new Property(20, String.class, "settle_currency", false, "SETTLE_CURRENCY");
        public final static Property Settle_price = new Property(21, String.class, "settle_price", false, "SETTLE_PRICE");
        public final static Property Settle_amount = new Property(22, String.class, "settle_amount", false, "SETTLE_AMOUNT");
        public final static Property Settle_time = new Property(23, long.class, "settle_time", false, "SETTLE_TIME");
    }


    /**
     * Hands the configuration, which carries the database and the property metadata for this
     * table, to AbstractDao without any session.
     */
    public OrderItemBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as above, but also passes the owning DaoSession to the base class.
     */
    public OrderItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement becomes CREATE TABLE IF NOT EXISTS
        // "ORDER_ITEM_BEAN" (...), so running it against an existing table does nothing. When it
        // is false, running it a second time fails because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The key column and every INTEGER column are declared NOT NULL, while the other TEXT
        // columns accept NULL. This matches bindValues, which leaves null strings unbound, and the
        // readers, which map SQL NULL back to a Java null.
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER_ITEM_BEAN\" (" +
                "\"ORDER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: order_id
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 1: create_time
                "\"STATUS\" TEXT," + // 2: status
                "\"CS\" TEXT," + // 3: cs
                "\"FILLED_PRICE\" TEXT," + // 4: filled_price
                "\"FILLED_QTY\" TEXT," + // 5: filled_qty
                "\"FILLED_AMOUNT\" TEXT," + // 6: filled_amount
                "\"SIDE\" INTEGER NOT NULL ," + // 7: side
                "\"NAME\" TEXT," + // 8: name
                "\"QTY\" TEXT," + // 9: qty
                "\"PRICE\" TEXT," + // 10: price
                "\"COMP_STATUS\" INTEGER NOT NULL ," + // 11: comp_status
                "\"PID\" INTEGER NOT NULL ," + // 12: pid
                "\"FINISH_TIME\" INTEGER NOT NULL ," + // 13: finish_time
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 14: update_time
                "\"REAL_PROFIT\" TEXT," + // 15: real_profit
                "\"YEAR_PROFIT\" TEXT," + // 16: year_profit
                "\"SYMBOL\" TEXT," + // 17: symbol
                "\"BASE_CURRENCY\" TEXT," + // 18: base_currency
                "\"QUOTE_CURRENCY\" TEXT," + // 19: quote_currency
                "\"SETTLE_CURRENCY\" TEXT," + // 20: settle_currency
                "\"SETTLE_PRICE\" TEXT," + // 21: settle_price
                "\"SETTLE_AMOUNT\" TEXT," + // 22: settle_amount
                "\"SETTLE_TIME\" INTEGER NOT NULL );"); // 23: settle_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false and the table is missing, the DROP statement fails instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER_ITEM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, OrderItemBean entity) {
        // Clearing the bindings resets every parameter to NULL first. Statements are reused across
        // entities, so without this a null string field would be skipped and keep the value bound
        // for the previous entity.
        stmt.clearBindings();
 
        // A null order id leaves position 1 unbound, which is NULL. An insert of that row is then
        // rejected by the NOT NULL constraint on the primary-key column.
        String order_id = entity.getOrder_id();
        if (order_id != null) {
            stmt.bindString(1, order_id);
        }
        // Statement positions are 1-based, so each value goes to its ordinal plus one. For
        // example, create_time has ordinal 1 and is bound at position 2.
        stmt.bindLong(2, entity.getCreate_time());
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(3, status);
        }
 
        String cs = entity.getCs();
        if (cs != null) {
            stmt.bindString(4, cs);
        }
 
        String filled_price = entity.getFilled_price();
        if (filled_price != null) {
            stmt.bindString(5, filled_price);
        }
 
        String filled_qty = entity.getFilled_qty();
        if (filled_qty != null) {
            stmt.bindString(6, filled_qty);
        }
 
        String filled_amount = entity.getFilled_amount();
        if (filled_amount != null) {
            stmt.bindString(7, filled_amount);
        }
        // The int side value is widened to long, because bindLong is the only integer binder
        // available.
        stmt.bindLong(8, entity.getSide());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }
 
        String qty = entity.getQty();
        if (qty != null) {
            stmt.bindString(10, qty);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(11, price);
        }
        // The four primitive columns at positions 12 to 15 are bound back to back with no null
        // check, because their fields cannot be null.
        stmt.bindLong(12, entity.getComp_status());
        stmt.bindLong(13, entity.getPid());
        stmt.bindLong(14, entity.getFinish_time());
        stmt.bindLong(15, entity.getUpdate_time());
 
        String real_profit = entity.getReal_profit();
        if (real_profit != null) {
            stmt.bindString(16, real_profit);
        }
 
        String year_profit = entity.getYear_profit();
        if (year_profit != null) {
            stmt.bindString(17, year_profit);
        }
 
        String symbol = entity.getSymbol();
        if (symbol != null) {
            stmt.bindString(18, symbol);
        }
 
        String base_currency = entity.getBase_currency();
        if (base_currency != null) {
            stmt.bindString(19, base_currency);
        }
 
        String quote_currency = entity.getQuote_currency();
        if (quote_currency != null) {
            stmt.bindString(20, quote_currency);
        }
 
        String settle_currency = entity.getSettle_currency();
        if (settle_currency != null) {
            stmt.bindString(21, settle_currency);
        }
 
        String settle_price = entity.getSettle_price();
        if (settle_price != null) {
            stmt.bindString(22, settle_price);
        }
 
        String settle_amount = entity.getSettle_amount();
        if (settle_amount != null) {
            stmt.bindString(23, settle_amount);
        }
        // The final position, 24, corresponds to ordinal 23. The statement therefore needs exactly
        // 24 parameters, one per column.
        stmt.bindLong(24, entity.getSettle_time());
    }

    /**
     * Repeats the DatabaseStatement version for a plain Android SQLiteStatement. Both methods must
     * keep the same positions and null handling, or rows written through one path would differ
     * from rows written through the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, OrderItemBean entity) {
        // Clears the bindings for the same reason as the other overload: a reused statement must
        // not carry values over from the previous entity.
        stmt.clearBindings();
 
        String order_id = entity.getOrder_id();
        if (order_id != null) {
            stmt.bindString(1, order_id);
        }
        stmt.bindLong(2, entity.getCreate_time());
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(3, status);
        }
 
        String cs = entity.getCs();
        if (cs != null) {
            stmt.bindString(4, cs);
        }
 
        String filled_price = entity.getFilled_price();
        if (filled_price != null) {
            stmt.bindString(5, filled_price);
        }
 
        String filled_qty = entity.getFilled_qty();
        if (filled_qty != null) {
            stmt.bindString(6, filled_qty);
        }
 
        String filled_amount = entity.getFilled_amount();
        if (filled_amount != null) {
            stmt.bindString(7, filled_amount);
        }
        stmt.bindLong(8, entity.getSide());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }
 
        String qty = entity.getQty();
        if (qty != null) {
            stmt.bindString(10, qty);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(11, price);
        }
        stmt.bindLong(12, entity.getComp_status());
        stmt.bindLong(13, entity.getPid());
        stmt.bindLong(14, entity.getFinish_time());
        stmt.bindLong(15, entity.getUpdate_time());
 
        String real_profit = entity.getReal_profit();
        if (real_profit != null) {
            stmt.bindString(16, real_profit);
        }
 
        String year_profit = entity.getYear_profit();
        if (year_profit != null) {
            stmt.bindString(17, year_profit);
        }
 
        String symbol = entity.getSymbol();
        if (symbol != null) {
            stmt.bindString(18, symbol);
        }
 
        String base_currency = entity.getBase_currency();
        if (base_currency != null) {
            stmt.bindString(19, base_currency);
        }
 
        String quote_currency = entity.getQuote_currency();
        if (quote_currency != null) {
            stmt.bindString(20, quote_currency);
        }
 
        String settle_currency = entity.getSettle_currency();
        if (settle_currency != null) {
            stmt.bindString(21, settle_currency);
        }
 
        String settle_price = entity.getSettle_price();
        if (settle_price != null) {
            stmt.bindString(22, settle_price);
        }
 
        String settle_amount = entity.getSettle_amount();
        if (settle_amount != null) {
            stmt.bindString(23, settle_amount);
        }
        stmt.bindLong(24, entity.getSettle_time());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column. The offset lets the entity's columns start partway into a
        // wider cursor; for example, with offset 5 the order id is read from cursor column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OrderItemBean readEntity(Cursor cursor, int offset) {
        // The arguments must follow the order of OrderItemBean's constructor parameters, and
        // argument i reads cursor column offset + i. Nullable TEXT columns are checked with
        // isNull, so SQL NULL becomes a Java null rather than whatever getString would return.
        OrderItemBean entity = new OrderItemBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // order_id
            cursor.getLong(offset + 1), // create_time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // status
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cs
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // filled_price
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // filled_qty
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // filled_amount
            cursor.getInt(offset + 7), // side
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // name
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // qty
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // price
            cursor.getInt(offset + 11), // comp_status
            cursor.getInt(offset + 12), // pid
            cursor.getLong(offset + 13), // finish_time
            cursor.getLong(offset + 14), // update_time
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // real_profit
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // year_profit
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // symbol
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // base_currency
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // quote_currency
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // settle_currency
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // settle_price
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // settle_amount
            cursor.getLong(offset + 23) // settle_time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OrderItemBean entity, int offset) {
        // Fills an existing object in place instead of creating a new one. Every field is assigned
        // from the cursor, so no value from the entity's earlier state survives the call.
        entity.setOrder_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCreate_time(cursor.getLong(offset + 1));
        entity.setStatus(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCs(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFilled_price(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFilled_qty(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFilled_amount(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSide(cursor.getInt(offset + 7));
        entity.setName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setQty(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPrice(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setComp_status(cursor.getInt(offset + 11));
        entity.setPid(cursor.getInt(offset + 12));
        entity.setFinish_time(cursor.getLong(offset + 13));
        entity.setUpdate_time(cursor.getLong(offset + 14));
        entity.setReal_profit(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setYear_profit(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSymbol(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setBase_currency(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setQuote_currency(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSettle_currency(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSettle_price(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSettle_amount(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSettle_time(cursor.getLong(offset + 23));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(OrderItemBean entity, long rowId) {
        // The key is supplied by the entity rather than generated by SQLite, so the rowId from the
        // insert is ignored and the existing order id is returned unchanged.
        return entity.getOrder_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(OrderItemBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getOrder_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(OrderItemBean entity) {
        // Unlike getKey, this method dereferences the entity without a null check. An entity
        // counts as keyed only when its order id is non-null; an empty string still counts as a
        // key.
        return entity.getOrder_id() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returns true unconditionally, declaring to the greenDAO base class that OrderItemBean
        // entities are updateable.
        return true;
    }
    
}
