/*
 * Holds one contact's profile, display names, chat settings and pinyin sort keys, marked @Keep so
 * that shrinking does not remove or rename its members. Display names resolve in a fixed order: a
 * disabled status (4) overrides everything with a localized text, then come remarks, then
 * nickname, and userName only in getNickNameOrUserName. generatePy derives the pinyin, initial
 * letter and short pinyin from the same chosen name, so the sort keys follow the displayed name.
 * Equality and hashing use only friendUserUID, so two snapshots of the same contact with different
 * names match in sets and lists.
 */
package com.soltatra.imsdk.contact.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.StringUtils;
import com.soltatra.imsdk.contact.R;

import java.util.Objects;

import unnamed.PinyinUtils;

/**
 * 好友实体
 */

@Keep
public class ContactEntity {
    private static final String TAG = "ContactEntity";

    /**
     * Compared with friendUserUID by isUserFileHelper, and passed by FriendFragment to the DAO
     * lookup for the file-helper record.
     */
    public static final String USER_FILE_HELPER = "100002"; //文件助手UUID

    // 好友uuid
    private String friendUserUID;

    // 昵称
    private String nickname;

    // 备注
    private String remarks;

    //描述备注
    private String descRemark;

    // username
    private String userName;

    // 头像
    private String avatar;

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

    // 用户状态 4:禁用
    private int disableStatus;

    // 用户类型 1系统消息
    private int userType;

    //在线状态
    private int onlineStatus;

    //所属的分组
    private String ugUuid;

    //角色名称
    private String roleName;
    //角色英文名称
    private String roleNameEn;
    //头像框路径
    private String headWearUrl;

    /**
     * Boxed, unlike the other status ints, so an absent value stays null instead of 0.
     */
    private Integer status;
    //角色ID
    private Integer roleId;

    private long canMsgTime;

    /**
     * Stored only as given through the constructor or setters; generatePy does not fill these two.
     */
    private String nicknamePinyin;
    private String remarksPinyin;

    //存储最后一次登录的IP
    private String latestIp;
    //存储最后一次登录的地区
    private String latestArea;

    public boolean isUserTypeSystem() {
        return userType == 1;
    }

    public boolean isUserFileHelper() {
        // Both conditions must hold: a type-1 contact whose id is USER_FILE_HELPER. The id is read
        // only for type-1 contacts and must be non-null for them.
        return userType == 1 && this.friendUserUID.equals(USER_FILE_HELPER);
    }

    /**
     * Takes every field except canMsgTime, which stays 0 until setCanMsgTime is called.
     */
    public ContactEntity(String friendUserUID, String nickname, String remarks,
            String descRemark, String userName, String avatar, int msgTop,
            int msgNoPromt, String pinyin, String jianpin, String word,
            int disableStatus, int userType, int onlineStatus, String ugUuid,
            String roleName, String roleNameEn, String headWearUrl, Integer status, Integer roleId,
            String nicknamePinyin, String remarksPinyin, String latestIp, String latestArea) {
        this.friendUserUID = friendUserUID;
        this.nickname = nickname;
        this.remarks = remarks;
        this.descRemark = descRemark;
        this.userName = userName;
        this.avatar = avatar;
        this.msgTop = msgTop;
        this.msgNoPromt = msgNoPromt;
        this.pinyin = pinyin;
        this.jianpin = jianpin;
        this.word = word;
        this.disableStatus = disableStatus;
        this.userType = userType;
        this.onlineStatus = onlineStatus;
        this.ugUuid = ugUuid;
        this.roleName = roleName;
        this.roleNameEn = roleNameEn;
        this.headWearUrl = headWearUrl;
        this.status = status;
        this.roleId = roleId;
        this.nicknamePinyin = nicknamePinyin;
        this.remarksPinyin = remarksPinyin;
        this.latestIp = latestIp;
        this.latestArea = latestArea;
    }

    public boolean isOnline() {
        return onlineStatus == 1;
    }

    /**
     * A new contact starts offline, because isOnline needs onlineStatus to be exactly 1.
     */
    public ContactEntity() {
        onlineStatus = 0;
    }

    public void setCanMsgTime(long canMsgTime){
        this.canMsgTime = canMsgTime;
    }

    public long getCanMsgTime(){
        return canMsgTime;
    }

