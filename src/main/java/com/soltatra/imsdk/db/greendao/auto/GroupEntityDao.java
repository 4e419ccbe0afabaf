/*
 * Maps GroupEntity objects to rows of the SQLite table "group" and back for greenDAO's
 * AbstractDao, keyed by the group id string. createTable and dropTable manage the schema. The two
 * bindValues methods write an entity's 25 fields into statement parameters 1 to 25, in the column
 * order of createTable and the Properties ordinals 0 to 24. The readEntity methods read those
 * fields back from cursor columns offset to offset+24. readKey relies on GROUP_ID being the second
 * column, so any change to column order must be made in createTable, both bindValues, readKey and
 * both readEntity methods together.
 */
package com.soltatra.imsdk.db.greendao.auto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soltatra.imsdk.db.greendao.GroupEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "group".
*/
public class GroupEntityDao extends AbstractDao<GroupEntity, String> {

    /**
     * The name is quoted wherever it appears in SQL because GROUP is a reserved word in SQLite,
     * and the statements would not parse with it bare.
     */
    public static final String TABLENAME = "group";

    /**
     * Properties of entity GroupEntity, referencing their column names.
    */
    public static class Properties {
        /**
         * The first argument of each Property is its column position and must match the order in
         * createTable. GroupId is the only property whose fourth argument is true, which marks it
         * as the primary key. The last argument is the SQL column name used by queries built from
         * these properties.
         */
        public final static Property MyId = new Property(0, String.class, "myId", false, "MY_ID");
        public final static Property GroupId = new Property(1, String.class, "groupId", true, "GROUP_ID");
        public final static Property GroupAvatar = new Property(2, String.class, "groupAvatar", false, "GROUP_AVATAR");
        public final static Property GroupName = new Property(3, String.class, "groupName", false, "GROUP_NAME");
        public final static Property GroupStatus = new Property(4, int.class, "groupStatus", false, "GROUP_STATUS");
        public final static Property MemberCount = new Property(5, int.class, "memberCount", false, "MEMBER_COUNT");
        public final static Property NicknameInGroup = new Property(6, String.class, "nicknameInGroup", false, "NICKNAME_IN_GROUP");
        public final static Property MsgNoPromt = new Property(7, boolean.class, "msgNoPromt", false, "MSG_NO_PROMT");
        public final static Property MsgTop = new Property(8, boolean.class, "msgTop", false, "MSG_TOP");
        public final static Property UserGroupRole = new Property(9, int.class, "userGroupRole", false, "USER_GROUP_ROLE");
        public final static Property UserUid = new Property(10, String.class, "userUid", false, "USER_UID");
        public final static Property Avatar = new Property(11, String.class, "avatar", false, "AVATAR");
        public final static Property CreateTime = new Property(12, long.class, "createTime", false, "CREATE_TIME");
        public final static Property MaxMemberCount = new Property(13, int.class, "maxMemberCount", false, "MAX_MEMBER_COUNT");
        public final static Property IsGroupChat = new Property(14, boolean.class, "isGroupChat", false, "IS_GROUP_CHAT");
        public final static Property IsNeedVerify = new Property(15, boolean.class, "isNeedVerify", false, "IS_NEED_VERIFY");
        public final static Property IsPrivateChat = new Property(16, boolean.class, "isPrivateChat", false, "IS_PRIVATE_CHAT");
        public final static Property IsNetCall = new Property(17, boolean.class, "isNetCall", false, "IS_NET_CALL");
        public final static Property IsMessageInform = new Property(18, boolean.class, "isMessageInform", false, "IS_MESSAGE_INFORM");
        public final static Property IsShowHistory = new Property(19, boolean.class, "isShowHistory", false, "IS_SHOW_HISTORY");
        public final static Property IsActiveEnabled = new Property(20, boolean.class, "isActiveEnabled", false, "IS_ACTIVE_ENABLED");
        public final static Property IsGroupInformStatus = new Property(21, boolean.class, "isGroupInformStatus", false, "IS_GROUP_INFORM_STATUS");
        public final static Property LocalSendTime = new Property(22, long.class, "localSendTime", false, "LOCAL_SEND_TIME");
        public final static Property IsShowQrCode = new Property(23, boolean.class, "isShowQrCode", false, "IS_SHOW_QR_CODE");
        public final static Property IsCloseSearchUser = new Property(24, boolean.class, "isCloseSearchUser", false, "IS_CLOSE_SEARCH_USER");
    }


