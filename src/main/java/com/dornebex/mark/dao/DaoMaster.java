/*
 * Sets up the greenDAO database for four entity tables: it registers each DAO class, builds
 * sessions over one database, and creates or drops all four tables together. OpenHelper creates
 * the tables when the database file is first made. DevOpenHelper answers any schema version change
 * by dropping and recreating the tables, which loses their rows. newDevSession chains these steps:
 * it opens the file through DevOpenHelper, wraps it in a DaoMaster, then starts a session.
 */
package com.dornebex.mark.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 4): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helpers store this number in the database file; when a file holds another number,
     * onUpgrade runs, which under DevOpenHelper erases every table, so raising it from 4 to 5
     * wipes stored rows.
     */
    public static final int SCHEMA_VERSION = 4;

    public DaoMaster(SQLiteDatabase database) {
        this(new StandardDatabase(database));
    }

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, execSQL fails if a table is already there; OpenHelper.onCreate
        // passes false because a new file has no tables.
        HistoryPriceItemBeanDao.createTable(db, ifNotExists);
        FundFlowItemBeanDao.createTable(db, ifNotExists);
        ExchangeRecordItemBeanDao.createTable(db, ifNotExists);
        OrderItemBeanDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        HistoryPriceItemBeanDao.dropTable(db, ifExists);
        FundFlowItemBeanDao.dropTable(db, ifExists);
        ExchangeRecordItemBeanDao.dropTable(db, ifExists);
        OrderItemBeanDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }
    
    /**
     * Each registerDaoClass call adds a DaoConfig to daoConfigMap. DaoSession looks up all four by
     * class, so a DAO left out here makes its lookup return null and the clone there throw.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(HistoryPriceItemBeanDao.class);
        registerDaoClass(FundFlowItemBeanDao.class);
        registerDaoClass(ExchangeRecordItemBeanDao.class);
        registerDaoClass(OrderItemBeanDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Every session receives the same daoConfigMap; DaoSession clones each config so sessions
        // do not share caches.
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Creates all tables when the database is first created.
     */
    public abstract static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }
    
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }
    
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }
    
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
    
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true lets the drop succeed even when a table is missing; onCreate then
            // rebuilds all four tables empty, for example when going from version 3 to 4.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
    
}
