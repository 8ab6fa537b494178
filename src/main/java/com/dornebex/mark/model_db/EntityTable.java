package com.dornebex.mark.model_db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes the rows of one entity table for the DAOs that bind their entity by its
 * fields: each column of the table (as AppDatabase_Impl creates it) maps to the field of the same
 * name (or the Kotlin "isX" field of column "x"). Numbers, booleans and texts
 * are stored as such; any other field type is stored as its JSON text, as the entities' Room type
 * converters do.
 */
public final class EntityTable<T> {
    private static final Gson gson = new Gson();
    private final RoomDatabase db;
    private final Class<T> type;
    private final String table;
    private Map<String, Field> columns;
    private Field autoKey;
    private Field primaryKey;

    public EntityTable(RoomDatabase db, Class<T> type, String table) {
        this.db = db;
        this.type = type;
        this.table = table;
    }

    private synchronized Map<String, Field> columns() {
        if (columns != null) return columns;
        Map<String, Field> byName = new LinkedHashMap<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) continue;
                f.setAccessible(true);
                String name = f.getName();
                byName.put(name, f);
                if (name.startsWith("is") && name.length() > 2 && Character.isUpperCase(name.charAt(2))) {
                    byName.putIfAbsent(Character.toLowerCase(name.charAt(2)) + name.substring(3), f);
                }
            }
        }
        // Room's annotations are not kept at run time, so the key comes from the table itself.
        boolean autoIncrement;
        try (Cursor c = db.query(new SimpleSQLiteQuery("SELECT sql FROM sqlite_master WHERE type = 'table' AND name = ?", new Object[]{table}))) {
            autoIncrement = c.moveToFirst() && c.getString(0).contains("AUTOINCREMENT");
        }
        Map<String, Field> found = new LinkedHashMap<>();
        try (Cursor c = db.query(new SimpleSQLiteQuery("PRAGMA table_info(`" + table + "`)"))) {
            int nameIndex = c.getColumnIndexOrThrow("name");
            int pkIndex = c.getColumnIndexOrThrow("pk");
            while (c.moveToNext()) {
                String column = c.getString(nameIndex);
                Field f = byName.get(column);
                if (f == null) continue;
                found.put(column, f);
                if (c.getInt(pkIndex) > 0) {
                    primaryKey = f;
                    if (autoIncrement) autoKey = f;
                }
            }
        }
        columns = found;
        return found;
    }

    private String insertSql(boolean replace) {
        StringBuilder names = new StringBuilder();
        StringBuilder values = new StringBuilder();
        for (Map.Entry<String, Field> e : columns().entrySet()) {
            if (names.length() > 0) {
                names.append(',');
                values.append(',');
            }
            names.append('`').append(e.getKey()).append('`');
            // An auto-generated key of 0 lets SQLite choose the next id, as Room does.
            values.append(e.getValue() == autoKey ? "nullif(?, 0)" : "?");
        }
        return "INSERT OR " + (replace ? "REPLACE" : "ABORT") + " INTO `" + table + "` (" + names + ") VALUES (" + values + ")";
    }

    private static void bindValue(SupportSQLiteStatement stmt, int index, Object value) {
        if (value == null) {
            stmt.bindNull(index);
        } else if (value instanceof Boolean) {
            stmt.bindLong(index, (Boolean) value ? 1 : 0);
        } else if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            stmt.bindLong(index, ((Number) value).longValue());
        } else if (value instanceof Float || value instanceof Double) {
            stmt.bindDouble(index, ((Number) value).doubleValue());
        } else if (value instanceof String) {
            stmt.bindString(index, (String) value);
        } else if (value instanceof byte[]) {
            stmt.bindBlob(index, (byte[]) value);
        } else {
            stmt.bindString(index, gson.toJson(value));
        }
    }

    private void bindRow(SupportSQLiteStatement stmt, T item) throws IllegalAccessException {
        int i = 1;
        for (Field f : columns().values()) {
            bindValue(stmt, i++, f.get(item));
        }
    }

    public void insert(T item, boolean replace) {
        insertAll(Arrays.asList(item), replace);
    }

    /** All rows in one transaction: one failing row leaves the table as it was. */
    public void insertAll(List<? extends T> items, boolean replace) {
        if (items == null) return;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try (SupportSQLiteStatement stmt = db.compileStatement(insertSql(replace))) {
            for (T item : items) {
                bindRow(stmt, item);
                stmt.executeInsert();
            }
            db.setTransactionSuccessful();
        } catch (IllegalAccessException | IOException e) {
            throw new IllegalStateException(e);
        } finally {
            db.endTransaction();
        }
    }

    /** Rewrites the rows that have the items' primary keys. */
    @SafeVarargs
    public final void update(T... items) {
        columns();
        if (items == null || primaryKey == null) return;
        StringBuilder set = new StringBuilder();
        String keyColumn = null;
        for (Map.Entry<String, Field> e : columns().entrySet()) {
            if (set.length() > 0) set.append(',');
            set.append('`').append(e.getKey()).append("` = ?");
            if (e.getValue() == primaryKey) keyColumn = e.getKey();
        }
        db.beginTransaction();
        try (SupportSQLiteStatement stmt = db.compileStatement("UPDATE OR ABORT `" + table + "` SET " + set + " WHERE `" + keyColumn + "` = ?")) {
            for (T item : items) {
                bindRow(stmt, item);
                bindValue(stmt, columns().size() + 1, primaryKey.get(item));
                stmt.executeUpdateDelete();
            }
            db.setTransactionSuccessful();
        } catch (IllegalAccessException | IOException e) {
            throw new IllegalStateException(e);
        } finally {
            db.endTransaction();
        }
    }

    public void execute(String sql, Object... args) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try (SupportSQLiteStatement stmt = db.compileStatement(sql)) {
            for (int i = 0; i < args.length; i++) bindValue(stmt, i + 1, args[i]);
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            db.endTransaction();
        }
    }

    public List<T> query(String sql, Object... args) {
        Map<String, Field> cols = columns();
        List<T> rows = new ArrayList<>();
        try (Cursor c = db.query(new SimpleSQLiteQuery(sql, args))) {
            while (c.moveToNext()) {
                T row = gson.fromJson("{}", type);
                for (Map.Entry<String, Field> e : cols.entrySet()) {
                    int index = c.getColumnIndex(e.getKey());
                    if (index >= 0) e.getValue().set(row, readValue(c, index, e.getValue()));
                }
                rows.add(row);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    private static Object readValue(Cursor c, int index, Field f) {
        Class<?> t = f.getType();
        if (c.isNull(index)) {
            if (t == int.class || t == long.class || t == short.class) return t == long.class ? 0L : t == int.class ? 0 : (short) 0;
            if (t == double.class) return 0d;
            if (t == float.class) return 0f;
            if (t == boolean.class) return false;
            return null;
        }
        if (t == int.class || t == Integer.class) return c.getInt(index);
        if (t == long.class || t == Long.class) return c.getLong(index);
        if (t == short.class || t == Short.class) return c.getShort(index);
        if (t == double.class || t == Double.class) return c.getDouble(index);
        if (t == float.class || t == Float.class) return c.getFloat(index);
        if (t == boolean.class || t == Boolean.class) return c.getInt(index) != 0;
        if (t == String.class) return c.getString(index);
        if (t == byte[].class) return c.getBlob(index);
        return gson.fromJson(c.getString(index), f.getGenericType());
    }
}