    /**
     * Constructor without a session; AbstractDao takes the table metadata from config.
     */
    public GroupEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as above, but also hands daoSession to AbstractDao.
     */
    public GroupEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the unique index get "IF NOT EXISTS ", so
        // calling this on an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the text columns accept NULL; every int, long and boolean column is INTEGER NOT
        // NULL, with booleans stored as 0 or 1. GROUP_ID is the primary key on its own, so two
        // rows with the same group id cannot coexist even with different MY_ID values. The unique
        // index on (MY_ID, GROUP_ID) is created right after the table.
        db.execSQL("CREATE TABLE " + constraint + "\"group\" (" + //
                "\"MY_ID\" TEXT," + // 0: myId
                "\"GROUP_ID\" TEXT PRIMARY KEY NOT NULL ," + // 1: groupId
                "\"GROUP_AVATAR\" TEXT," + // 2: groupAvatar
                "\"GROUP_NAME\" TEXT," + // 3: groupName
                "\"GROUP_STATUS\" INTEGER NOT NULL ," + // 4: groupStatus
                "\"MEMBER_COUNT\" INTEGER NOT NULL ," + // 5: memberCount
                "\"NICKNAME_IN_GROUP\" TEXT," + // 6: nicknameInGroup
                "\"MSG_NO_PROMT\" INTEGER NOT NULL ," + // 7: msgNoPromt
                "\"MSG_TOP\" INTEGER NOT NULL ," + // 8: msgTop
                "\"USER_GROUP_ROLE\" INTEGER NOT NULL ," + // 9: userGroupRole
                "\"USER_UID\" TEXT," + // 10: userUid
                "\"AVATAR\" TEXT," + // 11: avatar
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 12: createTime
                "\"MAX_MEMBER_COUNT\" INTEGER NOT NULL ," + // 13: maxMemberCount
                "\"IS_GROUP_CHAT\" INTEGER NOT NULL ," + // 14: isGroupChat
                "\"IS_NEED_VERIFY\" INTEGER NOT NULL ," + // 15: isNeedVerify
                "\"IS_PRIVATE_CHAT\" INTEGER NOT NULL ," + // 16: isPrivateChat
                "\"IS_NET_CALL\" INTEGER NOT NULL ," + // 17: isNetCall
                "\"IS_MESSAGE_INFORM\" INTEGER NOT NULL ," + // 18: isMessageInform
                "\"IS_SHOW_HISTORY\" INTEGER NOT NULL ," + // 19: isShowHistory
                "\"IS_ACTIVE_ENABLED\" INTEGER NOT NULL ," + // 20: isActiveEnabled
                "\"IS_GROUP_INFORM_STATUS\" INTEGER NOT NULL ," + // 21: isGroupInformStatus
                "\"LOCAL_SEND_TIME\" INTEGER NOT NULL ," + // 22: localSendTime
                "\"IS_SHOW_QR_CODE\" INTEGER NOT NULL ," + // 23: isShowQrCode
                "\"IS_CLOSE_SEARCH_USER\" INTEGER NOT NULL );"); // 24: isCloseSearchUser
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_group_MY_ID_GROUP_ID ON \"group\"" +
                " (\"MY_ID\" ASC,\"GROUP_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail; with true, the drop is
        // a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"group\"";
        db.execSQL(sql);
    }

    /**
     * Parameter n receives the field whose Property ordinal is n-1; for example, groupStatus,
     * ordinal 4, goes to parameter 5.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, GroupEntity entity) {
        // Statements may be reused across entities. Clearing first makes every field skipped below
        // (a null string) go in as SQL NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        String myId = entity.getMyId();
        if (myId != null) {
            stmt.bindString(1, myId);
        }
 
        // A null groupId stays unbound and so is NULL, which the NOT NULL primary key on GROUP_ID
        // rejects, so writing such an entity fails in SQLite.
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }
 
        String groupAvatar = entity.getGroupAvatar();
        if (groupAvatar != null) {
            stmt.bindString(3, groupAvatar);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(4, groupName);
        }
        // int fields widen to long for bindLong without losing range.
        stmt.bindLong(5, entity.getGroupStatus());
        stmt.bindLong(6, entity.getMemberCount());
 
        String nicknameInGroup = entity.getNicknameInGroup();
        if (nicknameInGroup != null) {
            stmt.bindString(7, nicknameInGroup);
        }
        // Booleans become 1L or 0L, matching the INTEGER NOT NULL columns and the != 0 test in
        // readEntity.
        stmt.bindLong(8, entity.getMsgNoPromt() ? 1L: 0L);
        stmt.bindLong(9, entity.getMsgTop() ? 1L: 0L);
        stmt.bindLong(10, entity.getUserGroupRole());
 
        String userUid = entity.getUserUid();
        if (userUid != null) {
            stmt.bindString(11, userUid);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(12, avatar);
        }
        // createTime is bound as the raw long the entity holds, with no unit conversion;
        // localSendTime at parameter 23 is handled the same way.
        stmt.bindLong(13, entity.getCreateTime());
        stmt.bindLong(14, entity.getMaxMemberCount());
        // Each of the following flags maps false to 0 and true to 1 in its own parameter, 15 to
        // 22, then 24 and 25.
        stmt.bindLong(15, entity.getIsGroupChat() ? 1L: 0L);
        stmt.bindLong(16, entity.getIsNeedVerify() ? 1L: 0L);
        stmt.bindLong(17, entity.getIsPrivateChat() ? 1L: 0L);
        stmt.bindLong(18, entity.getIsNetCall() ? 1L: 0L);
        stmt.bindLong(19, entity.getIsMessageInform() ? 1L: 0L);
        stmt.bindLong(20, entity.getIsShowHistory() ? 1L: 0L);
        stmt.bindLong(21, entity.getIsActiveEnabled() ? 1L: 0L);
        stmt.bindLong(22, entity.getIsGroupInformStatus() ? 1L: 0L);
        stmt.bindLong(23, entity.getLocalSendTime());
        stmt.bindLong(24, entity.getIsShowQrCode() ? 1L: 0L);
        stmt.bindLong(25, entity.getIsCloseSearchUser() ? 1L: 0L);
    }

    /**
     * Returning true lets AbstractDao run updates against existing rows of this table.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Must bind exactly the same parameters as the DatabaseStatement version above. The two serve
     * different statement types for the same SQL, so changing only one would make rows differ by
     * code path.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, GroupEntity entity) {
        stmt.clearBindings();
 
        String myId = entity.getMyId();
        if (myId != null) {
            stmt.bindString(1, myId);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }
 
        String groupAvatar = entity.getGroupAvatar();
        if (groupAvatar != null) {
            stmt.bindString(3, groupAvatar);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(4, groupName);
        }
        stmt.bindLong(5, entity.getGroupStatus());
        stmt.bindLong(6, entity.getMemberCount());
 
        String nicknameInGroup = entity.getNicknameInGroup();
        if (nicknameInGroup != null) {
            stmt.bindString(7, nicknameInGroup);
        }
        stmt.bindLong(8, entity.getMsgNoPromt() ? 1L: 0L);
        stmt.bindLong(9, entity.getMsgTop() ? 1L: 0L);
        stmt.bindLong(10, entity.getUserGroupRole());
 
        String userUid = entity.getUserUid();
        if (userUid != null) {
            stmt.bindString(11, userUid);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(12, avatar);
        }
        stmt.bindLong(13, entity.getCreateTime());
        stmt.bindLong(14, entity.getMaxMemberCount());
        stmt.bindLong(15, entity.getIsGroupChat() ? 1L: 0L);
        stmt.bindLong(16, entity.getIsNeedVerify() ? 1L: 0L);
        stmt.bindLong(17, entity.getIsPrivateChat() ? 1L: 0L);
        stmt.bindLong(18, entity.getIsNetCall() ? 1L: 0L);
        stmt.bindLong(19, entity.getIsMessageInform() ? 1L: 0L);
        stmt.bindLong(20, entity.getIsShowHistory() ? 1L: 0L);
        stmt.bindLong(21, entity.getIsActiveEnabled() ? 1L: 0L);
        stmt.bindLong(22, entity.getIsGroupInformStatus() ? 1L: 0L);
        stmt.bindLong(23, entity.getLocalSendTime());
        stmt.bindLong(24, entity.getIsShowQrCode() ? 1L: 0L);
        stmt.bindLong(25, entity.getIsCloseSearchUser() ? 1L: 0L);
    }

    /**
     * Column 1 of the entity is GROUP_ID; with offset 3 this reads cursor column 4.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }    

    /**
     * offset is the cursor column where this entity's 25 columns begin, so groupStatus comes from
     * column 4 when offset is 0 and from column 14 when offset is 10.
     */
    @Override
    public GroupEntity readEntity(Cursor cursor, int offset) {
        // Text columns are checked with isNull so NULL becomes a null field, while NOT NULL
        // numeric columns are read directly. Booleans use getShort != 0, so any nonzero stored
        // value, such as 2, reads as true.
        GroupEntity entity = new GroupEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // myId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // groupAvatar
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // groupName
            cursor.getInt(offset + 4), // groupStatus
            cursor.getInt(offset + 5), // memberCount
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // nicknameInGroup
            cursor.getShort(offset + 7) != 0, // msgNoPromt
            cursor.getShort(offset + 8) != 0, // msgTop
            cursor.getInt(offset + 9), // userGroupRole
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // userUid
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // avatar
            cursor.getLong(offset + 12), // createTime
            cursor.getInt(offset + 13), // maxMemberCount
            cursor.getShort(offset + 14) != 0, // isGroupChat
            cursor.getShort(offset + 15) != 0, // isNeedVerify
            cursor.getShort(offset + 16) != 0, // isPrivateChat
            cursor.getShort(offset + 17) != 0, // isNetCall
            cursor.getShort(offset + 18) != 0, // isMessageInform
            cursor.getShort(offset + 19) != 0, // isShowHistory
            cursor.getShort(offset + 20) != 0, // isActiveEnabled
            cursor.getShort(offset + 21) != 0, // isGroupInformStatus
            cursor.getLong(offset + 22), // localSendTime
            cursor.getShort(offset + 23) != 0, // isShowQrCode
            cursor.getShort(offset + 24) != 0 // isCloseSearchUser
        );
        return entity;
    }
     
    /**
     * Fills an existing instance instead of creating one, overwriting all 25 fields in the same
     * column order as the constructor call above.
     */
    @Override
    public void readEntity(Cursor cursor, GroupEntity entity, int offset) {
        // A null string written by bindValues comes back as null here, so nullable text survives a
        // round trip unchanged.
        entity.setMyId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGroupId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroupAvatar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroupName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // NOT NULL integer columns are read without an isNull check; the int and long fields have
        // no null state to restore.
        entity.setGroupStatus(cursor.getInt(offset + 4));
        entity.setMemberCount(cursor.getInt(offset + 5));
        entity.setNicknameInGroup(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMsgNoPromt(cursor.getShort(offset + 7) != 0);
        entity.setMsgTop(cursor.getShort(offset + 8) != 0);
        entity.setUserGroupRole(cursor.getInt(offset + 9));
        entity.setUserUid(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAvatar(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCreateTime(cursor.getLong(offset + 12));
        entity.setMaxMemberCount(cursor.getInt(offset + 13));
        entity.setIsGroupChat(cursor.getShort(offset + 14) != 0);
        entity.setIsNeedVerify(cursor.getShort(offset + 15) != 0);
        entity.setIsPrivateChat(cursor.getShort(offset + 16) != 0);
        entity.setIsNetCall(cursor.getShort(offset + 17) != 0);
        entity.setIsMessageInform(cursor.getShort(offset + 18) != 0);
        entity.setIsShowHistory(cursor.getShort(offset + 19) != 0);
        entity.setIsActiveEnabled(cursor.getShort(offset + 20) != 0);
        entity.setIsGroupInformStatus(cursor.getShort(offset + 21) != 0);
        entity.setLocalSendTime(cursor.getLong(offset + 22));
        entity.setIsShowQrCode(cursor.getShort(offset + 23) != 0);
        entity.setIsCloseSearchUser(cursor.getShort(offset + 24) != 0);
     }
    
    /**
     * A null entity yields a null key instead of throwing.
     */
    @Override
    public String getKey(GroupEntity entity) {
        if(entity != null) {
            return entity.getGroupId();
        } else {
            return null;
        }
    }

    /**
     * The key is the entity's own group id string, so the SQLite rowId from the insert is ignored
     * and the entity is left unchanged.
     */
    @Override    
    public final String updateKeyAfterInsert(GroupEntity entity, long rowId) {
        return entity.getGroupId();
    }

    /**
     * Unlike getKey, this calls a method on entity directly, so a null argument throws. An entity
     * whose groupId is null counts as having no key.
     */
    @Override
    public boolean hasKey(GroupEntity entity) {
        return entity.getGroupId() != null;
    }
}
