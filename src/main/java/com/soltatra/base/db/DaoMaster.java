/*
 * Sets up the greenDAO schema at version 1 with SensitiveWordEntityDao as its only registered DAO.
 * The constructors register the DAO's config, and newSession hands that config map to a new
 * DaoSession. OpenHelper creates the tables when the database file is first created.
 * DevOpenHelper, on any version change, drops every table and recreates it, so stored rows are
 * lost. newDevSession chains helper, writable database, master and session in a single call.
 */
package com.soltatra.base.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.database.Database;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the master and to every helper. Raising it makes DevOpenHelper.onUpgrade wipe
     * and recreate the tables.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        SensitiveWordEntityDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        SensitiveWordEntityDao.dropTable(db, ifExists);
    }

    /**
     * Convenience method using a {@link DevOpenHelper}, which drops all tables on upgrade.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps a raw SQLiteDatabase in greenDAO's Database interface so both constructors share
        // the same setup.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Adds the DAO's config to daoConfigMap, which DaoSession later reads. A DAO that is not
        // registered here has no config, and the session's lookup would return null.
        registerDaoClass(SensitiveWordEntityDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Defaults to a session-scoped identity scope, so entities loaded through this session are
        // cached per key.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link DaoMaster#createAllTables(DatabaseWrapper, boolean)} in {@link #onCreate(DatabaseWrapper)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // ifNotExists is false, so CREATE TABLE would fail on an existing table. This is
            // acceptable because onCreate runs only for a newly created database.
            createAllTables(db, false);
        }
    }

    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            new StringBuilder().append("Upgrading schema from version ").append(oldVersion).append(" to ")
                    .append(newVersion).append(" by dropping all tables");
            // Drop happens before create, and ifExists true keeps the drop from failing when a
            // table is absent; onCreate then rebuilds the schema empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
