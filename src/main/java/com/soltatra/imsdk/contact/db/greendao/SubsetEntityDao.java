/*
 * Maps SubsetEntity objects to a six-column SQLite table keyed by the UG_UUID text column, working
 * through the greenDAO base class. createTable and dropTable manage the schema. The bindValues
 * overloads write an entity's fields into statement parameters, and readKey and the readEntity
 * overloads rebuild keys and entities from cursor rows. The two text fields after the key are
 * nullable, while ugOrder, ugType and delFlag are primitives stored in NOT NULL INTEGER columns.
 * Properties ordinals, column order, bind indexes and cursor offsets must stay aligned.
 */
package com.soltatra.imsdk.contact.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soltatra.imsdk.contact.model.SubsetEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * The key type argument is String because rows are identified by the UG_UUID text column rather
 * than a SQLite row id.
 */
public class SubsetEntityDao extends AbstractDao<SubsetEntity, String> {

    public static final String TABLENAME = "SUBSET_ENTITY";

    /**
     * Properties of entity SubsetEntity, referencing its column names.
     */
    public static class Properties {
        public final static Property UgUuid = new Property(0, String.class, "ugUuid", true, "UG_UUID");
        public final static Property UgName = new Property(1, String.class, "ugName", false, "UG_NAME");
        public final static Property UgUpdateDateTime = new Property(2, String.class, "ugUpdateDateTime", false, "UG_UPDATE_DATE_TIME");
        /**
         * UgOrder is a long and the only property read with getLong. The int properties use
         * getInt.
         */
        public final static Property UgOrder = new Property(3, long.class, "ugOrder", false, "UG_ORDER");
        public final static Property UgType = new Property(4, int.class, "ugType", false, "UG_TYPE");
        public final static Property DelFlag = new Property(5, int.class, "delFlag", false, "DEL_FLAG");
    }


    public SubsetEntityDao(DaoConfig config) {
        super(config);
    }
    
    public SubsetEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A new column must be added at the matching position here, in Properties, and in both
        // bind and read overload pairs.
        db.execSQL("CREATE TABLE " + constraint + "\"SUBSET_ENTITY\" (" +
                "\"UG_UUID\" TEXT PRIMARY KEY NOT NULL ," + // 0: ugUuid
                "\"UG_NAME\" TEXT," + // 1: ugName
                "\"UG_UPDATE_DATE_TIME\" TEXT," + // 2: ugUpdateDateTime
                "\"UG_ORDER\" INTEGER NOT NULL ," + // 3: ugOrder
                "\"UG_TYPE\" INTEGER NOT NULL ," + // 4: ugType
                "\"DEL_FLAG\" INTEGER NOT NULL );"); // 5: delFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUBSET_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SubsetEntity entity) {
        // Bindings are cleared because statements are reused. A null text field then leaves its
        // parameter unbound, and SQLite stores NULL for it.
        stmt.clearBindings();
 
        String ugUuid = entity.getUgUuid();
        if (ugUuid != null) {
            stmt.bindString(1, ugUuid);
        }
 
        String ugName = entity.getUgName();
        if (ugName != null) {
            stmt.bindString(2, ugName);
        }
 
        String ugUpdateDateTime = entity.getUgUpdateDateTime();
        if (ugUpdateDateTime != null) {
            stmt.bindString(3, ugUpdateDateTime);
        }
        // The three primitive fields are bound without a null check, matching their NOT NULL
        // columns. ugOrder keeps its full long range through bindLong.
        stmt.bindLong(4, entity.getUgOrder());
        stmt.bindLong(5, entity.getUgType());
        stmt.bindLong(6, entity.getDelFlag());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SubsetEntity entity) {
        // This overload makes the same bindings for the platform SQLiteStatement type, so it must
        // be kept identical to the one above.
        stmt.clearBindings();
 
        String ugUuid = entity.getUgUuid();
        if (ugUuid != null) {
            stmt.bindString(1, ugUuid);
        }
 
        String ugName = entity.getUgName();
        if (ugName != null) {
            stmt.bindString(2, ugName);
        }
 
        String ugUpdateDateTime = entity.getUgUpdateDateTime();
        if (ugUpdateDateTime != null) {
            stmt.bindString(3, ugUpdateDateTime);
        }
        stmt.bindLong(4, entity.getUgOrder());
        stmt.bindLong(5, entity.getUgType());
        stmt.bindLong(6, entity.getDelFlag());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor position of this table's first column: 0 for a plain query, or
        // higher when other columns precede it.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SubsetEntity readEntity(Cursor cursor, int offset) {
        // With offset 0, ugOrder is read from column 3 as a long, and ugType and delFlag from
        // columns 4 and 5 as ints. These need no null check because the schema forbids NULL there.
        SubsetEntity entity = new SubsetEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // ugUuid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ugName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ugUpdateDateTime
            cursor.getLong(offset + 3), // ugOrder
            cursor.getInt(offset + 4), // ugType
            cursor.getInt(offset + 5) // delFlag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SubsetEntity entity, int offset) {
        // Overwrites each field of an existing instance, using the same column mapping as the
        // constructor form above.
        entity.setUgUuid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUgName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUgUpdateDateTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUgOrder(cursor.getLong(offset + 3));
        entity.setUgType(cursor.getInt(offset + 4));
        entity.setDelFlag(cursor.getInt(offset + 5));
     }
    
    @Override
    public final String updateKeyAfterInsert(SubsetEntity entity, long rowId) {
        // The UUID is the key, so the SQLite rowId produced by the insert is ignored.
        return entity.getUgUuid();
    }
    
    @Override
    public String getKey(SubsetEntity entity) {
        if(entity != null) {
            return entity.getUgUuid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SubsetEntity entity) {
        return entity.getUgUuid() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class run update operations for this entity type.
        return true;
    }
    
}
