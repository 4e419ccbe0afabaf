/*
 * Ties the three DAOs of the IM database (group, temporary message and role config) to schema
 * version 1. createAllTables and dropAllTables call each DAO's static table method in the same
 * order. The constructor registers the same three classes, whose configs each newSession hands to
 * DaoSession. OpenHelper only creates tables on a new database.
 */
package com.soltatra.imsdk.db.greendao.auto;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs of the im database.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The helper compares this with the stored database version to choose between create and
     * upgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        GroupEntityDao.createTable(db, ifNotExists);
        MessageTempEntityDao.createTable(db, ifNotExists);
        RoleConfigEntityDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        GroupEntityDao.dropTable(db, ifExists);
        MessageTempEntityDao.dropTable(db, ifExists);
        RoleConfigEntityDao.dropTable(db, ifExists);
    }

    /**
     * Every class DaoSession looks up must be registered here; otherwise its config is missing
     * from the map.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(GroupEntityDao.class);
        registerDaoClass(MessageTempEntityDao.class);
        registerDaoClass(RoleConfigEntityDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates the tables on a new database. */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // true lets creation succeed when some tables already exist.
            createAllTables(db, true);
        }
    }
}
