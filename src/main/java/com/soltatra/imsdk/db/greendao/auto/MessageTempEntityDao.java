/*
 * Maps MessageTempEntity objects, each a chatId string and an fp string, to rows of the
 * "messageTemp" table for greenDAO's AbstractDao. fp is the primary key and chatId a nullable
 * plain column. bindValues writes the two fields to parameters 1 and 2, and readEntity reads them
 * from cursor columns offset and offset+1. For that reason readKey reads the key from offset+1.
 */
package com.soltatra.imsdk.db.greendao.auto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soltatra.imsdk.db.greendao.MessageTempEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "messageTemp".
*/
public class MessageTempEntityDao extends AbstractDao<MessageTempEntity, String> {

    public static final String TABLENAME = "messageTemp";

    /**
     * Properties of entity MessageTempEntity, referencing their column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 and 1 are the column positions used in createTable; only Fp has its
         * primary-key flag set.
         */
        public final static Property ChatId = new Property(0, String.class, "chatId", false, "CHAT_ID");
        public final static Property Fp = new Property(1, String.class, "fp", true, "FP");
    }


    public MessageTempEntityDao(DaoConfig config) {
        super(config);
    }
    
    public MessageTempEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // FP is TEXT PRIMARY KEY NOT NULL, so a second row with an fp already stored violates the
        // key. CHAT_ID may repeat or be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"messageTemp\" (" + //
                "\"CHAT_ID\" TEXT," + // 0: chatId
                "\"FP\" TEXT PRIMARY KEY NOT NULL );"); // 1: fp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"messageTemp\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MessageTempEntity entity) {
        // Clearing first makes a null chatId or fp go in as NULL instead of a value left from an
        // earlier bind; a null fp then breaks FP's NOT NULL constraint.
        stmt.clearBindings();
 
        String chatId = entity.getChatId();
        if (chatId != null) {
            stmt.bindString(1, chatId);
        }
 
        String fp = entity.getFp();
        if (fp != null) {
            stmt.bindString(2, fp);
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Binds the same two parameters as the DatabaseStatement version and must stay aligned with
     * it.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, MessageTempEntity entity) {
        stmt.clearBindings();
 
        String chatId = entity.getChatId();
        if (chatId != null) {
            stmt.bindString(1, chatId);
        }
 
        String fp = entity.getFp();
        if (fp != null) {
            stmt.bindString(2, fp);
        }
    }

    /**
     * offset is where this entity's columns start in the cursor; with offset 0, chatId comes from
     * column 0 and fp from column 1. Either may come back null when its column is NULL.
     */
    @Override
    public MessageTempEntity readEntity(Cursor cursor, int offset) {
        MessageTempEntity entity = new MessageTempEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // chatId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // fp
        );
        return entity;
    }
     
    /**
     * Overwrites both fields of an existing entity using the same column positions as above.
     */
    @Override
    public void readEntity(Cursor cursor, MessageTempEntity entity, int offset) {
        entity.setChatId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFp(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * A null entity yields a null key instead of throwing.
     */
    @Override
    public String getKey(MessageTempEntity entity) {
        if(entity != null) {
            return entity.getFp();
        } else {
            return null;
        }
    }

    /**
     * fp is the key, so the rowId from the insert is not used.
     */
    @Override    
    public final String updateKeyAfterInsert(MessageTempEntity entity, long rowId) {
        return entity.getFp();
    }

    /**
     * Calls a method on entity directly, so the argument must be non-null; a null fp means the
     * entity has no key.
     */
    @Override
    public boolean hasKey(MessageTempEntity entity) {
        return entity.getFp() != null;
    }

    /**
     * fp sits at column 1 of the entity, so with offset 2 this reads cursor column 3.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }
}
