/*
 * Describes a request that lists the robots of a group, and models one returned robot. Unlike its
 * sibling classes, it sends its single groupId field as a form body. RobotModel is a plain holder
 * in which every field has a getter and a setter. Its fields are declared partly before and partly
 * after its methods, which makes no difference in Java.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class RobotListApi implements IRequestApi, IRequestType {

    private String groupId;

    public RobotListApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        // FORM rather than JSON: the only value here is one string, sent as form parameters.
        return BodyType.FORM;
    }

    @Override
    @NonNull
    public String getApi() {
        return "/biz/robots/list";
    }


    /**
     * Numeric fields are boxed Integer or Long, so each can be null when unset, unlike the
     * primitive ints in the other classes. Code that unboxes them, e.g. int x = getEnable(),
     * throws NullPointerException on null.
     */
    public static class RobotModel {
        private Integer id;
        private String groupId;
        private Long userUid;
        private String robotName;
        private String robotDesc;
        private Long createUserId;
        private Long updateUserId;
        /**
         * createTime and updateTime are plain strings; no date parsing happens in this class.
         */
        private String createTime;
        private String updateTime;
        /**
         * enable is an Integer rather than a boolean, and this class does not restrict which
         * numbers it holds.
         */
        private Integer enable;
        private String signatureKey;
        /**
         * signatureKey and ipWhitelist are held as raw strings, with no checking here.
         */
        private String ipWhitelist;

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Returns the boxed value as stored, so it is null when it was never set.
         */
        public Integer getDeleteEditCondition() {
            return deleteEditCondition;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }

        public void setRobotDesc(String robotDesc) {
            this.robotDesc = robotDesc;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setEnable(Integer enable) {
            this.enable = enable;
        }

        public Integer getEnable() {
            return enable;
        }

        public String getWebhook() {
            return webhook;
        }

        public void setCreateUserId(Long createUserId) {
            this.createUserId = createUserId;
        }

        public void setWebhook(String webhook) {
            this.webhook = webhook;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getHookUuid() {
            return hookUuid;
        }

        public String getIpWhitelist() {
            return ipWhitelist;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUserUid(Long userUid) {
            this.userUid = userUid;
        }

        public Long getCreateUserId() {
            return createUserId;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public String getRobotName() {
            return robotName;
        }

        public String getRobotDesc() {
            return robotDesc;
        }


        public void setHookUuid(String hookUuid) {
            this.hookUuid = hookUuid;
        }

        public void setIpWhitelist(String ipWhitelist) {
            this.ipWhitelist = ipWhitelist;
        }

        /**
         * headPhoto is declared among the methods; field order in the source does not affect
         * behavior.
         */
        private String headPhoto;

        public void setDeleteEditCondition(Integer deleteEditCondition) {
            this.deleteEditCondition = deleteEditCondition;
        }

        public void setUpdateUserId(Long updateUserId) {
            this.updateUserId = updateUserId;
        }

        public Integer getId() {
            return id;
        }

        public String getSignatureKey() {
            return signatureKey;
        }

        public Long getUpdateUserId() {
            return updateUserId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setSignatureKey(String signatureKey) {
            this.signatureKey = signatureKey;
        }

        public void setRobotName(String robotName) {
            this.robotName = robotName;
        }

        public Long getUserUid() {
            return userUid;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setRobotType(String robotType) {
            this.robotType = robotType;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getRobotType() {
            return robotType;
        }

        /**
         * webhook, hookUuid and robotType, like headPhoto, are declared after the methods that use
         * them, which Java allows for fields.
         */
        private String webhook;

        private String hookUuid;
        private String robotType;



        /**
         * 编辑和删除的权限
         */
        private Integer deleteEditCondition;


    }
}
