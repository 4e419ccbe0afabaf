/*
 * Stores and reads the members of each group in a separate SQLite table named "member_" plus the
 * group id, inside the SQLCipher database of the DaoSession that belongs to the current user. Most
 * write and read entry points first call tableExists, then createTable when the table is missing
 * or upgradeTable when it exists, before touching rows. Writes go through the synchronized helpers
 * upsertMember and writeMember, which query for the uid and then update or insert. Reads either
 * join ROLE_CONFIG_ENTITY on roleId to get display role names (getGroupMember, listActiveMembers)
 * or read the member table's own role columns (searchMembers via readMember). The static
 * tableExistsCache is shared by all instances and keyed by group id alone, not by user.
 */
package unnamed;

import org.greenrobot.greendao.database.Database;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.soltatra.imsdk.db.greendao.auto.DaoSession;
import com.soltatra.imsdk.netty.model.GroupMember;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * 群成员相关数据库操作
 */
public class GroupMemberDao {

    /**
     * Maps a group id to "1" or "0" as written by tableExists; only "1" is ever trusted, and
     * dropTable and clearCache are the only code here that removes entries.
     */
    public static Map<String, String> tableExistsCache = new ConcurrentHashMap<String, String>();

    /**
     * 获取群成员
     * @param tableId 群聊id
     * @return 群成员
     */
    @SuppressLint("Range")
    public GroupMember getGroupMember(String tableId, String uid) {
        // Returns a fresh GroupMember even when no row matches or an exception occurs, so callers
        // get an object with unset fields rather than null.
        GroupMember groupMember = new GroupMember();
        Cursor cursor = null;
        try {
            DaoSession daoSession = getDaoSession();
            // Makes sure the table exists and has every column the SELECT below names; without the
            // upgrade, an older table lacking roleId or the score columns would make the query
            // fail.
            if (!tableExists(tableId, daoSession.getDatabase())) {
                createTable(daoSession.getDatabase(), tableId);
            } else {
                upgradeTable(daoSession.getDatabase(), tableId);
            }
            Database database = daoSession.getDatabase();
            String tableName = quoteIdentifier(getTableName(tableId));
            // LEFT JOIN keeps the member row even when no ROLE_CONFIG_ENTITY row has a matching
            // ROLE_ID; the role columns then come back null. The role table's name in the ON
            // clause is taken from RoleConfigDao.
            cursor = database.rawQuery("SELECT " + tableName + ".userUid," + tableName + ".userName," + tableName + ".userNickname," + tableName + ".userAvatar," + tableName + ".remarks," + tableName + ".nicknameInGroup," + tableName + ".role," + tableName + ".roleId," + tableName + ".disableStatus," + tableName + ".activityScore," + tableName + ".dailyScore,ROLE_CONFIG_ENTITY.EN_NAME,ROLE_CONFIG_ENTITY.ROLE_NAME,ROLE_CONFIG_ENTITY.SHOW_ROLE_NAME " + " FROM " + tableName + " LEFT JOIN ROLE_CONFIG_ENTITY ON " + tableName + ".roleId = " + RoleConfigDao.getInstance().getTablename() + ".ROLE_ID WHERE " + tableName + ".userUid=?", new String[]{uid});
            if (cursor != null && cursor.getCount() > 0) {
                // 移动到最后一条数据
                cursor.moveToLast();
                // Walking from the last row back to the first overwrites the same object each
                // pass, so if the join yields several rows, the fields of the first row are the
                // ones kept.
                do {
                    String userUid = cursor.getString(cursor.getColumnIndex("userUid"));
                    String userName = cursor.getString(cursor.getColumnIndex("userName"));
                    String userNickname = cursor.getString(cursor.getColumnIndex("userNickname"));
                    String userAvatar = cursor.getString(cursor.getColumnIndex("userAvatar"));
                    String remarks = cursor.getString(cursor.getColumnIndex("remarks"));
                    String nicknameInGroup = cursor.getString(cursor.getColumnIndex("nicknameInGroup"));
                    int role = cursor.getInt(cursor.getColumnIndex("role"));
                    int roleId = cursor.getInt(cursor.getColumnIndex("roleId"));
                    int disableStatus = cursor.getInt(cursor.getColumnIndex("disableStatus"));
                    int activityScore = cursor.getInt(cursor.getColumnIndex("activityScore"));
                    int dailyScore = cursor.getInt(cursor.getColumnIndex("dailyScore"));
                    String roleNameEn = "";
                    String roleName = "";
                    // The role names are copied only when SHOW_ROLE_NAME is 1; otherwise both stay
                    // empty strings, so hidden roles show no name.
                    Integer showRoleName = cursor.getInt(cursor.getColumnIndex("SHOW_ROLE_NAME"));
                    if (showRoleName != null && showRoleName == 1) {
                        roleName = cursor.getString(cursor.getColumnIndex("ROLE_NAME"));
                        roleNameEn = cursor.getString(cursor.getColumnIndex("EN_NAME"));
                    }

                    groupMember.setUserUid(userUid);
                    groupMember.setUserName(userName);
                    groupMember.setUserNickname(userNickname);
                    groupMember.setUserAvatar(userAvatar);
                    groupMember.setRemarks(remarks);
                    groupMember.setNicknameInGroup(nicknameInGroup);
                    groupMember.setRole(role);
                    groupMember.setDisableStatus(disableStatus);
                    groupMember.setActivityScore(activityScore);
                    groupMember.setDailyScore(dailyScore);
                    groupMember.setRoleId(roleId);
                    groupMember.setRoleName(roleName);
                    groupMember.setRoleNameEn(roleNameEn);
                } while (cursor.moveToPrevious());
                // 释放资源
                cursor.close();
            }
            // Reached on success and when no row matched; the return below is reached only after a
            // caught exception.
            return groupMember;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the cursor on the exception path; on the normal path it was already closed
            // inside the if.
            closeQuietly(cursor);
        }

        return groupMember;
    }

