/*
 * Ties the five contact DAOs to one database at schema version 1. createAllTables and
 * dropAllTables call each DAO's static table method in the same order. The constructor registers
 * the same five DAO classes, which puts their configs into daoConfigMap, and each newSession hands
 * that map to DaoSession. OpenHelper creates all tables when the database is new and declares no
 * upgrade step of its own.
 */
package com.soltatra.imsdk.contact.db.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs of the contact database of one user (friends, groups, roles, subsets, friend requests).
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the master and the open helper; the helper compares it with the version
     * stored in the database to decide between creating and upgrading.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ContactEntityDao.createTable(db, ifNotExists);
        GroupEntityDao.createTable(db, ifNotExists);
        RoleConfigEntityDao.createTable(db, ifNotExists);
        SubsetEntityDao.createTable(db, ifNotExists);
        FriendApplyEntityDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ContactEntityDao.dropTable(db, ifExists);
        GroupEntityDao.dropTable(db, ifExists);
        RoleConfigEntityDao.dropTable(db, ifExists);
        SubsetEntityDao.dropTable(db, ifExists);
        FriendApplyEntityDao.dropTable(db, ifExists);
    }

    /**
     * Registering builds one DaoConfig per class. A DAO class missing here would be absent from
     * daoConfigMap, and DaoSession's clone of its config would then throw.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ContactEntityDao.class);
        registerDaoClass(GroupEntityDao.class);
        registerDaoClass(RoleConfigEntityDao.class);
        registerDaoClass(SubsetEntityDao.class);
        registerDaoClass(FriendApplyEntityDao.class);
    }

    @Override
    public DaoSession newSession() {
        // With the Session scope, each session caches entities it has loaded, by key.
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

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // true keeps onCreate from failing when some of the tables already exist.
            createAllTables(db, true);
        }
    }
}
