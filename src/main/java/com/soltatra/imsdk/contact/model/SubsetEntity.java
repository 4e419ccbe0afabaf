/*
 * Describes one contact subset: its uuid, name, update time, order, type and deletion flag, plus a
 * member count, an online count and a member list. isDefaultSubset recognizes the default subset
 * by ugType -1. Equality and hashing use ugUuid alone, so a subset whose name or member list
 * changed still matches its older copy.
 */
package com.soltatra.imsdk.contact.model;

import androidx.annotation.Keep;

import java.util.List;
import java.util.Objects;

/**
 * 分组实体表
 * 附加一个类型(ugType):-1,默认组
 */
@Keep
public class SubsetEntity {
    //分组UUID
    private String ugUuid;
    //分组名称
    private String ugName;
    //更新时间
    private String ugUpdateDateTime;
    //排序
    private long ugOrder;
    //分组类型，-1为默认分组
    private int ugType;
    //删除标志
    private int delFlag;
    //分组成员数量
    private int size;
    //在线人数
    private long onlineCount;
    //成员列表
    private List<ContactEntity> contactList;

    public SubsetEntity() {

    }

    /**
     * Takes the six identifying and ordering fields only; size, onlineCount and contactList stay 0
     * or null until set separately.
     */
    public SubsetEntity(String ugUuid, String ugName, String ugUpdateDateTime, long ugOrder,
            int ugType, int delFlag) {
        this.ugUuid = ugUuid;
        this.ugName = ugName;
        this.ugUpdateDateTime = ugUpdateDateTime;
        this.ugOrder = ugOrder;
        this.ugType = ugType;
        this.delFlag = delFlag;
    }

    public String getUgUuid() {
        return ugUuid;
    }

    public void setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
    }

    public String getUgName() {
        return ugName;
    }

    public void setUgName(String ugName) {
        this.ugName = ugName;
    }

    public String getUgUpdateDateTime() {
        return ugUpdateDateTime;
    }

    public void setUgUpdateDateTime(String ugUpdateDateTime) {
        this.ugUpdateDateTime = ugUpdateDateTime;
    }

    public long getUgOrder() {
        return ugOrder;
    }

    public void setUgOrder(long ugOrder) {
        this.ugOrder = ugOrder;
    }

    public int getUgType() {
        return ugType;
    }

    public void setUgType(int ugType) {
        this.ugType = ugType;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public boolean isDefaultSubset() {
        // Only -1 counts; any other ugType, including 0 from the no-arg constructor, is not the
        // default subset.
        return ugType == -1;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<ContactEntity> getContactList() {
        return contactList;
    }

    public void setContactList(List<ContactEntity> contactList) {
        // Stores the given list reference itself, so later changes to that list show up through
        // getContactList.
        this.contactList = contactList;
    }

    public long getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(long onlineCount) {
        this.onlineCount = onlineCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        SubsetEntity that = (SubsetEntity)o;
        return Objects.equals(ugUuid, that.ugUuid);
    }

    @Override
    public int hashCode() {
        // Objects.hash of one value gives 31 plus that value's hash, and 31 for a null uuid, which
        // stays consistent with equals.
        return Objects.hash(ugUuid);
    }
}
