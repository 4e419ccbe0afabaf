/*
 * Maps RoleConfigEntity objects to the ROLE_CONFIG_ENTITY table for greenDAO's AbstractDao, keyed
 * by the enName string in column 0. All four fields are object types (roleId an Integer,
 * showRoleName a Boolean). bindValues binds only the non-null fields, and the readEntity methods
 * turn SQL NULL back into null, which keeps a missing value distinct from 0 or false. Columns run
 * enName, roleId, roleName, showRoleName in createTable, both bindValues and both readEntity
 * methods, and must keep that shared order.
 */
package com.soltatra.imsdk.db.greendao.auto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soltatra.imsdk.db.greendao.RoleConfigEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "ROLE_CONFIG_ENTITY".
*/
public class RoleConfigEntityDao extends AbstractDao<RoleConfigEntity, String> {

    public static final String TABLENAME = "ROLE_CONFIG_ENTITY";

    /**
     * Properties of entity RoleConfigEntity, referencing their column names.
    */
    public static class Properties {
        /**
         * EnName has its primary-key flag set. RoleId uses Integer.class and ShowRoleName uses
         * Boolean.class, matching columns that may hold NULL.
         */
        public final static Property EnName = new Property(0, String.class, "enName", true, "EN_NAME");
        public final static Property RoleId = new Property(1, Integer.class, "roleId", false, "ROLE_ID");
        public final static Property RoleName = new Property(2, String.class, "roleName", false, "ROLE_NAME");
        public final static Property ShowRoleName = new Property(3, Boolean.class, "showRoleName", false, "SHOW_ROLE_NAME");
    }


    public RoleConfigEntityDao(DaoConfig config) {
        super(config);
    }
    
    public RoleConfigEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only EN_NAME is NOT NULL; ROLE_ID and SHOW_ROLE_NAME are INTEGER without NOT NULL, so
        // either can be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ROLE_CONFIG_ENTITY\" (" + //
                "\"EN_NAME\" TEXT PRIMARY KEY NOT NULL ," + // 0: enName
                "\"ROLE_ID\" INTEGER," + // 1: roleId
                "\"ROLE_NAME\" TEXT," + // 2: roleName
                "\"SHOW_ROLE_NAME\" INTEGER);"); // 3: showRoleName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ROLE_CONFIG_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Parameter n receives the field with Property ordinal n-1, such as roleName, ordinal 2, at
     * parameter 3.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, RoleConfigEntity entity) {
        // Clearing first means a null field stays NULL in the row rather than keeping a value
        // bound for an earlier entity.
        stmt.clearBindings();
 
        String enName = entity.getEnName();
        if (enName != null) {
            stmt.bindString(1, enName);
        }
 
        Integer roleId = entity.getRoleId();
        if (roleId != null) {
            // The Integer is unboxed and widened to long here; null was ruled out just above.
            stmt.bindLong(2, roleId);
        }
 
        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(3, roleName);
        }
 
        Boolean showRoleName = entity.getShowRoleName();
        if (showRoleName != null) {
            // true binds 1L and false binds 0L, while null binds nothing and stays NULL, so all
            // three states survive a round trip.
            stmt.bindLong(4, showRoleName ? 1L: 0L);
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Same bindings for Android's SQLiteStatement; keep them in step with the DatabaseStatement
     * version.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, RoleConfigEntity entity) {
        stmt.clearBindings();
 
        String enName = entity.getEnName();
        if (enName != null) {
            stmt.bindString(1, enName);
        }
 
        Integer roleId = entity.getRoleId();
        if (roleId != null) {
            stmt.bindLong(2, roleId);
        }
 
        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(3, roleName);
        }
 
        Boolean showRoleName = entity.getShowRoleName();
        if (showRoleName != null) {
            stmt.bindLong(4, showRoleName ? 1L: 0L);
        }
    }

    /**
     * Unlike the other two tables, the key here is the entity's column 0, so with offset 4 this
     * reads cursor column 4.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * isNull is checked before every read because the primitive getters cannot return null. A NULL
     * SHOW_ROLE_NAME gives null, 0 gives false and 1 gives true.
     */
    @Override
    public RoleConfigEntity readEntity(Cursor cursor, int offset) {
        RoleConfigEntity entity = new RoleConfigEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // enName
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // roleId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // roleName
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0 // showRoleName
        );
        return entity;
    }
     
    /**
     * Overwrites all four fields of an existing entity with the same null handling as the
     * constructor path above.
     */
    @Override
    public void readEntity(Cursor cursor, RoleConfigEntity entity, int offset) {
        entity.setEnName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRoleId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setRoleName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShowRoleName(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
     }
    
    /**
     * A null entity yields a null key instead of throwing.
     */
    @Override
    public String getKey(RoleConfigEntity entity) {
        if(entity != null) {
            return entity.getEnName();
        } else {
            return null;
        }
    }

    /**
     * The enName string is the key, so the rowId from the insert is not used.
     */
    @Override    
    public final String updateKeyAfterInsert(RoleConfigEntity entity, long rowId) {
        return entity.getEnName();
    }

    /**
     * Calls a method on entity directly, so the argument must be non-null; a null enName means the
     * entity has no key.
     */
    @Override
    public boolean hasKey(RoleConfigEntity entity) {
        return entity.getEnName() != null;
    }
}
