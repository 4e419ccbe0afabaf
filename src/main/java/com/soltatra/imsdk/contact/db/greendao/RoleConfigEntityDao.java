/*
 * Maps RoleConfigEntity objects to a four-column SQLite table keyed by the EN_NAME text column,
 * working through the greenDAO base class. The bindValues overloads copy fields into statement
 * parameters for writes, and readKey and the readEntity overloads read them back from cursor rows.
 * The Boolean showRoleName field is stored in an INTEGER column as 1 or 0 and converted in both
 * directions. Properties ordinals, column order, bind indexes and cursor offsets must match.
 */
package com.soltatra.imsdk.contact.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soltatra.imsdk.contact.model.RoleConfigEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * The key type argument is String because the primary key is the EN_NAME text column, not a SQLite
 * row id.
 */
public class RoleConfigEntityDao extends AbstractDao<RoleConfigEntity, String> {

    public static final String TABLENAME = "ROLE_CONFIG_ENTITY";

    /**
     * Properties of entity RoleConfigEntity, referencing its column names.
     */
    public static class Properties {
        public final static Property EnName = new Property(0, String.class, "enName", true, "EN_NAME");
        public final static Property RoleId = new Property(1, Integer.class, "roleId", false, "ROLE_ID");
        public final static Property RoleName = new Property(2, String.class, "roleName", false, "ROLE_NAME");
        /**
         * SQLite has no boolean column type, so this Boolean property is backed by the INTEGER
         * column SHOW_ROLE_NAME.
         */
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
        // The trailing space separates the keyword from the quoted table name. Passing false gives
        // a CREATE TABLE that fails if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ROLE_CONFIG_ENTITY\" (" +
                "\"EN_NAME\" TEXT PRIMARY KEY NOT NULL ," + // 0: enName
                "\"ROLE_ID\" INTEGER," + // 1: roleId
                "\"ROLE_NAME\" TEXT," + // 2: roleName
                "\"SHOW_ROLE_NAME\" INTEGER);"); // 3: showRoleName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ROLE_CONFIG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RoleConfigEntity entity) {
        // Bindings are cleared because statements are reused. Any null field then leaves its
        // parameter unbound, which SQLite stores as NULL instead of the previous row's value.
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
            // true is stored as 1 and false as 0. A null Boolean leaves parameter 4 unbound, so
            // the column stays NULL.
            stmt.bindLong(4, showRoleName ? 1L: 0L);
        }
    }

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

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor: 0 for a plain query, or later
        // when other columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public RoleConfigEntity readEntity(Cursor cursor, int offset) {
        // Every column is nullable, so each read is guarded by isNull. For SHOW_ROLE_NAME any
        // non-zero value becomes true: a stored 1 or 2 reads as true, and 0 reads as false.
        RoleConfigEntity entity = new RoleConfigEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // enName
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // roleId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // roleName
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0 // showRoleName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RoleConfigEntity entity, int offset) {
        entity.setEnName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRoleId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setRoleName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Applies the same conversions as the constructor form, writing into an existing instance.
        entity.setShowRoleName(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
     }
    
    @Override
    public final String updateKeyAfterInsert(RoleConfigEntity entity, long rowId) {
        // The key is the entity's own EN_NAME value, so the SQLite rowId produced by the insert is
        // not used.
        return entity.getEnName();
    }
    
    @Override
    public String getKey(RoleConfigEntity entity) {
        if(entity != null) {
            return entity.getEnName();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RoleConfigEntity entity) {
        return entity.getEnName() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class run update operations for this entity type.
        return true;
    }
    
}