    /**
     * Closes a cursor, accepting null and swallowing any exception, so it can run in finally
     * blocks after an earlier close.
     */
    public void closeQuietly(Cursor cursor) {
        try {
            if (null != cursor) {
                cursor.close();
            }
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * 是否是该群群成员
     */
    public boolean isMember(String tableId, String userUid) {
        // Unlike the writers, this check never creates or upgrades the table.
        DaoSession daoSession = getDaoSession();
        Database database = daoSession.getDatabase();
        // A group with no member table has no members, so this answers false without running a
        // query.
        if (!tableExists(tableId, database)) {
            return false;
        }
        Cursor cursor = ((SQLiteDatabase) database.getRawDatabase()).query(quoteIdentifier(getTableName(tableId)), new String[]{"userUid"}, "userUid=?", new String[]{userUid}, null, null, null);
        // Any row with this uid counts, whatever its status column holds, so a row written with
        // status 1 is still reported as a member.
        boolean isMember = cursor != null && cursor.getCount() > 0;
        if (cursor != null) {
            cursor.close();
        }
        return isMember;
    }

    /**
     * 往群成员表中增加成员，如果群成员信息表没有对应的群表就新建一个
     */
    public boolean addMember(String tableId, String userId) {
        // Creates or upgrades the table so the insert or update in upsertMember has a valid
        // target.
        DaoSession daoSession = getDaoSession();
        Database database = daoSession.getDatabase();
        if (!tableExists(tableId, database)) {
            createTable(database, tableId);
        } else {
            upgradeTable(daoSession.getDatabase(), tableId);
        }
        // Only userUid and status 1 are written, so a new row gets the column defaults and an
        // existing row keeps all its other fields.
        return upsertMember(tableId, userId, database);
    }

    /**
     * 搜索群员
     * @param tableId 群聊id
     * @param userName 搜索关键字
     * @param retainSelf 是否保留自己
     * @return 群成员列表
     */
    public List<GroupMember> searchMembers(String tableId, String userName, boolean retainSelf, boolean retainSystem, boolean retainRobot) {
        // Builds a WHERE clause that keeps rows with status 0 and matches the keyword as a
        // substring of remarks, nicknameInGroup or userNickname; a missing table yields an empty
        // list without creating it.
        List<GroupMember> groupMemberList = new ArrayList<>();
        DaoSession daoSession = getDaoSession();
        if (!tableExists(tableId, daoSession.getDatabase())) {
            return groupMemberList;
        }
        SQLiteDatabase db = (SQLiteDatabase) daoSession.getDatabase().getRawDatabase();

        Cursor cursor = null;
        try {
            StringBuilder where = new StringBuilder();
            where.append("status");
            where.append("=0 and (");
            where.append("remarks");
            where.append(" like ? or ");
            where.append("nicknameInGroup");
            where.append(" like ? or ");
            where.append("userNickname");
            where.append(" like ?)");
            // Drops the row whose uid equals the logged-in user's uid from the SDK settings; the
            // uid is appended as literal SQL text, not bound.
            if (!retainSelf) {
                where.append(" and ");
                where.append("userUid");
                where.append(" !=");
                where.append(ImManager.getInstance().getSdkSettings().getUserUid());
            }
            // When retainSystem is false, rows with role 1 are left out.
            if(!retainSystem) {
                where.append(" and ");
                where.append("role");
                where.append(" !=");
                where.append(1);
            }
            // When retainRobot is false, rows with role 2 are left out; rows with role 3 are
            // excluded in every case by the clause after this block.
            if(!retainRobot) {
                where.append(" and ");
                where.append("role");
                where.append(" !=");
                where.append(2);
            }
            where.append(" and ");
            where.append("role");
            where.append(" !=");
            where.append(3);

            // The same pattern is bound to all three LIKE placeholders; for keyword "ab" each
            // becomes "%ab%". A % or _ inside the keyword also acts as a wildcard, and a null
            // keyword becomes "%null%".
            cursor = db.query(quoteIdentifier(getTableName(tableId)), getColumnNames(), where.toString(), new String[]{"%" + userName + "%", "%" + userName + "%", "%" + userName + "%"}, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    // readMember needs every column in getColumnNames, which is why the query asks
                    // for exactly that list.
                    readMember(groupMemberList, cursor);
                }
                while (cursor.moveToNext());
                cursor.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            closeQuietly(cursor);
        }
        return groupMemberList;
    }

    /**
     * Maps one row of the ROLE_CONFIG_ENTITY join into a new GroupMember and appends it; the
     * cursor must already sit on a row and must hold the joined EN_NAME, ROLE_NAME and
     * SHOW_ROLE_NAME columns.
     */
    @SuppressLint("Range")
    public final void readJoinedMember(List<GroupMember> userList, Cursor cursor) {
        String userUid = cursor.getString(cursor.getColumnIndex("userUid"));
        String userName = cursor.getString(cursor.getColumnIndex("userName"));
        String userNickname = cursor.getString(cursor.getColumnIndex("userNickname"));
        String userAvatar = cursor.getString(cursor.getColumnIndex("userAvatar"));
        String remarks = cursor.getString(cursor.getColumnIndex("remarks"));
        String nicknameInGroup = cursor.getString(cursor.getColumnIndex("nicknameInGroup"));
        int role = cursor.getInt(cursor.getColumnIndex("role"));
        int disableStatus = cursor.getInt(cursor.getColumnIndex("disableStatus"));
        int activityScore = cursor.getInt(cursor.getColumnIndex("activityScore"));
        int dailyScore = cursor.getInt(cursor.getColumnIndex("dailyScore"));
        String roleName = cursor.getString(cursor.getColumnIndex("ROLE_NAME"));
        String roleNameEn = cursor.getString(cursor.getColumnIndex("EN_NAME"));
        Integer showRoleName = cursor.getInt(cursor.getColumnIndex("SHOW_ROLE_NAME"));

        GroupMember member = new GroupMember();
        member.setUserUid(userUid);
        member.setUserName(userName);
        member.setUserNickname(userNickname);
        member.setUserAvatar(userAvatar);
        member.setRemarks(remarks);
        member.setNicknameInGroup(nicknameInGroup);
        member.setRole(role);
        member.setDisableStatus(disableStatus);
        member.setActivityScore(activityScore);
        member.setDailyScore(dailyScore);
        // Role names are set only when SHOW_ROLE_NAME is 1; otherwise the member keeps whatever
        // default GroupMember gives them.
        if (showRoleName != null && showRoleName == 1) {
            member.setRoleName(roleName);
            member.setRoleNameEn(roleNameEn);
        }
        userList.add(member);
    }

    /**
     * 更新成员积分
     */
    public void updateScores(String tableId, String uid, long activityScore, long dailyScore) {
        // Ensures the table and score columns exist before the update.
        DaoSession daoSession = this.getDaoSession();
        Database database = daoSession.getDatabase();
        if (!tableExists(tableId, database)) {
            createTable(database, tableId);
        } else {
            upgradeTable(daoSession.getDatabase(), tableId);
        }
        // Only an existing row for the uid is updated; if none exists, nothing is inserted and no
        // error is raised.
        ContentValues values = new ContentValues();
        values.put("activityScore", activityScore);
        values.put("dailyScore", dailyScore);
        ((SQLiteDatabase) database.getRawDatabase()).update(quoteIdentifier(getTableName(tableId)), values, "userUid=?", new String[]{uid});
    }


    /**
     * 查询所有成员
     */
    public List<GroupMember> listActiveMembers(String tableId) {
        // Returns members with status 0, highest role value first, each carrying role names from
        // the join; errors are printed and yield the rows read so far.
        List<GroupMember> groupMemberList = new ArrayList<>();
        Cursor cursor = null;
        try {
            DaoSession daoSession = this.getDaoSession();
            SQLiteDatabase database = (SQLiteDatabase) daoSession.getDatabase().getRawDatabase();
            if (!tableExists(tableId, daoSession.getDatabase())) {
                this.createTable(daoSession.getDatabase(), tableId);
            } else {
                this.upgradeTable(daoSession.getDatabase(), tableId);
            }
            String tableName = quoteIdentifier(this.getTableName(tableId));

            // The member table's own roleName, roleNameEn, headWearUrl and roleId are not
            // selected, so members built here carry only the joined role names.
            cursor = database.rawQuery("SELECT " + tableName + ".userUid, " + tableName + ".userName, " + tableName + ".userNickname, " + tableName + ".userAvatar, " + tableName + ".remarks, " + tableName + ".nicknameInGroup, " + tableName + ".role, " + tableName + ".status, " + tableName + ".disableStatus, " + tableName + ".activityScore, " + tableName + ".dailyScore, ROLE_CONFIG_ENTITY.EN_NAME, ROLE_CONFIG_ENTITY.ROLE_NAME, ROLE_CONFIG_ENTITY.SHOW_ROLE_NAME FROM " + tableName + " LEFT JOIN ROLE_CONFIG_ENTITY ON " + tableName + ".roleId = ROLE_CONFIG_ENTITY.ROLE_ID WHERE " + tableName + ".status = 0 ORDER BY " + tableName + ".role DESC", null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    this.readJoinedMember(groupMemberList, cursor);
                } while (cursor.moveToNext());

                cursor.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            closeQuietly(cursor);
        }

        return groupMemberList;
    }

    /**
     * 移除群成员
     */
    public void dropTable(String tableId) {
        // Deletes the whole member table for the group; IF EXISTS makes a second call harmless.
        DaoSession daoSession = this.getDaoSession();
        Database database = daoSession.getDatabase();
        ((SQLiteDatabase) database.getRawDatabase()).execSQL("DROP TABLE IF EXISTS " + quoteIdentifier(getTableName(tableId)));
        // The cache entry must go too, or tableExists would keep answering true for the dropped
        // table.
        tableExistsCache.remove(tableId);
    }

    /**
     * 保存成员数据
     */
    public boolean saveMember(String tableId, GroupMember groupMember, boolean isJoined) {
        // Saves one member with insert allowed and status always written.
        DaoSession daoSession = getDaoSession();
        Database database = daoSession.getDatabase();
        if (!tableExists(tableId, database)) {
            createTable(database, tableId);
        } else {
            upgradeTable(daoSession.getDatabase(), tableId);
        }
        // Passing multiAdd false and isGroupAdmin true means status becomes 0 when isJoined is
        // true and 1 otherwise, and a missing row is inserted.
        return writeMember(tableId, database, groupMember, false, true, isJoined);
    }

    /**
     * 创建群成员表
     */
    public void createTable(Database databaseWrapper, String tableId) {
        // Failures are printed and swallowed, so a caller may go on to query a table that was not
        // made. The cache is not updated here; the next tableExists call re-queries sqlite_master.
        try {

            // userUid is the primary key, so each user has at most one row per group table; role,
            // status, scores and roleId default to 0.
            String createTableSql = "create table IF NOT EXISTS " + quoteIdentifier(getTableName(tableId)) + "(userUid VARCHAR (50) primary key,userName VARCHAR (50),userNickname VARCHAR (50),userAvatar text,remarks VARCHAR (50) ,nicknameInGroup VARCHAR (50),role integer DEFAULT (0),status integer DEFAULT (0),disableStatus integer DEFAULT (0),activityScore integer DEFAULT (0),dailyScore integer DEFAULT (0),roleName text,roleNameEn text,headWearUrl text,roleId integer DEFAULT (0))";
            databaseWrapper.execSQL(createTableSql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forgets every cached table check so the next tableExists call for each group queries
     * sqlite_master again.
     */
    public static void clearCache() {
        tableExistsCache.clear();
    }

    /**
     * Synchronized on this instance so the look-up and the following insert or update for one uid
     * are not interleaved with another writer on the same object.
     */
    public final synchronized boolean upsertMember(String tableId, String UserUid, Database database) {
        ContentValues values = new ContentValues();

        values.put("userUid", UserUid);
        // Status 1 is the value writeMember stores when isJoined is false, and listActiveMembers
        // and searchMembers filter it out.
        values.put("status", 1);
        SQLiteDatabase db = (SQLiteDatabase) database.getRawDatabase();
        Cursor cursor = db.query(quoteIdentifier(getTableName(tableId)), new String[]{"userUid"}, "userUid=?", new String[]{UserUid}, null, null, null);
        long result = 0L;
        // update returns the number of rows changed, and insert returns the new row id or -1 on
        // failure; both map to true only when positive.
        if (cursor != null && cursor.getCount() > 0) {
            result = db.update(quoteIdentifier(getTableName(tableId)), values, "userUid=?", new String[]{UserUid});
        } else {
            result = db.insert(quoteIdentifier(getTableName(tableId)), null, values);
        }
        if (cursor != null) {
            cursor.close();
        }
        // Example: inserting a new uid returns row id 5, giving true; a failed insert returns -1,
        // giving false.
        return result > 0;
    }

    /**
     * 旧版本的表缺少列时补充这些列
     */
    public final void upgradeTable(Database databaseWrapper, String chatId) {
        // Probes for columns that older tables may lack by selecting each one; if the query
        // throws, the matching ALTER TABLE statements add the columns.
        String tableName = quoteIdentifier(getTableName(chatId));
        Cursor cursor = null;
        try {
            try {
                // roleName stands in for its group: when it is missing, roleNameEn and headWearUrl
                // are assumed missing too and are added together.
                cursor = databaseWrapper.rawQuery("select member.roleName from " + tableName + " as member", new String[0]);
            } catch (Exception ex) {
                String alterSql = "alter table " + tableName + " add column roleName text";
                databaseWrapper.execSQL(alterSql);
                alterSql = "alter table " + tableName + " add column roleNameEn text";
                databaseWrapper.execSQL(alterSql);
                alterSql = "alter table " + tableName + " add column headWearUrl text";
                databaseWrapper.execSQL(alterSql);
            }
            // Each probe reuses the cursor variable, so the previous cursor is closed before the
            // next query.
            closeQuietly(cursor);
            try {
                cursor = databaseWrapper.rawQuery("select member.roleId from " + tableName + " as member", new String[0]);
            } catch (Exception ex) {
                String alterSql = "alter table " + tableName + " add column roleId integer DEFAULT (0)";

                databaseWrapper.execSQL(alterSql);
            }
            closeQuietly(cursor);
            // activityScore likewise stands in for dailyScore. If an ALTER fails, the outer catch
            // ends the upgrade and any later groups are not checked.
            try {
                cursor = databaseWrapper.rawQuery("select member.activityScore from " + tableName + " as member", new String[0]);
            } catch (Exception ex) {
                String alterSql = "alter table " + tableName + " add column activityScore integer DEFAULT (0)";
                databaseWrapper.execSQL(alterSql);
                alterSql = "alter table " + tableName + " add column dailyScore integer DEFAULT (0)";
                databaseWrapper.execSQL(alterSql);
            }
        } catch (Exception exx) {
            exx.getMessage();
        } finally {
            closeQuietly(cursor);
        }
    }

    /**
     * Maps one row of the member table alone into a new GroupMember, role names included, and
     * appends it; the cursor must hold every column that getColumnNames lists.
     */
    @SuppressLint("Range")
    public final void readMember(List<GroupMember> userList, Cursor cursor) {
        String userUid = cursor.getString(cursor.getColumnIndex("userUid"));
        String userName = cursor.getString(cursor.getColumnIndex("userName"));
        String userNickname = cursor.getString(cursor.getColumnIndex("userNickname"));
        String userAvatar = cursor.getString(cursor.getColumnIndex("userAvatar"));
        String remarks = cursor.getString(cursor.getColumnIndex("remarks"));
        String nicknameInGroup = cursor.getString(cursor.getColumnIndex("nicknameInGroup"));
        int role = cursor.getInt(cursor.getColumnIndex("role"));
        int disableStatus = cursor.getInt(cursor.getColumnIndex("disableStatus"));
        int activityScore = cursor.getInt(cursor.getColumnIndex("activityScore"));
        int dailyScore = cursor.getInt(cursor.getColumnIndex("dailyScore"));

        String roleName = cursor.getString(cursor.getColumnIndex("roleName"));
        String roleNameEn = cursor.getString(cursor.getColumnIndex("roleNameEn"));
        String headWearUrl = cursor.getString(cursor.getColumnIndex("headWearUrl"));
        int roleId = cursor.getInt(cursor.getColumnIndex("roleId"));
        GroupMember member = new GroupMember();
        member.setUserUid(userUid);
        member.setUserName(userName);
        member.setUserNickname(userNickname);
        member.setUserAvatar(userAvatar);
        member.setRemarks(remarks);
        member.setNicknameInGroup(nicknameInGroup);
        member.setRole(role);
        member.setDisableStatus(disableStatus);
        member.setActivityScore(activityScore);
        member.setDailyScore(dailyScore);
        member.setRoleName(roleName);
        member.setRoleNameEn(roleNameEn);
        member.setHeadWearUrl(headWearUrl);
        member.setRoleId(roleId);
        userList.add(member);
    }


    /**
     * Builds the column set from the member, then updates the existing row or, when multiAdd is
     * false, inserts a new one; returns true only if a row was changed or inserted.
     */
    public final synchronized boolean writeMember(String tableId, Database databaseWrapper, GroupMember groupMember, boolean multiAdd, boolean isGroupAdmin, boolean isJoined) {
        ContentValues contentValues = new ContentValues();
        // Without a uid there is no primary key to match or insert, so nothing is written.
        if (TextUtils.isEmpty(groupMember.getUserUid())) {
            return false;
        } else {
            contentValues.put("userUid", groupMember.getUserUid());
            // Empty text fields are left out, so on update the stored name, nickname, avatar,
            // remarks and group nickname are kept rather than blanked.
            if (!TextUtils.isEmpty(groupMember.getUserName())) {
                contentValues.put("userName", groupMember.getUserName());
            }

            if (!TextUtils.isEmpty(groupMember.getUserNickname())) {
                contentValues.put("userNickname", groupMember.getUserNickname());
            }

            if (!TextUtils.isEmpty(groupMember.getUserAvatar())) {
                contentValues.put("userAvatar", groupMember.getUserAvatar());
            }

            if (!TextUtils.isEmpty(groupMember.getRemarks())) {
                contentValues.put("remarks", groupMember.getRemarks());
            }

            if (!TextUtils.isEmpty(groupMember.getNicknameInGroup())) {
                contentValues.put("nicknameInGroup", groupMember.getNicknameInGroup());
            }

            // A negative role is left out, keeping the stored role on update or the default 0 on
            // insert.
            if (groupMember.getRole() >= 0) {
                contentValues.put("role", groupMember.getRole());
            }

            // Status is written unless this is a multiAdd call by a non-admin. For example,
            // replaceMember with isGroupAdmin false leaves status untouched.
            if (!multiAdd || isGroupAdmin) {
                contentValues.put("status", isJoined ? 0 : 1);
            }

            // These fields are written on every call, even when null, so they always replace what
            // is stored.
            contentValues.put("disableStatus", groupMember.getDisableStatus());
            contentValues.put("roleName", groupMember.getRoleName());
            contentValues.put("roleNameEn", groupMember.getRoleNameEn());
            contentValues.put("headWearUrl", groupMember.getHeadWearUrl());
            contentValues.put("roleId", groupMember.getRoleId());
            SQLiteDatabase db = (SQLiteDatabase) databaseWrapper.getRawDatabase();
            String findSql = "select * from " + quoteIdentifier(getTableName(tableId)) + " where userUid=?";
            Cursor cursor = db.rawQuery(findSql, new String[]{groupMember.getUserUid()});
            long result = 0;
            // The primary-key look-up decides between update and insert.
            if (cursor != null && cursor.getCount() > 0) {
                result = db.update(quoteIdentifier(getTableName(tableId)), contentValues, "userUid=?", new String[]{groupMember.getUserUid()});
            } else if (!multiAdd) {
                result = db.insert(quoteIdentifier(getTableName(tableId)), null, contentValues);
            }

            if (cursor != null) {
                cursor.close();
            }

            // update returns rows changed and insert returns the row id or -1, so a positive value
            // means success in both cases.
            return result > 0;
        }
    }

    /**
     * Answers from the cache only on a hit of "1"; a miss or a cached "0" queries sqlite_master
     * again and stores the new answer.
     */
    public boolean tableExists(String tableId, Database databaseWrapper) {
        String cacheExists = tableExistsCache.get(tableId);
        if (cacheExists != null && cacheExists.equals("1")) {
            return true;
        } else {
            String sql = "select count(*) from sqlite_master WHERE type='table' AND name=?";
            // The unquoted table name is bound as a value, matching how sqlite_master stores
            // names; a quoted identifier here would never match.
            Cursor cursor = databaseWrapper.rawQuery(sql, new String[]{getTableName(tableId)});
            if (cursor != null && cursor.moveToFirst()) {
                // count(*) is read as text, so exactly "1" means the table is present.
                boolean exists = cursor.getString(0).equals("1");
                cursor.close();
                if (exists) {
                    tableExistsCache.put(tableId, "1");
                    return true;
                } else {
                    tableExistsCache.put(tableId, "0");
                    return false;
                }
            }
            cursor.close();
            return false;
        }
    }

    /**
     * 是否存在群成员表
     * @param tableId 群聊id
     * @return 是否存在
     */
    public boolean isTableExists(String tableId) {
        // Same check as tableExists, run against the current user's database without creating
        // anything.
        DaoSession daoSession = this.getDaoSession();
        Database databaseWrapper = daoSession.getDatabase();
        boolean exist = tableExists(tableId, databaseWrapper);
        return exist;
    }
    /**
     * 获取群成员表名
     * @param tableId 群聊id
     * @return 表名
     */
    public static String getTableName(String tableId) {
        // For group id "123" the table is "member_123"; the id is used as given.
        return "member_" + tableId;
    }

    /**
     * Wraps the name in double quotes and doubles any inner quote, so a"b becomes "a""b" and
     * SQLite reads it as one identifier.
     */
    private static String quoteIdentifier(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    /**
     * 获取列名
     * @return 列名
     */
    public final String[] getColumnNames() {
        // Order here does not matter to readMember, which finds each column by name, but every
        // name must exist, which upgradeTable ensures for the added ones.
        return new String[]{"userUid", "userName", "userNickname", "userAvatar", "remarks", "nicknameInGroup", "role", "disableStatus", "activityScore", "dailyScore", "roleName", "roleNameEn", "headWearUrl", "roleId"};
    }

    /**
     * 获取当前数据库会话
     * @return 当前数据库会话
     */
    public final DaoSession getDaoSession() {
        // The session depends on the logged-in uid, so each user reads and writes a separate set
        // of member tables.
        return MessageTempDao.getInstance().getDaoSession(ImManager.getInstance().getSdkSettings().getUserUid());
    }

    /**
     * 替换群员
     * @param tableId 群聊id
     * @param groupMember 群成员数据
     * @param isGroupAdmin 是否是管理员
     * @param isJoined 是否加入群聊
     * @return 是否操作成功
     */
    public boolean replaceMember(String tableId, GroupMember groupMember, boolean isGroupAdmin, boolean isJoined) {
        // Updates an existing member without ever inserting one; a member not yet stored is
        // skipped.
        DaoSession daoSession = getDaoSession();
        Database database = daoSession.getDatabase();
        if (!tableExists(tableId, database)) {
            createTable(database, tableId);
        } else {
            upgradeTable(daoSession.getDatabase(), tableId);
        }
        // multiAdd true blocks the insert, and status is written only when isGroupAdmin is true.
        return writeMember(tableId, database, groupMember, true, isGroupAdmin, isJoined);
    }
}
