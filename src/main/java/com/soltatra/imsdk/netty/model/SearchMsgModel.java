/*
 * Holds one message search hit: the matched MsgBean plus display data such as group id, name and
 * avatar, role names, send time, head wear URL and a blocked flag. It has no logic. Every field is
 * set and read through plain accessors, and a field never set stays null, false or 0.
 */
package com.soltatra.imsdk.netty.model;

public class SearchMsgModel {
    /**
     * 是否是群聊
     */
    private boolean isGroup;
    private String  groupId;
    private String  groupName;
    private String  groupAvatar;
    private String  roleName;
    private String  roleNameEn;
    /**
     * 发送消息的时间戳
     */
    private long    sendTime;

    private MsgBean mMsgBean;


    public boolean isGroup() {
        return isGroup;
    }

    /**
     * For a boolean field named isGroup the accessors follow the JavaBeans pattern isGroup and
     * setGroup, which is why the setter drops the is prefix. setContactDisabled follows the same
     * pattern.
     */
    public void setGroup(boolean group) {
        isGroup = group;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    /**
     * 消息发送者的头像挂件
     */
    private String headWearUrl;

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public void setMsgBean(MsgBean msgBean) {
        mMsgBean = msgBean;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public boolean isContactDisabled() {
        return isContactDisabled;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    /**
     * 该联系人是否屏蔽
     */
    private boolean isContactDisabled;

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getGroupName() {
        return groupName;
    }

    public MsgBean getMsgBean() {
        return mMsgBean;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setContactDisabled(boolean contactDisabled) {
        isContactDisabled = contactDisabled;
    }

    public String getGroupId() {
        return groupId;
    }
}
