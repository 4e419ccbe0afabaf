/*
 * Maps SensitiveWordEntity objects to rows of the SENSITIVE_WORD_ENTITY table with seven columns
 * in a fixed order. createTable and dropTable manage the schema, bindValues writes an entity into
 * a statement, and the readEntity methods rebuild one from a cursor. Properties describes the same
 * columns for query builders. The column order in createTable, the 1-based bind indices, the
 * 0-based cursor offsets and the Property ordinals must all agree. Changing one without the others
 * shifts every value into the wrong column.
 */
package com.soltatra.base.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soltatra.base.db.model.SensitiveWordEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

public class SensitiveWordEntityDao extends AbstractDao<SensitiveWordEntity, Long> {

    public static final String TABLENAME = "SENSITIVE_WORD_ENTITY";

    public SensitiveWordEntityDao(DaoConfig config) {
        super(config);
    }

    public SensitiveWordEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Chooses the "IF NOT EXISTS " prefix, or nothing, so the same statement serves both a
        // strict create and a tolerant one.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is an INTEGER PRIMARY KEY, so SQLite uses it as the row id. The three TEXT columns
        // are the only nullable ones.
        db.execSQL("CREATE TABLE " + constraint + "\"SENSITIVE_WORD_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"FILTER_TYPE\" INTEGER NOT NULL ," + // 1: filterType
                "\"SCENE_TYPE\" INTEGER NOT NULL ," + // 2: sceneType
                "\"STATUS\" INTEGER NOT NULL ," + // 3: status
                "\"UPDATE_TIME\" TEXT," + // 4: updateTime
                "\"WORD_TEXT\" TEXT," + // 5: wordText
                "\"SERVER\" TEXT);"); // 6: server
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SENSITIVE_WORD_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SensitiveWordEntity entity) {
        // Clearing first matters because statements are reused: a null string below is simply not
        // bound, and clearing makes that column NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();

        // Bind indices are 1-based and follow the column order, so index 1 is _id. The id is
        // always bound as given, so a row with the same id is replaced by insertOrReplace.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getFilterType());
        stmt.bindLong(3, entity.getSceneType());
        stmt.bindLong(4, entity.getStatus());

        String updateTime = entity.getUpdateTime();
        // A null value is left unbound and the column stores NULL, for example when updateTime is
        // null.
        if (updateTime != null) {
            stmt.bindString(5, updateTime);
        }

        String wordText = entity.getWordText();
        if (wordText != null) {
            stmt.bindString(6, wordText);
        }

        String server = entity.getServer();
        if (server != null) {
            stmt.bindString(7, server);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SensitiveWordEntity entity) {
        // Mirrors the DatabaseStatement overload for a raw SQLiteStatement; both must change
        // together.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getFilterType());
        stmt.bindLong(3, entity.getSceneType());
        stmt.bindLong(4, entity.getStatus());

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(5, updateTime);
        }

        String wordText = entity.getWordText();
        if (wordText != null) {
            stmt.bindString(6, wordText);
        }

        String server = entity.getServer();
        if (server != null) {
            stmt.bindString(7, server);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the entity's columns start mid-row. With offset 0 the key is read from
        // column 0.
        return cursor.getLong(offset + 0);
    }

    @Override
    public SensitiveWordEntity readEntity(Cursor cursor, int offset) {
        // Each value is read at offset plus its column position. For example, with offset 3 the
        // wordText value is read from cursor column 8 (3 + 5).
        SensitiveWordEntity entity = new SensitiveWordEntity( //
                cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // filterType
                cursor.getInt(offset + 2), // sceneType
                cursor.getInt(offset + 3), // status
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // updateTime
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // wordText
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // server
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SensitiveWordEntity entity, int offset) {
        // Refills an existing entity in place, using the same offsets and null handling as the
        // constructor form above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setFilterType(cursor.getInt(offset + 1));
        entity.setSceneType(cursor.getInt(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
        entity.setUpdateTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWordText(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setServer(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    public final Long updateKeyAfterInsert(SensitiveWordEntity entity, long rowId) {
        // The row id returned by the insert is copied into the entity; because _id is the row-id
        // column, the two values match.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SensitiveWordEntity entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SensitiveWordEntity entity) {
        // Any call throws; the id is a primitive long, so there is never a missing key to report.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Properties of entity SensitiveWordEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are the ordinal, Java type, field name, primary-key flag and column name,
         * and the ordinal matches the cursor offset used in readEntity.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property FilterType = new Property(1, int.class, "filterType", false, "FILTER_TYPE");
        public final static Property SceneType = new Property(2, int.class, "sceneType", false, "SCENE_TYPE");
        public final static Property Status = new Property(3, int.class, "status", false, "STATUS");
        public final static Property UpdateTime = new Property(4, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property WordText = new Property(5, String.class, "wordText", false, "WORD_TEXT");
        public final static Property Server = new Property(6, String.class, "server", false, "SERVER");
    }


    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows update calls to write changed entities back.
        return true;
    }
}