    public void setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
    }

    public String getUgUuid() {
        return ugUuid;
    }

    public String getFriendUserUID() {
        return friendUserUID;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getDescRemark() {
        return descRemark;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * 有备注显示备注，没有则显示nick，没有则显示userName
     */
    public String getNickNameOrUserName() {
        // A disabled status wins even over remarks. Empty strings count as missing, like null.
        // Example: remarks "", nickname "" and userName "u1" give "u1"; remarks "Bob" gives "Bob".
        if (this.isStatusDisabled()) {
            return StringUtils.getString(R.string.member_status_disabled);
        } else if (TextUtils.isEmpty(remarks)) {
            if (TextUtils.isEmpty(nickname)) {
                return userName;
            }

            return nickname;
        }

        return remarks;
    }

    /**
     * Unlike getNickNameOrUserName this stops at nickname, so an empty or null nickname is
     * returned as is and userName is never used.
     */
    public String getNickNameOrRemark() {
        if (this.isStatusDisabled()) {
            return StringUtils.getString(R.string.member_status_disabled);
        } else if (TextUtils.isEmpty(remarks)) {
            return nickname;
        }

        return remarks;
    }

    public String getAvatar() {
        return avatar;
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

    public int getDisableStatus() {
        return disableStatus;
    }

    /**
     * Only exactly 4 counts; any other value, including the default 0, is not treated as disabled.
     */
    public boolean isStatusDisabled() {
        return disableStatus == 4;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMsgTop(int msgTop) {
        this.msgTop = msgTop;
    }

    public void setMsgNoPromt(int msgNoPromt) {
        this.msgNoPromt = msgNoPromt;
    }

    public void setFriendUserUID(String friendUserUID) {
        this.friendUserUID = friendUserUID;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setDescRemark(String descRemark) {
        this.descRemark = descRemark;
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

    public void setDisableStatus(int disableStatus) {
        this.disableStatus = disableStatus;
    }

    public void generatePy(){
        try {

            String hanyu;
            // The name is chosen as in getNickNameOrRemark, so a disabled contact sorts under the
            // disabled text rather than its real name.
            if(isStatusDisabled()){
                hanyu = StringUtils.getString(R.string.member_status_disabled);
            }
            else if(TextUtils.isEmpty(getRemarks())){
                hanyu = getNickname();
            }
            else{
                hanyu = getRemarks();
            }

            // The three setters run in order. If a later one throws, the earlier ones keep their
            // new values, and the catch fills only fields that are still empty.
            setPinyin(PinyinUtils.getPinyin(hanyu));
            setWord(PinyinUtils.getFirstLetter(hanyu));
            setJianpin(PinyinUtils.getJianpin(hanyu));

        } catch (Exception e){
            //解析失败，使用默认值
            if(TextUtils.isEmpty(pinyin)){
                // Defaults apply only to empty fields, so values from an earlier successful run
                // survive a failed one.
                setPinyin("9");
            }
            if(TextUtils.isEmpty(word)){
                setWord("#");
            }
            if(TextUtils.isEmpty(jianpin)){
                setJianpin("9");
            }
        }

        StringBuilder myPy = new StringBuilder();
        myPy.append("generatePy:------> ").append(pinyin)
                .append("    ").append(word).append("     ").append(jianpin);

    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ContactEntity contactEntity = (ContactEntity)o;
        // Identity is the uid alone, so two entities with null uids are equal.
        return Objects.equals(friendUserUID, contactEntity.friendUserUID);
    }

    @Override
    public int hashCode() {
        // Matches equals: the same uid gives the same hash, and a null uid gives 0.
        return friendUserUID != null ? friendUserUID.hashCode() : 0;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public int getOnlineStatus(){
        return this.onlineStatus;
    }

    public void setOnlineStatus(int status){
        this.onlineStatus = status;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public String getNicknamePinyin() {
        return nicknamePinyin;
    }

    public void setNicknamePinyin(String nicknamePinyin) {
        this.nicknamePinyin = nicknamePinyin;
    }

    public String getRemarksPinyin() {
        return remarksPinyin;
    }

    public void setRemarksPinyin(String remarksPinyin) {
        this.remarksPinyin = remarksPinyin;
    }

    public String getLatestIp() {
        return latestIp;
    }

    public void setLatestIp(String latestIp) {
        this.latestIp = latestIp;
    }

    public String getLatestArea() {
        return latestArea;
    }

    public void setLatestArea(String latestArea) {
        this.latestArea = latestArea;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
