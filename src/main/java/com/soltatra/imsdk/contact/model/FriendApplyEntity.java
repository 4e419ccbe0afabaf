/*
 * Carries one friend request record: a key, a status, a last-update time kept as text, and a read
 * flag. The status and read flag are boxed, so missing values stay null. Nothing here interprets
 * the status or read values, and the class keeps the default equals, so two instances with the
 * same key are still distinct.
 */
package com.soltatra.imsdk.contact.model;

import androidx.annotation.Keep;

@Keep
public class FriendApplyEntity {
    private static final String TAG = "FriendApplyEntity";

    private String hashKey;

    private Integer beStatus;

    private String latestUpdateTime;

    private Integer isRead;

    public String getHashKey() {
        return hashKey;
    }

    public void setHashKey(String hashKey) {
        this.hashKey = hashKey;
    }

    public Integer getBeStatus() {
        return beStatus;
    }

    public void setBeStatus(Integer beStatus) {
        this.beStatus = beStatus;
    }

    public String getLatestUpdateTime() {
        return latestUpdateTime;
    }

    public void setLatestUpdateTime(String latestUpdateTime) {
        this.latestUpdateTime = latestUpdateTime;
    }

    public Integer getIsRead() {
        return isRead;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public FriendApplyEntity() {
    }

    public FriendApplyEntity(String hashKey, Integer beStatus, String latestUpdateTime, Integer isRead) {
        this.hashKey = hashKey;
        this.beStatus = beStatus;
        this.latestUpdateTime = latestUpdateTime;
        this.isRead = isRead;
    }
}
