/*
 * Requests the robot list for one group and models each robot returned. The group id is set
 * through the chained setter, and the request goes form-encoded to the fixed path from getApi.
 * RobotModel mirrors one robot record with plain getters and setters. Its values are kept as
 * received, and nothing here checks or derives them.
 */
package com.soltatra.im.chat.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

/**
 * 多机器人
 */

public class RobotListApi implements IRequestApi, IRequestType {

    /**
     * groupId stays null until setGroupId runs, and that setter returns this for chaining.
     */
    private String groupId;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/robots/list";
    }

    /**
     * FORM, as in the robot count request, so the group id goes as form fields rather than as a
     * JSON object.
     */
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    public RobotListApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * Every field is a boxed type, so a value the reply omits reads as null rather than 0.
     * Unboxing getEnable or getId into an int without a check then throws NullPointerException.
     */
    public static class RobotModel {

        /**
         * createUserId, updateUserId and userUid are Long while groupId is a String. Comparing
         * them with the String ids used by other requests needs a type conversion first.
         */
        private Long createUserId;
        private Integer enable;
        /**
         * webhook, hookUuid, ipWhitelist and signatureKey are stored and returned unchanged, and
         * this class neither formats nor checks them.
         */
        private String webhook;
        private String groupId;
        private Integer id;
        private Long updateUserId;
        /**
         * updateTime and createTime are raw strings from the reply, and no date parsing happens
         * here.
         */
        private String updateTime;
        private String robotDesc;
        private String hookUuid;
        private String headPhoto;
        private String robotType;
        private String ipWhitelist;
        private String createTime;
        /**
         * deleteEditCondition and enable are Integer codes whose values are not interpreted
         * anywhere in this file.
         */
        private Integer deleteEditCondition;
        private String robotName;
        private Long userUid;
        private String signatureKey;

        public void setCreateUserId(Long createUserId) {
            this.createUserId = createUserId;
        }

        public void setEnable(Integer enable) {
            this.enable = enable;
        }

        public void setWebhook(String webhook) {
            this.webhook = webhook;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setUpdateUserId(Long updateUserId) {
            this.updateUserId = updateUserId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setRobotDesc(String robotDesc) {
            this.robotDesc = robotDesc;
        }

        public void setHookUuid(String hookUuid) {
            this.hookUuid = hookUuid;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }

        public void setRobotType(String robotType) {
            this.robotType = robotType;
        }

        public void setIpWhitelist(String ipWhitelist) {
            this.ipWhitelist = ipWhitelist;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeleteEditCondition(Integer deleteEditCondition) {
            this.deleteEditCondition = deleteEditCondition;
        }

        public void setRobotName(String robotName) {
            this.robotName = robotName;
        }

        public void setUserUid(Long userUid) {
            this.userUid = userUid;
        }

        public void setSignatureKey(String signatureKey) {
            this.signatureKey = signatureKey;
        }

        public Long getCreateUserId() {
            return createUserId;
        }

        public Integer getEnable() {
            return enable;
        }

        public String getWebhook() {
            return webhook;
        }

        public String getGroupId() {
            return groupId;
        }

        public Integer getId() {
            return id;
        }

        public Long getUpdateUserId() {
            return updateUserId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getRobotDesc() {
            return robotDesc;
        }

        public String getHookUuid() {
            return hookUuid;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public String getRobotType() {
            return robotType;
        }

        public String getIpWhitelist() {
            return ipWhitelist;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getDeleteEditCondition() {
            return deleteEditCondition;
        }

        public String getRobotName() {
            return robotName;
        }

        public Long getUserUid() {
            return userUid;
        }

        public String getSignatureKey() {
            return signatureKey;
        }
    }
}
