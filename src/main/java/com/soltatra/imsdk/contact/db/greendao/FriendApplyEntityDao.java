/*
 * Maps FriendApplyEntity objects to rows of a four-column SQLite table keyed by a text hash key,
 * working through the greenDAO base class. createTable and dropTable manage the schema. The two
 * bindValues overloads copy an entity into statement parameters for writes, and readKey and the
 * readEntity overloads turn cursor rows back into keys and entities. Column order in the CREATE
 * TABLE statement, the Properties ordinals, the bind indexes (ordinal plus one) and the cursor
 * offsets must all stay aligned.
 */
package com.soltatra.imsdk.contact.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soltatra.imsdk.contact.model.FriendApplyEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * The key type argument is String because the primary key is the HASH_KEY text column, not a
 * SQLite row id.
 */
public class FriendApplyEntityDao extends AbstractDao<FriendApplyEntity, String> {

    public static final String TABLENAME = "FRIEND_APPLY_ENTITY";

    /**
     * Properties of entity FriendApplyEntity, referencing its column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position in the table, and the true flag marks the primary
         * key.
         */
        public final static Property HashKey = new Property(0, String.class, "hashKey", true, "HASH_KEY");
        public final static Property BeStatus = new Property(1, Integer.class, "beStatus", false, "BE_STATUS");
        public final static Property LatestUpdateTime = new Property(2, String.class, "latestUpdateTime", false, "LATEST_UPDATE_TIME");
        public final static Property IsRead = new Property(3, Integer.class, "isRead", false, "IS_READ");
    }


    public FriendApplyEntityDao(DaoConfig config) {
        super(config);
    }
    
    public FriendApplyEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the keyword apart from the quoted table name. Passing false
        // gives a plain CREATE TABLE, which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FRIEND_APPLY_ENTITY\" (" +
                "\"HASH_KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: hashKey
                "\"BE_STATUS\" INTEGER," + // 1: beStatus
                "\"LATEST_UPDATE_TIME\" TEXT," + // 2: latestUpdateTime
                "\"IS_READ\" INTEGER);"); // 3: isRead
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FRIEND_APPLY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, FriendApplyEntity entity) {
        // Statements are reused between rows, so old bindings are cleared first. A null field then
        // leaves its parameter unbound, which SQLite stores as NULL rather than the previous
        // entity's value.
        stmt.clearBindings();
 
        String hashKey = entity.getHashKey();
        if (hashKey != null) {
            stmt.bindString(1, hashKey);
        }
 
        Integer beStatus = entity.getBeStatus();
        if (beStatus != null) {
            // Bind indexes are one-based, so ordinal 1 (BE_STATUS) binds at index 2. The Integer
            // is widened to long for bindLong.
            stmt.bindLong(2, beStatus);
        }
 
        String latestUpdateTime = entity.getLatestUpdateTime();
        if (latestUpdateTime != null) {
            stmt.bindString(3, latestUpdateTime);
        }
 
        Integer isRead = entity.getIsRead();
        if (isRead != null) {
            stmt.bindLong(4, isRead);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, FriendApplyEntity entity) {
        stmt.clearBindings();
 
        String hashKey = entity.getHashKey();
        if (hashKey != null) {
            stmt.bindString(1, hashKey);
        }
 
        Integer beStatus = entity.getBeStatus();
        if (beStatus != null) {
            stmt.bindLong(2, beStatus);
        }
 
        String latestUpdateTime = entity.getLatestUpdateTime();
        if (latestUpdateTime != null) {
            stmt.bindString(3, latestUpdateTime);
        }
 
        Integer isRead = entity.getIsRead();
        if (isRead != null) {
            stmt.bindLong(4, isRead);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor: 0 for a plain query on this
        // table, or a later position when other columns come first in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public FriendApplyEntity readEntity(Cursor cursor, int offset) {
        // Every column here is nullable, so each read is guarded by isNull and SQL NULL becomes a
        // null Integer or String rather than 0.
        FriendApplyEntity entity = new FriendApplyEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // hashKey
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // beStatus
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // latestUpdateTime
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // isRead
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FriendApplyEntity entity, int offset) {
        // Fills an existing instance in place, using the same column mapping as the constructor
        // form above.
        entity.setHashKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBeStatus(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setLatestUpdateTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsRead(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    @Override
    public final String updateKeyAfterInsert(FriendApplyEntity entity, long rowId) {
        // The key is the entity's own hash key, so the SQLite rowId produced by the insert is not
        // used.
        return entity.getHashKey();
    }
    
    @Override
    public String getKey(FriendApplyEntity entity) {
        if(entity != null) {
            return entity.getHashKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FriendApplyEntity entity) {
        return entity.getHashKey() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class run update operations for this entity type.
        return true;
    }
    
}
