/*
 * Keeps one per-process handle to an encrypted greenDAO contact database and offers reads and
 * writes for contact subsets, friends and groups on it. The database is opened lazily through
 * getDaoSession, which prefers the uid of the signed-in SDK user, and it stays open with one
 * shared DaoSession until release closes it. Only after release can a later call open it again,
 * possibly for another user. Simple lookups and updates go through the generated DAOs. Friend
 * lists that need role names are read with raw SQL that left-joins the role configuration table,
 * and the wrapperData overloads turn each row into an entity. Large reads walk a table in
 * LIMIT/OFFSET pages until a page comes back empty, then sort the collected result in memory.
 */
package com.soltatra.imsdk.contact.db;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.soltatra.base.http.api.UserInfoApi;
import com.soltatra.imsdk.contact.adapter.ContactSubsetAdapter;
import com.soltatra.imsdk.contact.db.greendao.ContactEntityDao;
import com.soltatra.imsdk.contact.db.greendao.DaoMaster;
import com.soltatra.imsdk.contact.db.greendao.DaoSession;
import com.soltatra.imsdk.contact.db.greendao.GroupEntityDao;
import com.soltatra.imsdk.contact.db.greendao.RoleConfigEntityDao;
import com.soltatra.imsdk.contact.db.greendao.SubsetEntityDao;
import com.soltatra.imsdk.contact.model.ContactEntity;
import com.soltatra.imsdk.contact.model.GroupEntity;
import com.soltatra.imsdk.contact.model.SubsetEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.AppSettings;
import unnamed.ImManager;
import org.greenrobot.greendao.database.Database;
import unnamed.PinyinComparator;
import org.greenrobot.greendao.query.QueryBuilder;

public class ContactDaoManager {
    /**
     * Each contact column is qualified with the contact table name. wrapperData(Cursor) later
     * looks up every one of these columns by its bare name, so this list and the reads there must
     * stay in step. A column that is read there but missing here cannot be found in the cursor.
     */
    private static final String SQL_JOIN_CONTACT = "CONTACT_ENTITY.FRIEND_USER_UID,CONTACT_ENTITY.NICKNAME,CONTACT_ENTITY.REMARKS,CONTACT_ENTITY.DESC_REMARK,CONTACT_ENTITY.USER_NAME,CONTACT_ENTITY.AVATAR,CONTACT_ENTITY.MSG_TOP,CONTACT_ENTITY.MSG_NO_PROMT,CONTACT_ENTITY.PINYIN,CONTACT_ENTITY.JIANPIN,CONTACT_ENTITY.WORD,CONTACT_ENTITY.DISABLE_STATUS,CONTACT_ENTITY.USER_TYPE,CONTACT_ENTITY.ONLINE_STATUS,CONTACT_ENTITY.UG_UUID,CONTACT_ENTITY.STATUS,CONTACT_ENTITY.LATEST_IP,CONTACT_ENTITY.LATEST_AREA";
    /**
     * Role columns appended to the contact columns in every joined friend query. wrapperData
     * copies EN_NAME and ROLE_NAME only when SHOW_ROLE_NAME in the same row is 1.
     */
    private static final String SQL_JOIN_ROLE = "ROLE_CONFIG_ENTITY.EN_NAME,ROLE_CONFIG_ENTITY.ROLE_NAME,ROLE_CONFIG_ENTITY.SHOW_ROLE_NAME ";
    /**
     * The single manager returned by getInstance; it stays null until the first call.
     */
    private static ContactDaoManager greenDaoManager;
    /**
     * Used only when the database is first opened. It is set by init; if init was never called,
     * the application from Utils.getApp() is used instead.
     */
    private Context context;
    /**
     * Wraps the opened database. It is null before the first open and again after release, which
     * is how a later call knows to reopen.
     */
    private DaoMaster daoMaster;
    /**
     * The one session shared by every DAO getter in this class; closeSession clears it and sets it
     * back to null.
     */
    private DaoSession daoSession;
    /**
     * Kept so closeHelper can close the helper that opened the current database.
     */
    private UpgradeContactHelper helper;

    /**
     * Private so that instances come only from getInstance.
     */
    private ContactDaoManager() {}

    /**
     * The first check skips locking once the manager exists. The second check, inside the lock,
     * stops two threads that both saw null from each creating a manager.
     */
    public static ContactDaoManager getInstance() {
        if (null == greenDaoManager) {
            synchronized (ContactDaoManager.class) {
                if (null == greenDaoManager) {
                    greenDaoManager = new ContactDaoManager();
                }
            }
        }
        return greenDaoManager;
    }

    /**
     * Returns the shared session, creating the encrypted database on first use.
     * The session cache is cleared on every call.
     */
    public synchronized DaoSession getDaoSession(String uid) {
        // The uid only matters when nothing is open yet. Once a session exists it is returned as
        // is, whatever uid the caller passes.
        if (null == daoSession) {
            if (null == daoMaster) {
                daoMaster = getDaoMaster(uid);
            }
            daoSession = daoMaster.newSession();
        }
        // Clearing empties the session's identity scope, so entities queried after this call are
        // read fresh from the database instead of reusing objects cached by earlier calls. The
        // private DAO getters below reuse an existing session without coming here, so their use
        // does not clear it.
        daoSession.clear();
        return daoSession;
    }

    /**
     * Only stores the context; nothing is opened here. A context passed after the database is open
     * takes effect only once release has run and the database is reopened.
     */
    public void init(Context context) {
        this.context = context;
    }

