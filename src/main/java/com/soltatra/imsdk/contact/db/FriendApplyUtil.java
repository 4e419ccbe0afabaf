/*
 * Keeps friend-apply records in the current user's greenDAO session, with the user id taken from
 * ImManager at each call. Rows are written with insert-or-replace. isRead acts as a state flag:
 * getUnReadFriendApply counts rows with beStatus 0 and isRead 0, getDeletedFriendApply collects
 * rows with isRead -1, and read sets it to 1. read finds a record by hashKey and marks it read, or
 * creates a new record when none exists.
 */
package com.soltatra.imsdk.contact.db;

import com.soltatra.imsdk.contact.db.greendao.FriendApplyEntityDao;
import com.soltatra.imsdk.contact.model.FriendApplyEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ImManager;
import unnamed.TimeUtils3;

public class FriendApplyUtil {
    /**
     * Created lazily and only inside getInstance's class lock.
     */
    private static FriendApplyUtil friendApplyUtil;

    public static FriendApplyUtil getInstance() {
        synchronized (FriendApplyUtil.class) {
            if (friendApplyUtil == null) {
                friendApplyUtil = new FriendApplyUtil();
            }
            return friendApplyUtil;
        }
    }


    public void insert(FriendApplyEntity entity) {
        try {
            // The entity is written in its own transaction, and any failure stops at the catch
            // without reaching the caller.
            FriendApplyUtil.getFriendApplyEntityDao().insertOrReplaceInTx(entity);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    private static String getUserId() {
        return ImManager.getInstance().getSdkSettings().getUserId();
    }

    public void insertAll(List<FriendApplyEntity> entities) {
        try {
            // The true flag asks greenDAO to set the row keys back onto each written entity.
            getFriendApplyEntityDao().insertOrReplaceInTx(entities, true);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static FriendApplyEntityDao getFriendApplyEntityDao() {
        return ContactDaoManager.getInstance().getDaoSession(getUserId()).getFriendApplyEntityDao();
    }

    // 获取未读的号码邀请
    public int getUnReadFriendApply() {
        int count = 0;
        try {
            // Both conditions must hold. The count comes from loading every matching row and
            // taking the list size, and any exception leaves the count at 0.
            count = getFriendApplyEntityDao().queryBuilder()
                    .where(FriendApplyEntityDao.Properties.BeStatus.eq(0),
                            FriendApplyEntityDao.Properties.IsRead.eq(0))
                    .list()
                    .size();
        } catch (Exception e) {
            e.getMessage();
        }

        return count;
    }

    // 获取deleted的号码邀请
    public Map<String, FriendApplyEntity> getDeletedFriendApply() {
        Map<String, FriendApplyEntity> stringFriendApplyEntityMap = new HashMap<>();
        try {
            // Only rows with isRead -1 are mapped by hashKey, and a later row with the same key
            // replaces an earlier one in the map. A query failure returns the empty map.
            List<FriendApplyEntity> list = getFriendApplyEntityDao().queryBuilder().where(
                    FriendApplyEntityDao.Properties.IsRead.eq(-1))
                    .list();

            if (list != null && !list.isEmpty()) {
                for (FriendApplyEntity friendApplyEntity : list) {
                    stringFriendApplyEntityMap.put(friendApplyEntity.getHashKey(),
                            friendApplyEntity);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }


        return stringFriendApplyEntityMap;
    }

    private FriendApplyUtil() {
    }

    // 更新成已读状态
    public void read(int beStatus, String receiveId) {
        FriendApplyEntity friendApplyEntity;
        // This method has no try/catch, unlike the others, so a query failure propagates to the
        // caller.
        List<FriendApplyEntity> list = FriendApplyUtil.getFriendApplyEntityDao().queryBuilder()
                .where(FriendApplyEntityDao.Properties.HashKey.eq(receiveId))
                .list();

        // When several rows share the key, only the first one returned is used.
        if (list.size() > 0) {
            int isRead = list.get(0).getIsRead();
            // A row with isRead -1 keeps -1, while any other value becomes 1. For example, 0
            // becomes 1 but -1 is left unchanged.
            if (isRead != -1) {
                list.get(0).setIsRead(1);                   //该条好友申请未读，改为已读
            }
            friendApplyEntity = list.get(0);
        } else {
            // With no stored row, a new entity is built from receiveId, beStatus and the server
            // time rendered as a string.
            friendApplyEntity = new FriendApplyEntity(receiveId, beStatus, "" + TimeUtils3.getServerTime(),
                    1);

        }
        // Both branches write through insert, which replaces by key and swallows write failures.
        insert(friendApplyEntity);
    }
}
