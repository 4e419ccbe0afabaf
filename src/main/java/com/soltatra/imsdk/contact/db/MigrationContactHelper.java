/*
 * Moves existing rows into freshly created tables when the schema of some greenDAO tables changes.
 * migrate runs three passes in a fixed order. First it renames each existing table to its name
 * plus "_TEMP". Then it recreates every table through the DAO's static createTable. Last, it
 * copies the columns that the old table and the DAO share, and drops the temp table. The rename
 * must come before the create: createTable is called with IF NOT EXISTS and would otherwise find
 * the old table and leave it as it is.
 */
package com.soltatra.imsdk.contact.db;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Carries the rows of the contact tables into a new schema: each table is renamed aside, created
 * again from its DAO, and the columns both versions have are copied back.
 */
public final class MigrationContactHelper {
    /**
     * The class has no instance fields, so every caller shares this one object.
     */
    private static final MigrationContactHelper INSTANCE = new MigrationContactHelper();

    private MigrationContactHelper() {
    }

    public static MigrationContactHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Each class passed must declare a public static createTable(Database, boolean), since
     * getMethod finds only public methods; with no classes passed, all three loops do nothing.
     */
    @SafeVarargs
    public final void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> configs = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> cls : daoClasses) {
            // The config is read from the DAO class to get its table name and column list, and the
            // third pass reuses it.
            DaoConfig config = new DaoConfig(db, cls);
            configs.add(config);
            if (exists(db, config.tablename)) {
                // A leftover table with the _TEMP name would make the rename fail, so it is
                // dropped first.
                db.execSQL("DROP TABLE IF EXISTS \"" + config.tablename + "_TEMP\"");
                db.execSQL("ALTER TABLE \"" + config.tablename + "\" RENAME TO \"" + config.tablename + "_TEMP\"");
            }
        }
        for (Class<? extends AbstractDao<?, ?>> cls : daoClasses) {
            try {
                // The null target works because createTable is static; true adds IF NOT EXISTS.
                cls.getMethod("createTable", Database.class, boolean.class).invoke(null, db, true);
            } catch (ReflectiveOperationException e) {
                // Any reflective failure, including an exception thrown inside createTable, is
                // rethrown unchecked.
                throw new IllegalStateException("no createTable in " + cls.getName(), e);
            }
        }
        for (DaoConfig config : configs) {
            String temp = config.tablename + "_TEMP";
            // A table that did not exist before has no temp copy and stays empty.
            if (!exists(db, temp)) {
                continue;
            }
            List<String> kept = new ArrayList<>(columns(db, temp));
            // Example: old columns A,B,C and DAO columns A,C,D keep A,C in the old table's order;
            // D is left out of the INSERT.
            kept.retainAll(Arrays.asList(config.allColumns));
            // With no shared column nothing is copied, but the temp table is still dropped below.
            if (!kept.isEmpty()) {
                String cols = "\"" + String.join("\",\"", kept) + "\"";
                db.execSQL("INSERT INTO \"" + config.tablename + "\" (" + cols + ") SELECT " + cols + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static boolean exists(Database db, String table) {
        // Counts catalog rows of type table with exactly this name.
        try (Cursor c = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
            return c.moveToFirst() && c.getInt(0) > 0;
        }
    }

    private static List<String> columns(Database db, String table) {
        List<String> names = new ArrayList<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            while (c.moveToNext()) {
                names.add(c.getString(c.getColumnIndex("name")));
            }
        }
        return names;
    }
}
