/*
 * Plain data holder for one entry in a red packet receive list; it is the element type of the
 * lists in RedPackInfoApi.Result and RedPageReceiveApi.Result.
 */
package com.soltatra.redpack.api;

public class RedPacketReceiveListBean {

    private String receiveUserId;
    private String receiveUserName;
    private String receiveUserAvatar;
    /**
     * receiveAmount and receiveTime are strings and are not parsed or checked here.
     */
    private String receiveAmount;
    private String receiveTime;
    /**
     * The accessors are isIsLucky and setIsLucky, so bean-style tools see a property named
     * isLucky, matching the field name.
     */
    private boolean isLucky;

    public void setReceiveAmount(String receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public String getReceiveAmount() {
        return receiveAmount;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveUserAvatar(String receiveUserAvatar) {
        this.receiveUserAvatar = receiveUserAvatar;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public boolean isIsLucky() {
        return isLucky;
    }

    public void setReceiveUserName(String receiveUserName) {
        this.receiveUserName = receiveUserName;
    }

    public void setIsLucky(boolean isLucky) {
        this.isLucky = isLucky;
    }

    public String getReceiveUserName() {
        return receiveUserName;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getReceiveUserAvatar() {
        return receiveUserAvatar;
    }
}
