/*
 * Maps GroupEntity objects to a ten-column SQLite table keyed by the GROUP_ID text column, working
 * through the greenDAO base class. createTable and dropTable manage the schema. The two bindValues
 * overloads write an entity's fields into statement parameters, and readKey and the readEntity
 * overloads rebuild keys and entities from cursor rows. Text fields are nullable, while the four
 * int fields map to NOT NULL INTEGER columns, so the two kinds are bound and read differently.
 * Properties ordinals, CREATE TABLE column order, bind indexes and cursor offsets must stay in
 * step.
 */
package com.soltatra.imsdk.contact.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soltatra.imsdk.contact.model.GroupEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * The key type argument is String because rows are identified by the GROUP_ID text column rather
 * than a SQLite row id.
 */
public class GroupEntityDao extends AbstractDao<GroupEntity, String> {

    public static final String TABLENAME = "GROUP_ENTITY";

    /**
     * Properties of entity GroupEntity, referencing its column names.
     */
    public static class Properties {
        public final static Property GroupId = new Property(0, String.class, "groupId", true, "GROUP_ID");
        public final static Property GroupName = new Property(1, String.class, "groupName", false, "GROUP_NAME");
        public final static Property GroupAvatar = new Property(2, String.class, "groupAvatar", false, "GROUP_AVATAR");
        /**
         * MsgTop and the other int.class properties are primitive fields, which is why their
         * columns are declared NOT NULL below.
         */
        public final static Property MsgTop = new Property(3, int.class, "msgTop", false, "MSG_TOP");
        public final static Property MsgNoPromt = new Property(4, int.class, "msgNoPromt", false, "MSG_NO_PROMT");
        public final static Property Pinyin = new Property(5, String.class, "pinyin", false, "PINYIN");
        public final static Property Jianpin = new Property(6, String.class, "jianpin", false, "JIANPIN");
        public final static Property Word = new Property(7, String.class, "word", false, "WORD");
        public final static Property GroupStatus = new Property(8, int.class, "groupStatus", false, "GROUP_STATUS");
        public final static Property LeaveGroupStatus = new Property(9, int.class, "leaveGroupStatus", false, "LEAVE_GROUP_STATUS");
    }


    public GroupEntityDao(DaoConfig config) {
        super(config);
    }
    
    public GroupEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A new column must be added at the matching position here, in Properties, in both
        // bindValues overloads and in both readEntity overloads.
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_ENTITY\" (" +
                "\"GROUP_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: groupId
                "\"GROUP_NAME\" TEXT," + // 1: groupName
                "\"GROUP_AVATAR\" TEXT," + // 2: groupAvatar
                "\"MSG_TOP\" INTEGER NOT NULL ," + // 3: msgTop
                "\"MSG_NO_PROMT\" INTEGER NOT NULL ," + // 4: msgNoPromt
                "\"PINYIN\" TEXT," + // 5: pinyin
                "\"JIANPIN\" TEXT," + // 6: jianpin
                "\"WORD\" TEXT," + // 7: word
                "\"GROUP_STATUS\" INTEGER NOT NULL ," + // 8: groupStatus
                "\"LEAVE_GROUP_STATUS\" INTEGER NOT NULL );"); // 9: leaveGroupStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, GroupEntity entity) {
        // Bindings are cleared first because statements are reused. A null text field then leaves
        // its parameter unbound, and SQLite stores NULL instead of a value left over from the
        // previous entity.
        stmt.clearBindings();
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(1, groupId);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(2, groupName);
        }
 
        String groupAvatar = entity.getGroupAvatar();
        if (groupAvatar != null) {
            stmt.bindString(3, groupAvatar);
        }
        // Primitive ints cannot be null, so they are bound without a check. This keeps the NOT
        // NULL columns MSG_TOP and MSG_NO_PROMT satisfied on every write.
        stmt.bindLong(4, entity.getMsgTop());
        stmt.bindLong(5, entity.getMsgNoPromt());
 
        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(6, pinyin);
        }
 
        String jianpin = entity.getJianpin();
        if (jianpin != null) {
            stmt.bindString(7, jianpin);
        }
 
        String word = entity.getWord();
        if (word != null) {
            stmt.bindString(8, word);
        }
        stmt.bindLong(9, entity.getGroupStatus());
        // Bind index 10 is ordinal 9 plus one, the last column.
        stmt.bindLong(10, entity.getLeaveGroupStatus());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, GroupEntity entity) {
        // This overload makes the same bindings for the platform SQLiteStatement type, so the two
        // must be changed together.
        stmt.clearBindings();
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(1, groupId);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(2, groupName);
        }
 
        String groupAvatar = entity.getGroupAvatar();
        if (groupAvatar != null) {
            stmt.bindString(3, groupAvatar);
        }
        stmt.bindLong(4, entity.getMsgTop());
        stmt.bindLong(5, entity.getMsgNoPromt());
 
        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(6, pinyin);
        }
 
        String jianpin = entity.getJianpin();
        if (jianpin != null) {
            stmt.bindString(7, jianpin);
        }
 
        String word = entity.getWord();
        if (word != null) {
            stmt.bindString(8, word);
        }
        stmt.bindLong(9, entity.getGroupStatus());
        stmt.bindLong(10, entity.getLeaveGroupStatus());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor position of this table's first column: 0 for a plain query, or
        // higher when other columns precede it in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public GroupEntity readEntity(Cursor cursor, int offset) {
        // Text columns go through isNull so that SQL NULL stays a null String. The int columns are
        // read directly because the schema never stores NULL there. With offset 0, msgTop comes
        // from cursor column 3 and leaveGroupStatus from column 9.
        GroupEntity entity = new GroupEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // groupId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // groupAvatar
            cursor.getInt(offset + 3), // msgTop
            cursor.getInt(offset + 4), // msgNoPromt
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // pinyin
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // jianpin
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // word
            cursor.getInt(offset + 8), // groupStatus
            cursor.getInt(offset + 9) // leaveGroupStatus
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GroupEntity entity, int offset) {
        // Overwrites every field of an existing instance, using the same column mapping as the
        // constructor form above.
        entity.setGroupId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGroupName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroupAvatar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMsgTop(cursor.getInt(offset + 3));
        entity.setMsgNoPromt(cursor.getInt(offset + 4));
        entity.setPinyin(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setJianpin(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWord(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGroupStatus(cursor.getInt(offset + 8));
        entity.setLeaveGroupStatus(cursor.getInt(offset + 9));
     }
    
    @Override
    public final String updateKeyAfterInsert(GroupEntity entity, long rowId) {
        // The group id is the key, so the SQLite rowId produced by the insert is ignored and the
        // entity keeps its own id.
        return entity.getGroupId();
    }
    
    @Override
    public String getKey(GroupEntity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getGroupId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GroupEntity entity) {
        return entity.getGroupId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class run update operations for this entity type.
        return true;
    }
    
}
