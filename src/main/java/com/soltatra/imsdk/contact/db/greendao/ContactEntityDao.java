/*
 * Maps ContactEntity objects to and from rows of the CONTACT_ENTITY table for greenDAO. Four
 * places follow the same 24-column order: the Properties ordinals, the columns in createTable, the
 * bind indexes in bindValues (ordinal plus one) and the cursor offsets in both readEntity methods.
 * A column added or moved must change in all four. The friend uid string is the primary key, and
 * the key methods read it from the entity or from the first column rather than using the SQLite
 * row id.
 */
package com.soltatra.imsdk.contact.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soltatra.imsdk.contact.model.ContactEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps ContactEntity (a friend of the signed-in user) to CONTACT_ENTITY, keyed by the friend's uid.
 */
public class ContactEntityDao extends AbstractDao<ContactEntity, String> {

    /**
     * createTable and dropTable write this name literally, so renaming the table means changing
     * those strings as well.
     */
    public static final String TABLENAME = "CONTACT_ENTITY";

    /** Properties of entity ContactEntity, referencing its column names. */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag; each ordinal equals the cursor offset used in
         * readEntity and the bind index minus one.
         */
        public final static Property FriendUserUID = new Property(0, String.class, "friendUserUID", true, "FRIEND_USER_UID");
        public final static Property Nickname = new Property(1, String.class, "nickname", false, "NICKNAME");
        public final static Property Remarks = new Property(2, String.class, "remarks", false, "REMARKS");
        public final static Property DescRemark = new Property(3, String.class, "descRemark", false, "DESC_REMARK");
        public final static Property UserName = new Property(4, String.class, "userName", false, "USER_NAME");
        public final static Property Avatar = new Property(5, String.class, "avatar", false, "AVATAR");
        /**
         * Fields typed int, such as this one, are declared NOT NULL in createTable, are always
         * bound and are read without a null check.
         */
        public final static Property MsgTop = new Property(6, int.class, "msgTop", false, "MSG_TOP");
        public final static Property MsgNoPromt = new Property(7, int.class, "msgNoPromt", false, "MSG_NO_PROMT");
        public final static Property Pinyin = new Property(8, String.class, "pinyin", false, "PINYIN");
        public final static Property Jianpin = new Property(9, String.class, "jianpin", false, "JIANPIN");
        public final static Property Word = new Property(10, String.class, "word", false, "WORD");
        public final static Property DisableStatus = new Property(11, int.class, "disableStatus", false, "DISABLE_STATUS");
        public final static Property UserType = new Property(12, int.class, "userType", false, "USER_TYPE");
        public final static Property OnlineStatus = new Property(13, int.class, "onlineStatus", false, "ONLINE_STATUS");
        public final static Property UgUuid = new Property(14, String.class, "ugUuid", false, "UG_UUID");
        public final static Property RoleName = new Property(15, String.class, "roleName", false, "ROLE_NAME");
        public final static Property RoleNameEn = new Property(16, String.class, "roleNameEn", false, "ROLE_NAME_EN");
        public final static Property HeadWearUrl = new Property(17, String.class, "headWearUrl", false, "HEAD_WEAR_URL");
        /**
         * STATUS and ROLE_ID use Integer, so they can be null: their columns allow NULL and the
         * readers test isNull before getInt.
         */
        public final static Property Status = new Property(18, Integer.class, "status", false, "STATUS");
        public final static Property RoleId = new Property(19, Integer.class, "roleId", false, "ROLE_ID");
        public final static Property NicknamePinyin = new Property(20, String.class, "nicknamePinyin", false, "NICKNAME_PINYIN");
        public final static Property RemarksPinyin = new Property(21, String.class, "remarksPinyin", false, "REMARKS_PINYIN");
        public final static Property LatestIp = new Property(22, String.class, "latestIp", false, "LATEST_IP");
        public final static Property LatestArea = new Property(23, String.class, "latestArea", false, "LATEST_AREA");
    }

    public ContactEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * DaoSession uses this constructor, passing a cloned config that carries the session's
     * identity scope.
     */
    public ContactEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false it fails in that case. MigrationContactHelper calls this method by reflection with
        // true.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"CONTACT_ENTITY\" (" +
                "\"FRIEND_USER_UID\" TEXT PRIMARY KEY NOT NULL," +
                "\"NICKNAME\" TEXT," +
                "\"REMARKS\" TEXT," +
                "\"DESC_REMARK\" TEXT," +
                "\"USER_NAME\" TEXT," +
                "\"AVATAR\" TEXT," +
                "\"MSG_TOP\" INTEGER NOT NULL," +
                "\"MSG_NO_PROMT\" INTEGER NOT NULL," +
                "\"PINYIN\" TEXT," +
                "\"JIANPIN\" TEXT," +
                "\"WORD\" TEXT," +
                "\"DISABLE_STATUS\" INTEGER NOT NULL," +
                "\"USER_TYPE\" INTEGER NOT NULL," +
                "\"ONLINE_STATUS\" INTEGER NOT NULL," +
                "\"UG_UUID\" TEXT," +
                "\"ROLE_NAME\" TEXT," +
                "\"ROLE_NAME_EN\" TEXT," +
                "\"HEAD_WEAR_URL\" TEXT," +
                "\"STATUS\" INTEGER," +
                "\"ROLE_ID\" INTEGER," +
                "\"NICKNAME_PINYIN\" TEXT," +
                "\"REMARKS_PINYIN\" TEXT," +
                "\"LATEST_IP\" TEXT," +
                "\"LATEST_AREA\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there throws.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACT_ENTITY\"");
    }

    /**
     * The statement may be reused for several entities. clearBindings runs first, so a null field
     * leaves its parameter unbound, which SQLite stores as NULL, instead of keeping the previous
     * entity's value.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ContactEntity entity) {
        stmt.clearBindings();
        String friendUserUID = entity.getFriendUserUID();
        // A null uid leaves parameter 1 unbound; the column is TEXT PRIMARY KEY NOT NULL, so
        // SQLite then rejects the row.
        if (friendUserUID != null) {
            stmt.bindString(1, friendUserUID);
        }
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(2, nickname);
        }
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(3, remarks);
        }
        String descRemark = entity.getDescRemark();
        if (descRemark != null) {
            stmt.bindString(4, descRemark);
        }
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }
        // The primitive int fields need no null check and are bound as long; for example, a msgTop
        // of 1 binds 1 at index 7.
        stmt.bindLong(7, entity.getMsgTop());
        stmt.bindLong(8, entity.getMsgNoPromt());
        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(9, pinyin);
        }
        String jianpin = entity.getJianpin();
        if (jianpin != null) {
            stmt.bindString(10, jianpin);
        }
        String word = entity.getWord();
        if (word != null) {
            stmt.bindString(11, word);
        }
        stmt.bindLong(12, entity.getDisableStatus());
        stmt.bindLong(13, entity.getUserType());
        stmt.bindLong(14, entity.getOnlineStatus());
        String ugUuid = entity.getUgUuid();
        if (ugUuid != null) {
            stmt.bindString(15, ugUuid);
        }
        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(16, roleName);
        }
        String roleNameEn = entity.getRoleNameEn();
        if (roleNameEn != null) {
            stmt.bindString(17, roleNameEn);
        }
        String headWearUrl = entity.getHeadWearUrl();
        if (headWearUrl != null) {
            stmt.bindString(18, headWearUrl);
        }
        Integer status = entity.getStatus();
        if (status != null) {
            // The Integer is unboxed to long here, which is safe only because of the null test
            // above.
            stmt.bindLong(19, status);
        }
        Integer roleId = entity.getRoleId();
        if (roleId != null) {
            stmt.bindLong(20, roleId);
        }
        String nicknamePinyin = entity.getNicknamePinyin();
        if (nicknamePinyin != null) {
            stmt.bindString(21, nicknamePinyin);
        }
        String remarksPinyin = entity.getRemarksPinyin();
        if (remarksPinyin != null) {
            stmt.bindString(22, remarksPinyin);
        }
        String latestIp = entity.getLatestIp();
        if (latestIp != null) {
            stmt.bindString(23, latestIp);
        }
        String latestArea = entity.getLatestArea();
        if (latestArea != null) {
            stmt.bindString(24, latestArea);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ContactEntity entity) {
        // This overload wraps the platform statement and delegates, so the binding logic exists
        // once.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the uid column at the given offset, read as null when the column is NULL.
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    public ContactEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so offset + n reads property
        // n. Example: offset+18 is STATUS, which becomes null or an Integer, while offset+6
        // (MSG_TOP) is read with getInt directly.
        return new ContactEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.getInt(offset + 6),
            cursor.getInt(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10),
            cursor.getInt(offset + 11),
            cursor.getInt(offset + 12),
            cursor.getInt(offset + 13),
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14),
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15),
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16),
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17),
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18),
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19),
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20),
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21),
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22),
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
    }

    @Override
    public void readEntity(Cursor cursor, ContactEntity entity, int offset) {
        // This overload fills an existing entity in place, using the same offsets as the
        // constructor form; changing one form means changing the other to match.
        entity.setFriendUserUID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNickname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRemarks(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescRemark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAvatar(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // NOT NULL int columns are read without an isNull check.
        entity.setMsgTop(cursor.getInt(offset + 6));
        entity.setMsgNoPromt(cursor.getInt(offset + 7));
        entity.setPinyin(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setJianpin(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setWord(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDisableStatus(cursor.getInt(offset + 11));
        entity.setUserType(cursor.getInt(offset + 12));
        entity.setOnlineStatus(cursor.getInt(offset + 13));
        entity.setUgUuid(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRoleName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRoleNameEn(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setHeadWearUrl(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // The nullable Integer columns use the same isNull test as the constructor form.
        entity.setStatus(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setRoleId(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setNicknamePinyin(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setRemarksPinyin(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setLatestIp(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setLatestArea(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
    }

    @Override
    protected final String updateKeyAfterInsert(ContactEntity entity, long rowId) {
        // The entity already holds its key, the uid, so the SQLite rowId of the insert is ignored.
        return entity.getFriendUserUID();
    }

    @Override
    public String getKey(ContactEntity entity) {
        // A null entity yields a null key rather than an exception.
        return entity == null ? null : entity.getFriendUserUID();
    }

    @Override
    public boolean hasKey(ContactEntity entity) {
        // An entity counts as keyed only when its uid is set.
        return entity.getFriendUserUID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
