/*
 * Holds one group's id, name, avatar, chat flags, status values and pinyin sort keys. generatePy
 * derives the pinyin, first letter and short pinyin from groupName alone. When the conversion
 * throws, it keeps earlier values or falls back to defaults. Equality and hashing use groupId
 * alone, so refreshed copies of the same group compare equal in lists and replace each other in
 * sets.
 */
package com.soltatra.imsdk.contact.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.Objects;

import unnamed.PinyinUtils;

/**
 * 群组实体
 */
@Keep
public class GroupEntity {

    // 群id 字符型
    private String groupId;

    // 群名
    private String groupName;

    // 群头像
    private String groupAvatar;

    // msg置顶
    private int msgTop;

    // msg免打扰
    private int msgNoPromt;

    // 拼音
    private String pinyin;

    // 简拼
    private String jianpin;

    // 拼音首字母
    private String word;

    // 群状态
    private int groupStatus;

    // 退群进群状态
    private int leaveGroupStatus;

    /**
     * Leaves every field null or 0; the sort keys stay null until generatePy or their setters fill
     * them.
     */
    public GroupEntity() {
    }

    public GroupEntity(String groupId, String groupName, String groupAvatar, int msgTop,
            int msgNoPromt, String pinyin, String jianpin, String word, int groupStatus,
            int leaveGroupStatus) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupAvatar = groupAvatar;
        this.msgTop = msgTop;
        this.msgNoPromt = msgNoPromt;
        this.pinyin = pinyin;
        this.jianpin = jianpin;
        this.word = word;
        this.groupStatus = groupStatus;
        this.leaveGroupStatus = leaveGroupStatus;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public int getMsgTop() {
        return msgTop;
    }

    public int getMsgNoPromt() {
        return msgNoPromt;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getJianpin() {
        return jianpin;
    }

    public String getWord() {
        return word;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public void setMsgTop(int msgTop) {
        this.msgTop = msgTop;
    }

    public void setMsgNoPromt(int msgNoPromt) {
        this.msgNoPromt = msgNoPromt;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setJianpin(String jianpin) {
        this.jianpin = jianpin;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public int getLeaveGroupStatus() {
        return leaveGroupStatus;
    }

    public void setLeaveGroupStatus(int leaveGroupStatus) {
        this.leaveGroupStatus = leaveGroupStatus;
    }

    public void generatePy(){
        try {
            // Unlike ContactEntity, there is no remarks or disabled fallback here, and a null name
            // is passed to PinyinUtils as is.
            String hanyu = getGroupName();
            setPinyin(PinyinUtils.getPinyin(hanyu));
            setWord(PinyinUtils.getFirstLetter(hanyu));
            setJianpin(PinyinUtils.getJianpin(hanyu));
        } catch (Exception e){
            //解析失败，使用默认值
            if(TextUtils.isEmpty(pinyin)){
                // Same "9", "#" and "9" defaults as ContactEntity.generatePy, and like there they
                // fill only fields that are still empty.
                setPinyin("9");
            }
            if(TextUtils.isEmpty(word)){
                setWord("#");
            }
            if(TextUtils.isEmpty(jianpin)){
                setJianpin("9");
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        GroupEntity groupEntity = (GroupEntity)o;
        // Null ids compare equal to each other.
        return Objects.equals(groupId, groupEntity.groupId);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: a null id hashes to 0.
        return groupId != null ? groupId.hashCode() : 0;
    }
}