    private synchronized DaoMaster getDaoMaster(String uid) {
        // Opened at most once until release. Later calls return the existing master and ignore
        // their uid.
        if (null == daoMaster) {
            if (null == context) {
                context = Utils.getApp();
            }
            // The signed-in user's database is opened, whoever asks first: work a signed-out user
            // left running (an online-friend or subset sync) may still ask with that user's uid.
            if (!TextUtils.isEmpty(ImManager.getInstance().getSdkSettings().getUid())) {
                uid = ImManager.getInstance().getSdkSettings().getUid();
            }
            // Falls back to the stored user info only when neither the SDK settings nor the caller
            // gave an id. If that is also missing, the helper is still built with the empty uid.
            if (TextUtils.isEmpty(uid)) {
                UserInfoApi.UserInfo userInfo = AppSettings.getInstance().getUserInfo();
                if (userInfo != null) {
                    uid = userInfo.getUserUid();
                }
            }
            // The key is read from shared preferences under "keyDao" and passed to the encrypted
            // open. Reopening a file that already exists needs the same key it was created with.
            String key = SPUtils.getInstance().getString("keyDao");
            // The uid is handed both to GreenDaoContext and to UpgradeContactHelper. The database
            // name contact.db is the same for every uid.
            helper = new UpgradeContactHelper(new GreenDaoContext(context, uid), "contact.db", uid, null);
            // Opens the database for writing with the key; DaoMaster is then built on this handle.
            Database db = helper.getEncryptedWritableDb(key);
            daoMaster = new DaoMaster(db);
        }
        return daoMaster;
    }

    /**
     * Closes the helper and drops it, so a second call does nothing.
     */
    private void closeHelper() {
        if (null != helper) {
            helper.close();
            helper = null;
        }
    }

    /**
     * Clears and drops the shared session; the next getDaoSession call builds a new one from
     * daoMaster, or opens a new master if release also dropped it.
     */
    private void closeSession() {
        if (null != daoSession) {
            daoSession.clear();
            daoSession = null;
        }
    }

    /**
     * Reads the session field directly and goes through getDaoSession only when there is none yet.
     * An open session is therefore reused without having its cache cleared, and the uid is used
     * only for that first open. The subset, group and role DAO getters below follow the same rule.
     */
    private ContactEntityDao getContactDao(String uid) {
        DaoSession session = daoSession;
        if (null == session) {
            session = getDaoSession(uid);
        }
        return session.getContactEntityDao();
    }


    private SubsetEntityDao getSubsetDao(String uid) {
        DaoSession session = daoSession;
        if (null == session) {
            session = getDaoSession(uid);
        }
        return session.getSubsetEntityDao();
    }


    private GroupEntityDao getGroupDao(String uid) {
        DaoSession session = daoSession;
        if (null == session) {
            session = getDaoSession(uid);
        }
        return session.getGroupEntityDao();
    }

    private RoleConfigEntityDao getRoleConfigEntityDao(String uid) {
        DaoSession session = daoSession;
        if (null == session) {
            session = getDaoSession(uid);
        }
        return session.getRoleConfigEntityDao();
    }

    /**
     * The helper is closed before the session is dropped; the database held by daoMaster is closed
     * separately in release.
     */
    private void closeConnection() {
        closeHelper();
        closeSession();
    }

    /**
     * Closes the helper, the session and the underlying database. Synchronized with
     * getDaoSession, so a session another thread makes meanwhile is not left on the closed database.
     */
    public synchronized void release() {
        // After this, the next call from any method reopens the database, taking the uid afresh
        // from the SDK settings first.
        closeConnection();
        if (null != daoMaster) {
            Database db = daoMaster.getDatabase();
            db.close();
        }
        // Setting the master to null is what makes getDaoMaster open a new database on the next
        // call.
        daoMaster = null;
    }


    /*********************** SubsetEntity *************************/

    public void insertOrReplace(String uid, SubsetEntity entity) {
        // The entity is written through the session rather than a single DAO; greenDAO replaces
        // any row with the same primary key.
        DaoSession session = daoSession;
        if (null == session) {
            session = getDaoSession(uid);
        }
        session.insertOrReplace(entity);
    }

    /**
     * unique() makes greenDAO throw when more than one row has this ugUuid. When no row matches,
     * nothing is written.
     */
    public void updateSubsetIndex(String uid, String ugUuid, long ugOrder) {
        SubsetEntityDao dao = getSubsetDao(uid);
        SubsetEntity entity = dao.queryBuilder().where(SubsetEntityDao.Properties.UgUuid.eq(ugUuid)).unique();
        if (null != entity) {
            entity.setUgOrder(ugOrder);
            dao.update(entity);
        }
    }

    public void updateSubsetName(String uid, String ugUuid, String ugName) {
        SubsetEntityDao dao = getSubsetDao(uid);
        SubsetEntity entity = dao.queryBuilder().where(SubsetEntityDao.Properties.UgUuid.eq(ugUuid)).unique();
        if (null != entity) {
            entity.setUgName(ugName);
            dao.update(entity);
        }
    }

    /**
     * Every row with this ugUuid is deleted in one transaction. Contacts that pointed at the
     * subset keep their ugUuid; updateAfterDeleteSubset is what moves them.
     */
    public void deleteSubset(String uid, String ugUuid) {
        SubsetEntityDao dao = getSubsetDao(uid);
        dao.deleteInTx(dao.queryBuilder().where(SubsetEntityDao.Properties.UgUuid.eq(ugUuid)).list());
    }

    /**
     * Returns the subset with the given id, or the default subset (type -1) when the id is null.
     */
    public SubsetEntity getSubset(String uid, String ugUuid) {
        // A null id selects by type -1 instead of by id. For example, getSubset(uid, null) returns
        // the first subset whose UgType is -1. When several rows match, the first in query order
        // wins; when none match, null is returned.
        QueryBuilder<SubsetEntity> qb = getSubsetDao(uid).queryBuilder();
        if (null == ugUuid) {
            qb.where(SubsetEntityDao.Properties.UgType.eq(-1));
        } else {
            qb.where(SubsetEntityDao.Properties.UgUuid.eq(ugUuid));
        }
        List<SubsetEntity> list = qb.list();
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    public List<SubsetEntity> getSubsets(String uid) {
        // Ascending UgOrder. This order later fixes the order of subset nodes in
        // queryAllSubsetFriends.
        List<SubsetEntity> list = getSubsetDao(uid).queryBuilder().orderAsc(SubsetEntityDao.Properties.UgOrder).list();
        return list;
    }

    public boolean hasSubset(String uid, String ugUuid) {
        // With a null id this asks whether a default subset (type -1) exists.
        return getSubset(uid, ugUuid) != null;
    }


    public void clearSubsets(String uid) {
        // Removes every subset row; contact rows are left untouched.
        getSubsetDao(uid).deleteAll();
    }

    /**
     * Moves the contacts of a deleted subset into the default subset.
     */
    public void updateAfterDeleteSubset(String uid, String ugUuid) {
        ContactEntityDao dao = getContactDao(uid);
        // Only contacts with user type 0 that belong to the deleted subset are moved.
        List<ContactEntity> list = dao.queryBuilder().where(ContactEntityDao.Properties.UserType.eq(0))
                .where(ContactEntityDao.Properties.UgUuid.eq(ugUuid)).list();
        if (list != null && !list.isEmpty()) {
            // The default subset is looked up once for all contacts. If none exists, each contact
            // gets a null ugUuid, which getFriendsWithSubset with includeNoSubset and the subset
            // tree both treat as having no subset.
            SubsetEntity defaultSubset = getSubset(uid, null);
            for (ContactEntity entity : list) {
                entity.setUgUuid(defaultSubset != null ? defaultSubset.getUgUuid() : null);
                dao.update(entity);
            }
        }
    }

    /*********************** ContactEntity *************************/

    public void insertOrReplace(String uid, ContactEntity entity) {
        // generatePy runs before the write so the stored row carries whatever it derives from the
        // current names.
        entity.generatePy();
        DaoSession session = daoSession;
        if (null == session) {
            session = getDaoSession(uid);
        }
        session.insertOrReplace(entity);
    }

    /**
     * The nickname changes only when the new one is non-empty and differs from the stored one, and
     * generatePy runs only then. The row is still written with insertOrReplace when nothing
     * changed. No row for the friend means no write.
     */
    public void updateNickName(String uid, String friendUserUID, String friendNickName) {
        ContactEntityDao dao = getContactDao(uid);
        ContactEntity entity = dao.queryBuilder().where(ContactEntityDao.Properties.FriendUserUID.eq(friendUserUID)).unique();
        if (null != entity) {
            if (!TextUtils.isEmpty(friendNickName) && !friendNickName.equals(entity.getNickname())) {
                entity.setNickname(friendNickName);
                entity.generatePy();
            }
            dao.insertOrReplace(entity);
        }
    }

    /**
     * Both fields are set unconditionally, so passing null clears them.
     */
    public void updateRemark(String uid, String friendUserUID, String remarks, String descRemark) {
        ContactEntityDao dao = getContactDao(uid);
        ContactEntity entity = dao.queryBuilder().where(ContactEntityDao.Properties.FriendUserUID.eq(friendUserUID)).unique();
        if (null != entity) {
            entity.setRemarks(remarks);
            entity.setDescRemark(descRemark);
            dao.update(entity);
        }
    }

    /**
     * An empty or unchanged avatar or nickname keeps the stored value. generatePy runs only for a
     * changed nickname, and the row is rewritten in every case where the friend exists.
     */
    public void updateAvatarAndName(String uid, String friendUserUID, String avatar, String friendNickName) {
        ContactEntityDao dao = getContactDao(uid);
        ContactEntity entity = dao.queryBuilder().where(ContactEntityDao.Properties.FriendUserUID.eq(friendUserUID)).unique();
        if (null != entity) {
            if (!TextUtils.isEmpty(avatar) && !avatar.equals(entity.getAvatar())) {
                entity.setAvatar(avatar);
            }
            if (!TextUtils.isEmpty(friendNickName) && !friendNickName.equals(entity.getNickname())) {
                entity.setNickname(friendNickName);
                entity.generatePy();
            }
            dao.insertOrReplace(entity);
        }
    }

    public void updateIp(String uid, String friendUserUID, String latestIp, String latestArea) {
        ContactEntityDao dao = getContactDao(uid);
        ContactEntity entity = dao.queryBuilder().where(ContactEntityDao.Properties.FriendUserUID.eq(friendUserUID)).unique();
        // Objects.equals treats two nulls as equal, so the write is skipped only when both the IP
        // and the area already match the stored values.
        if (null != entity && (!Objects.equals(latestIp, entity.getLatestIp()) || !Objects.equals(latestArea, entity.getLatestArea()))) {
            entity.setLatestIp(latestIp);
            entity.setLatestArea(latestArea);
            dao.update(entity);
        }
    }

    /**
     * Sets the value and updates the row. A missing friend means no write, and a duplicated id
     * makes unique() throw. updateMsgNoPromt below works the same way.
     */
    public void updateMsgTop(String uid, String friendUserUID, int msgTop) {
        ContactEntityDao dao = getContactDao(uid);
        ContactEntity entity = dao.queryBuilder().where(ContactEntityDao.Properties.FriendUserUID.eq(friendUserUID)).unique();
        if (null != entity) {
            entity.setMsgTop(msgTop);
            dao.update(entity);
        }
    }

    public void updateMsgNoPromt(String uid, String friendUserUID, int msgNoPromt) {
        ContactEntityDao dao = getContactDao(uid);
        ContactEntity entity = dao.queryBuilder().where(ContactEntityDao.Properties.FriendUserUID.eq(friendUserUID)).unique();
        if (null != entity) {
            entity.setMsgNoPromt(msgNoPromt);
            dao.update(entity);
        }
    }

    /**
     * The given id is stored as is. A null value puts the contact with the friends that have no
     * subset.
     */
    public void updateSubsetId(String uid, String friendUserUID, String ungUuid) {
        ContactEntityDao dao = getContactDao(uid);
        ContactEntity entity = dao.queryBuilder().where(ContactEntityDao.Properties.FriendUserUID.eq(friendUserUID)).unique();
        if (null != entity) {
            entity.setUgUuid(ungUuid);
            dao.update(entity);
        }
    }

    public void updateOnlineStatus(String uid, String friendUserUID, int onlineStatus) {
        ContactEntityDao dao = getContactDao(uid);
        ContactEntity entity = dao.queryBuilder().where(ContactEntityDao.Properties.FriendUserUID.eq(friendUserUID)).unique();
        // The row is written only when the status actually changes, which spares a database write
        // for repeated status pushes.
        if (null != entity && entity.getOnlineStatus() != onlineStatus) {
            entity.setOnlineStatus(onlineStatus);
            dao.update(entity);
        }
    }

    public void deleteFriend(String uid, String friendUserUID) {
        // Every row with this friend id is deleted in a single transaction; no match deletes
        // nothing.
        ContactEntityDao dao = getContactDao(uid);
        dao.deleteInTx(dao.queryBuilder().where(ContactEntityDao.Properties.FriendUserUID.eq(friendUserUID)).list());
    }

    /**
     * Marks the friend as unsubscribed (disable status 4).
     */
    public void unsubscribeFriend(String uid, String friendUserUID) {
        ContactEntityDao dao = getContactDao(uid);
        // The row is kept, not deleted, so getFriend and getFriendInfo still find it. The queries
        // that filter DisableStatus not equal to 4 stop returning it.
        ContactEntity entity = dao.queryBuilder().where(ContactEntityDao.Properties.FriendUserUID.eq(friendUserUID)).unique();
        if (null != entity) {
            entity.setDisableStatus(4);
            dao.insertOrReplace(entity);
        }
    }

    /**
     * @param friendUids friend ids to look up
     * @return the matching friends, or null when none is found
     */
    public List<ContactEntity> getFriends(String uid, List<String> friendUids) {
        // A single IN query over the given ids. Callers must handle null rather than an empty
        // list: for example, three ids of which none is stored give null.
        List<ContactEntity> list = getContactDao(uid).queryBuilder().where(ContactEntityDao.Properties.FriendUserUID.in(friendUids)).list();
        if (list.size() > 0) {
            return list;
        }
        return null;
    }

    /**
     * Looks up a friend together with its role name; returns null for empty ids.
     */
    public ContactEntity getFriendInfo(String uid, String friendUserUID) {
        // The guard returns before any session is requested, so an empty uid never opens the
        // database here.
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(friendUserUID)) {
            return null;
        }
        Database db = getDaoSession(uid).getDatabase();
        String contactTable = getContactDao(uid).getTablename();
        String roleTable = ContactRoleConfigUtil.getRoleConfigEntityDao().getTablename();
        // LEFT JOIN keeps contacts that have no matching role. Their role columns come back NULL,
        // and wrapperData then leaves the role names unset.
        String querySql = "SELECT " + SQL_JOIN_CONTACT + "," + SQL_JOIN_ROLE +
                " FROM " + contactTable + " LEFT JOIN ROLE_CONFIG_ENTITY ON " + contactTable + "." + ContactEntityDao.Properties.RoleId.columnName + " = " +
                roleTable + ".ROLE_ID" +
                " WHERE " + ContactEntityDao.Properties.FriendUserUID.columnName + " = ?";
        ContactEntity map = null;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(querySql, new String[]{friendUserUID});
            if (null != cursor && cursor.moveToFirst()) {
                // Every row is turned into an entity, but only the last one is kept. If an
                // exception stops the loop, the last entity built before it, or null, is returned.
                do {
                    map = wrapperData(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return map;
    }

    /**
     * Looks up a friend together with its role name.
     */
    public ContactEntity getFriend(String uid, String friendUserUID) {
        // Runs the same joined query as getFriendInfo but with no guard for empty ids. Like it,
        // getDaoSession clears the session cache first.
        Database db = getDaoSession(uid).getDatabase();
        String contactTable = getContactDao(uid).getTablename();
        String roleTable = ContactRoleConfigUtil.getRoleConfigEntityDao().getTablename();
        String querySql = "SELECT " + SQL_JOIN_CONTACT + "," + SQL_JOIN_ROLE +
                " FROM " + contactTable + " LEFT JOIN ROLE_CONFIG_ENTITY ON " + contactTable + "." + ContactEntityDao.Properties.RoleId.columnName + " = " +
                roleTable + ".ROLE_ID" +
                " WHERE " + ContactEntityDao.Properties.FriendUserUID.columnName + " = ?";
        ContactEntity map = null;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(querySql, new String[]{friendUserUID});
            if (null != cursor && cursor.moveToFirst()) {
                do {
                    map = wrapperData(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return map;
    }

    public boolean hasFriend(String uid, String friendUserUID) {
        // Empty ids give false without opening the database.
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(friendUserUID)) {
            return false;
        }
        List<ContactEntity> list = getContactDao(uid).queryBuilder().where(ContactEntityDao.Properties.FriendUserUID.eq(friendUserUID)).list();
        return list.size() > 0;
    }

    public SubsetEntity getFriendSubset(String uid, String friendUserUID) {
        // Goes through the joined lookup. A friend whose ugUuid is null makes getSubset return the
        // default subset, since a null id selects type -1.
        ContactEntity entity = getFriend(uid, friendUserUID);
        if (null != entity) {
            return getSubset(uid, entity.getUgUuid());
        }
        return null;
    }

    /**
     * Friends of one subset, excluding system users and the system account.
     *
     * @param includeNoSubset also return friends that have no subset
     */
    public List<ContactEntity> getFriendsWithSubset(String uid, String ugUuid, boolean includeNoSubset) {
        Database db = getDaoSession(uid).getDatabase();
        String contactTable = getContactDao(uid).getTablename();
        String roleTable = ContactRoleConfigUtil.getRoleConfigEntityDao().getTablename();
        String subsetWhere;
        // SQL "= ?" never matches NULL, so friends with no subset are only picked up through the
        // explicit IS NULL branch.
        if (includeNoSubset) {
            subsetWhere = "(" + contactTable + "." + ContactEntityDao.Properties.UgUuid.columnName + " = ? OR " +
                    contactTable + "." + ContactEntityDao.Properties.UgUuid.columnName + " IS NULL)";
        } else {
            subsetWhere = contactTable + "." + ContactEntityDao.Properties.UgUuid.columnName + " = ?";
        }
        String querySql = "SELECT " + SQL_JOIN_CONTACT + "," + SQL_JOIN_ROLE +
                " FROM " + contactTable + " LEFT JOIN ROLE_CONFIG_ENTITY ON " + contactTable + "." + ContactEntityDao.Properties.RoleId.columnName + " = " +
                roleTable + ".ROLE_ID" +
                " WHERE " + ContactEntityDao.Properties.UserType.columnName + " = 0 AND " + ContactEntityDao.Properties.FriendUserUID.columnName +
                " <> 100002 AND " + subsetWhere;
        List<ContactEntity> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            // The single placeholder belongs to the subset condition. The user type 0 filter and
            // the excluded friend id 100002 are part of the SQL text.
            cursor = db.rawQuery(querySql, new String[]{String.valueOf(ugUuid)});
            if (null != cursor && cursor.moveToFirst()) {
                do {
                    result.add(wrapperData(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        // Ordering is done in memory with PinyinComparator after all rows are read; the SQL has no
        // ORDER BY.
        Collections.sort(result, new PinyinComparator());
        return result;
    }

    /**
     * Friends without unsubscribed and system users, loaded in pages of 300.
     */
    public List<ContactEntity> getFriendsNoDisabledPages(String uid) {
        QueryBuilder<ContactEntity> qb = getContactDao(uid).queryBuilder();
        List<ContactEntity> result = new ArrayList<>();
        int pageIndex = 1;
        boolean hasNext = true;
        while (hasNext) {
            // Page n reads 300 rows from offset (n - 1) * 300. For example, page 3 starts at
            // offset 600. With 650 matching rows the loop reads pages of 300, 300 and 50, and the
            // empty fourth page ends it.
            List<ContactEntity> tempList = qb.where(ContactEntityDao.Properties.DisableStatus.notEq(4)).where(ContactEntityDao.Properties.UserType.eq(0)).limit(300).offset((pageIndex - 1) * 300).list();
            if (tempList.isEmpty()) {
                hasNext = false;
            } else {
                result.addAll(tempList);
                pageIndex++;
            }
        }
        // Sorted once after all pages are collected.
        Collections.sort(result, new PinyinComparator());
        return result;
    }

    /**
     * Friends with role names, loaded in pages of 300.
     */
    public List<ContactEntity> getFriendPages(String uid, boolean isSort) {
        Database db = getDaoSession(uid).getDatabase();
        String contactTable = getContactDao(uid).getTablename();
        String roleTable = ContactRoleConfigUtil.getRoleConfigEntityDao().getTablename();
        int pageIndex = 1;
        boolean hasNext = true;
        List<ContactEntity> result = new ArrayList<>();
        while (hasNext) {
            // hasData stays false when a page is empty or its query fails, so an error ends the
            // paging instead of retrying the same page forever.
            boolean hasData = false;
            ContactEntity map = null;
            Cursor cursor = null;
            // The page query is rebuilt on each pass because the OFFSET changes. For example, the
            // second pass reads from offset 300.
            String querySql = "SELECT " + SQL_JOIN_CONTACT + "," + SQL_JOIN_ROLE +
                    " FROM " + contactTable + " LEFT JOIN ROLE_CONFIG_ENTITY ON " + contactTable + "." + ContactEntityDao.Properties.RoleId.columnName + " = " +
                    roleTable + ".ROLE_ID" +
                    " WHERE " + ContactEntityDao.Properties.UserType.columnName + " = 0" + " AND " + ContactEntityDao.Properties.FriendUserUID.columnName +
                    " <> 100002" + " LIMIT " + 300 +
                    " OFFSET " + (pageIndex - 1) * 300;
            try {
                cursor = db.rawQuery(querySql, null);
                if (null != cursor && cursor.moveToFirst()) {
                    do {
                        map = wrapperData(cursor);
                        result.add(map);
                        hasData = true;
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (null != cursor) {
                    cursor.close();
                }
            }
            if (hasData) {
                pageIndex++;
            } else {
                hasNext = false;
            }
        }
        // With isSort false the rows keep the order in which the pages returned them.
        if (isSort) {
            Collections.sort(result, new PinyinComparator());
        }
        return result;
    }

    /**
     * Loads all subsets with their friends in one pass.
     */
    public List<ContactSubsetAdapter.SubsetNode> getAllSubsetFriends(String uid, int pageSize) {
        // Every subset gets an empty child list up front, so subsets without friends still come
        // back as nodes. If several subsets have type -1, the last one in UgOrder becomes the
        // default.
        List<SubsetEntity> subsets = getSubsets(uid);
        Map<String, SubsetEntity> ugMaps = new HashMap<>();
        Map<String, List<BaseNode>> contactNodes = new HashMap<>();
        String defaultUgUuid = null;
        for (SubsetEntity subset : subsets) {
            if (-1 == subset.getUgType()) {
                defaultUgUuid = subset.getUgUuid();
            }
            ugMaps.put(subset.getUgUuid(), subset);
            contactNodes.put(subset.getUgUuid(), new ArrayList<BaseNode>());
        }

        // Both maps are filled in place by queryAllSubsetFriends: contactNodes receives the
        // contact nodes, and ugMaps turns each list back into its subset.
        return queryAllSubsetFriends(uid, ugMaps, contactNodes, pageSize, subsets, defaultUgUuid);
    }

    /**
     * Pages through all friends, fills their nodes into the subset lists and
     * returns the subsets in the order of {@code subsets}.
     */
    public List<ContactSubsetAdapter.SubsetNode> queryAllSubsetFriends(String uid, Map<String, SubsetEntity> ugMaps, Map<String, List<BaseNode>> contactNodes, int pageSize, List<SubsetEntity> subsets, String defaultUgUuid) {
        // The caller-supplied maps are changed in place. Contacts land only in lists whose subset
        // id is already a key in contactNodes.
        Database db = getDaoSession(uid).getDatabase();
        ContactEntityDao contactDao = getContactDao(uid);
        SubsetEntityDao subsetDao = getSubsetDao(uid);
        RoleConfigEntityDao roleConfigEntityDao = getRoleConfigEntityDao(uid);

        int pageIndex = 1;
        List<ContactSubsetAdapter.SubsetNode> result = new ArrayList<>();
        try {
            while (true) {
                // The contact, subset and role tables are aliased c, s and r. Rows are ordered by
                // online status descending and then by disable status, so within each subset list
                // online friends come first. Unlike getFriendPages, this query has no user type
                // filter; only friend id 100002 is left out.
                String querySql = "SELECT r.*,s.*,c." +
                        ContactEntityDao.Properties.FriendUserUID.columnName + ",c." +
                        ContactEntityDao.Properties.Nickname.columnName + ",c." +
                        ContactEntityDao.Properties.Remarks.columnName + ",c." +
                        ContactEntityDao.Properties.DescRemark.columnName + ",c." +
                        ContactEntityDao.Properties.UserName.columnName + ",c." +
                        ContactEntityDao.Properties.Avatar.columnName + ",c." +
                        ContactEntityDao.Properties.MsgTop.columnName + ",c." +
                        ContactEntityDao.Properties.MsgNoPromt.columnName + ",c." +
                        ContactEntityDao.Properties.Pinyin.columnName + ",c." +
                        ContactEntityDao.Properties.Jianpin.columnName + ",c." +
                        ContactEntityDao.Properties.Word.columnName + ",c." +
                        ContactEntityDao.Properties.DisableStatus.columnName + ",c." +
                        ContactEntityDao.Properties.UserType.columnName + ",c." +
                        ContactEntityDao.Properties.OnlineStatus.columnName + ",c." +
                        ContactEntityDao.Properties.UgUuid.columnName + ",c." +
                        ContactEntityDao.Properties.Status.columnName +
                        " FROM " + contactDao.getTablename() + " c LEFT JOIN " + subsetDao.getTablename() + " s ON c." + ContactEntityDao.Properties.UgUuid.columnName + " = s." + SubsetEntityDao.Properties.UgUuid.columnName +
                        " LEFT JOIN " + roleConfigEntityDao.getTablename() + " r ON c." + ContactEntityDao.Properties.RoleId.columnName + " = r." + RoleConfigEntityDao.Properties.RoleId.columnName +
                        " WHERE " + ContactEntityDao.Properties.FriendUserUID.columnName + " <> 100002" +
                        " ORDER BY " + ContactEntityDao.Properties.OnlineStatus.columnName + " DESC, " + ContactEntityDao.Properties.DisableStatus.columnName +
                        " LIMIT " + pageSize +
                        " OFFSET " + (pageIndex - 1) * pageSize;
                Cursor cursor = null;
                try {
                    cursor = db.rawQuery(querySql, null);
                    // An empty first or later page ends the loop normally.
                    if (null == cursor || !cursor.moveToFirst()) {
                        break;
                    }
                    do {
                        wrapperData(cursor, contactNodes, defaultUgUuid);
                    } while (cursor.moveToNext());
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed page ends paging. The nodes gathered so far are still grouped and
                    // returned.
                    break;
                } finally {
                    if (null != cursor) {
                        cursor.close();
                    }
                }
                pageIndex++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // One subset node is made per key of contactNodes, so every subset from the caller's maps
        // appears, with or without friends.
        for (Map.Entry<String, List<BaseNode>> item : contactNodes.entrySet()) {
            String subsetId = item.getKey();
            List<BaseNode> childList = item.getValue();
            SubsetEntity subsetEntity = ugMaps.get(subsetId);
            result.add(new ContactSubsetAdapter.SubsetNode(subsetEntity, childList));
        }
        // HashMap iteration order is arbitrary, so nodes are put back into the order of the
        // subsets list. The lookup matches the same SubsetEntity instances stored in ugMaps, and a
        // subset not found in the list (index -1) is ranked last via Integer.MAX_VALUE.
        Collections.sort(result, Comparator.comparingInt(o -> {
            int index = subsets.indexOf(o.getSubset());
            return index == -1 ? Integer.MAX_VALUE : index;
        }));
        return result;
    }

    /**
     * Builds a contact from a row of the contact/role join.
     */
    @SuppressLint("Range")
    private ContactEntity wrapperData(Cursor cursor) {
        // Reads every column by name, so any query that selects SQL_JOIN_CONTACT and SQL_JOIN_ROLE
        // can use this mapper.
        ContactEntity model = new ContactEntity();
        model.setFriendUserUID(cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.FriendUserUID.columnName)));
        model.setNickname(cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.Nickname.columnName)));
        model.setRemarks(cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.Remarks.columnName)));
        model.setDescRemark(cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.DescRemark.columnName)));
        model.setUserName(cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.UserName.columnName)));
        model.setAvatar(cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.Avatar.columnName)));
        model.setMsgTop(cursor.getInt(cursor.getColumnIndex(ContactEntityDao.Properties.MsgTop.columnName)));
        model.setMsgNoPromt(cursor.getInt(cursor.getColumnIndex(ContactEntityDao.Properties.MsgNoPromt.columnName)));
        model.setPinyin(cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.Pinyin.columnName)));
        model.setJianpin(cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.Jianpin.columnName)));
        model.setWord(cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.Word.columnName)));
        model.setDisableStatus(cursor.getInt(cursor.getColumnIndex(ContactEntityDao.Properties.DisableStatus.columnName)));
        model.setUserType(cursor.getInt(cursor.getColumnIndex(ContactEntityDao.Properties.UserType.columnName)));
        model.setOnlineStatus(cursor.getInt(cursor.getColumnIndex(ContactEntityDao.Properties.OnlineStatus.columnName)));
        model.setUgUuid(cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.UgUuid.columnName)));
        model.setLatestIp(cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.LatestIp.columnName)));
        model.setLatestArea(cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.LatestArea.columnName)));
        // getInt returns a primitive that is boxed here, and a NULL column from a contact with no
        // joined role reads as 0. Role names are therefore filled in only when the role row exists
        // and its SHOW_ROLE_NAME is 1.
        Integer showRole = cursor.getInt(cursor.getColumnIndex("SHOW_ROLE_NAME"));
        if (showRole != null && showRole == 1) {
            model.setRoleNameEn(cursor.getString(cursor.getColumnIndex("EN_NAME")));
            model.setRoleName(cursor.getString(cursor.getColumnIndex("ROLE_NAME")));
        }
        model.setStatus(cursor.getInt(cursor.getColumnIndex(ContactEntityDao.Properties.Status.columnName)));
        return model;
    }

    /**
     * Builds a contact node from a row and adds it to the list of its subset.
     */
    @SuppressLint("Range")
    private void wrapperData(Cursor cursor, Map<String, List<BaseNode>> charDatas, String defaultUgUuid) {
        // Maps rows of the aliased subset query. The latest IP and area are not read because that
        // query does not select them.
        ContactEntity model = new ContactEntity();
        boolean isDefaultSubset = false;
        String currUgUuid = cursor.getString(cursor.getColumnIndex(SubsetEntityDao.Properties.UgUuid.columnName));
        // A null subset id in the row sends the contact to the default subset's list.
        if (null == currUgUuid) {
            isDefaultSubset = true;
        }
        model.setUgUuid(currUgUuid);
        model.setFriendUserUID(cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.FriendUserUID.columnName)));
        model.setNickname(cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.Nickname.columnName)));
        model.setAvatar(cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.Avatar.columnName)));
        model.setDescRemark(cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.DescRemark.columnName)));
        model.setDisableStatus(cursor.getInt(cursor.getColumnIndex(ContactEntityDao.Properties.DisableStatus.columnName)));
        model.setJianpin(cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.Jianpin.columnName)));
        model.setMsgNoPromt(cursor.getInt(cursor.getColumnIndex(ContactEntityDao.Properties.MsgNoPromt.columnName)));
        model.setMsgTop(cursor.getInt(cursor.getColumnIndex(ContactEntityDao.Properties.MsgTop.columnName)));
        model.setOnlineStatus(cursor.getInt(cursor.getColumnIndex(ContactEntityDao.Properties.OnlineStatus.columnName)));
        model.setPinyin(cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.Pinyin.columnName)));
        model.setRemarks(cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.Remarks.columnName)));
        model.setStatus(cursor.getInt(cursor.getColumnIndex(ContactEntityDao.Properties.Status.columnName)));
        Integer showRole = cursor.getInt(cursor.getColumnIndex("SHOW_ROLE_NAME"));
        if (showRole != null && showRole == 1) {
            model.setRoleNameEn(cursor.getString(cursor.getColumnIndex("EN_NAME")));
            model.setRoleName(cursor.getString(cursor.getColumnIndex("ROLE_NAME")));
        }
        model.setUserName(cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.UserName.columnName)));
        model.setWord(cursor.getString(cursor.getColumnIndex(ContactEntityDao.Properties.Word.columnName)));
        model.setUserType(cursor.getInt(cursor.getColumnIndex(ContactEntityDao.Properties.UserType.columnName)));
        ContactSubsetAdapter.ContactNode contactNodeEntity = new ContactSubsetAdapter.ContactNode(model, model.isOnline());
        List<BaseNode> childList;
        // contacts without a subset go to the default subset
        if (isDefaultSubset) {
            childList = charDatas.get(defaultUgUuid);
        } else {
            childList = charDatas.get(currUgUuid);
        }
        // When no list matches, for example when there is no default subset and the contact has no
        // subset, the contact is left out of the result.
        if (childList != null) {
            childList.add(contactNodeEntity);
        }
    }

    /*********************** GroupEntity *************************/

    public void insertOrReplace(String uid, GroupEntity entity) {
        // Writes the group through the shared session; a row with the same primary key is
        // replaced.
        DaoSession session = daoSession;
        if (null == session) {
            session = getDaoSession(uid);
        }
        session.insertOrReplace(entity);
    }

    public void deleteGroup(String uid, String groupId) {
        GroupEntityDao dao = getGroupDao(uid);
        // Deletes every row with this group id in one transaction.
        dao.deleteInTx(dao.queryBuilder().where(GroupEntityDao.Properties.GroupId.eq(groupId)).list());
    }

    public GroupEntity getGroup(String uid, String groupId) {
        // Returns the first matching group, or null when none matches.
        List<GroupEntity> list = getGroupDao(uid).queryBuilder().where(GroupEntityDao.Properties.GroupId.eq(groupId)).list();
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * @return the matching groups, or null when none is found
     */
    public List<GroupEntity> getGroups(String uid, List<String> groupIds) {
        // A single IN query over the given ids; callers must expect null when no id matches.
        List<GroupEntity> list = getGroupDao(uid).queryBuilder().where(GroupEntityDao.Properties.GroupId.in(groupIds)).list();
        if (list.size() > 0) {
            return list;
        }
        return null;
    }

    public List<GroupEntity> getGroups(String uid) {
        // Every stored group, in no guaranteed order.
        List<GroupEntity> list = getGroupDao(uid).queryBuilder().list();
        return list;
    }

    public void clearGroups(String uid) {
        // Removes every group row.
        getGroupDao(uid).deleteAll();
    }


    /**
     * Searches groups by name.
     */
    public List<GroupEntity> searchGroupByKey(String uid, String keyword) {
        // The keyword is wrapped in % for a contains match. Any % or _ inside the keyword also
        // acts as a LIKE wildcard.
        List<GroupEntity> list = getGroupDao(uid).queryBuilder().where(GroupEntityDao.Properties.GroupName.like("%" + keyword + "%")).list();
        List<GroupEntity> resultDatas;
        if (null == list) {
            resultDatas = new ArrayList<>();
        } else {
            resultDatas = list;
        }
        // PinyinComparator is applied both to this list and to the friend searches below.
        Collections.sort(resultDatas, new PinyinComparator());
        return resultDatas;
    }

    /**
     * Groups loaded in pages of 300.
     */
    public List<GroupEntity> getGroupPages(String uid) {
        QueryBuilder<GroupEntity> qb = getGroupDao(uid).queryBuilder();
        int pageIndex = 1;
        boolean hasNext = true;
        List<GroupEntity> result = new ArrayList<>();
        while (hasNext) {
            // The same builder is reused with a new limit and offset on each pass. For example,
            // the second pass reads rows 300 to 599, and the first empty page stops the loop.
            List<GroupEntity> tempList = qb.limit(300).offset((pageIndex - 1) * 300).list();
            if (tempList.isEmpty()) {
                hasNext = false;
            } else {
                result.addAll(tempList);
                pageIndex++;
            }
        }
        return result;
    }

    /**
     * Searches friends by nickname, remarks, user name and their pinyin.
     */
    public List<ContactEntity> searchFriendByKey(String uid, String keyword) {
        Database db = getDaoSession(uid).getDatabase();
        String contactTable = getContactDao(uid).getTablename();
        String roleTable = ContactRoleConfigUtil.getRoleConfigEntityDao().getTablename();
        ContactEntity model = null;
        Cursor cursor = null;
        // The brackets group the five LIKE tests, so the disable status and user type filters
        // apply to every match. Unlike the two searches below, this one also matches the pinyin
        // columns and fills in role names.
        String querySql = "SELECT " + SQL_JOIN_CONTACT + "," + SQL_JOIN_ROLE +
                " FROM " + contactTable + " LEFT JOIN ROLE_CONFIG_ENTITY ON " + contactTable + "." + ContactEntityDao.Properties.RoleId.columnName + " = " +
                roleTable + ".ROLE_ID" +
                " WHERE (" + contactTable + "." +
                ContactEntityDao.Properties.Nickname.columnName + " LIKE ?" + " OR " + contactTable + "." +
                ContactEntityDao.Properties.Remarks.columnName + " LIKE ?" + " OR " + contactTable + "." +
                ContactEntityDao.Properties.UserName.columnName + " LIKE ?" + " OR " + contactTable + "." +
                ContactEntityDao.Properties.NicknamePinyin.columnName + " LIKE ?" + " OR " + contactTable + "." +
                ContactEntityDao.Properties.RemarksPinyin.columnName + " LIKE ?)" + " AND " + contactTable + "." +
                ContactEntityDao.Properties.DisableStatus.columnName + " != 4" +
                " AND " + contactTable + "." + ContactEntityDao.Properties.UserType.columnName + " = 0";
        // For example, the keyword "li" becomes "%li%" and is bound to all five placeholders.
        String likeKey = "%" + keyword + "%";
        List<ContactEntity> result = new ArrayList<>();
        try {
            cursor = db.rawQuery(querySql, new String[]{likeKey, likeKey, likeKey, likeKey, likeKey});
            if (null != cursor && cursor.moveToFirst()) {
                do {
                    model = wrapperData(cursor);
                    result.add(model);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        Collections.sort(result, new PinyinComparator());
        return result;
    }

    /**
     * Searches friends by nickname, remarks and user name, without unsubscribed and system users.
     */
    public List<ContactEntity> searchFriendByKeyNoSystemUser(String uid, String keyword) {
        // whereOr joins the three name tests, and the two where calls are ANDed with that group,
        // so unsubscribed friends and non-zero user types are excluded from every match.
        List<ContactEntity> result = getContactDao(uid).queryBuilder().whereOr(ContactEntityDao.Properties.Nickname.like("%" + keyword + "%"), ContactEntityDao.Properties.Remarks.like("%" + keyword + "%"), ContactEntityDao.Properties.UserName.like("%" + keyword + "%"))
                .where(ContactEntityDao.Properties.DisableStatus.notEq(4)).where(ContactEntityDao.Properties.UserType.eq(0))
                .list();
        Collections.sort(result, new PinyinComparator());
        return result;
    }

    /**
     * Searches friends by nickname and remarks, without unsubscribed and system users.
     */
    public List<ContactEntity> searchFriendByKeyExcludeUserName(String uid, String keyword) {
        // Same filters as searchFriendByKeyNoSystemUser, but the user name is not searched.
        List<ContactEntity> result = getContactDao(uid).queryBuilder().whereOr(ContactEntityDao.Properties.Nickname.like("%" + keyword + "%"), ContactEntityDao.Properties.Remarks.like("%" + keyword + "%"))
                .where(ContactEntityDao.Properties.DisableStatus.notEq(4)).where(ContactEntityDao.Properties.UserType.eq(0))
                .list();
        Collections.sort(result, new PinyinComparator());
        return result;
    }

}
