/*
 * Builds one JSON request that approves or rejects a batch of join applications together. Each
 * application is named by a MemReq that pairs a group id with an application uuid. setVerfiyStatus
 * turns a pass flag into a status code, and setVerfiyUserId records who decided. Result describes
 * one processed application by its uuid, status string and a result flag.
 */
package com.soltatra.im.chat.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.io.Serializable;
import java.util.List;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class GroupApplyVerifyApi implements IRequestApi, IRequestType {
    /**
     * Null until setMemreqParams is called. The list is kept as the same reference, so later
     * changes by the caller show up in this request.
     */
    private List<MemReq> memreqParams;
    private String verfiyStatus;
    private String verfiyUserId;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupApplyVerify;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupApplyVerifyApi setMemreqParams(List<MemReq> memreqParams) {
        this.memreqParams = memreqParams;
        return this;
    }

    /**
     * Starts from "2" and overwrites it with "1" only when pass is true, so setVerfiyStatus(false)
     * leaves "2". The field stays null if this is never called.
     */
    public GroupApplyVerifyApi setVerfiyStatus(boolean pass) {
        this.verfiyStatus = "2";
        if (pass) {
            this.verfiyStatus = "1";
        }
        return this;
    }

    public GroupApplyVerifyApi setVerfiyUserId(String verfiyUserId) {
        this.verfiyUserId = verfiyUserId;
        return this;
    }

    public static class MemReq implements Serializable {
        private String groupId;
        private String memreqUuid;

        public String getGroupId() {
            return groupId;
        }

        public String getMemreqUuid() {
            return memreqUuid;
        }

        public void setMemreqUuid(String memreqUuid) {
            this.memreqUuid = memreqUuid;
        }

        /**
         * Fills both fields at once; the no-argument constructor below leaves both null.
         */
        public MemReq(String groupId, String memreqUuid) {
            this.groupId = groupId;
            this.memreqUuid = memreqUuid;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public MemReq() {
        }
    }

    public static class Result {
        /**
         * memreqUuid : 2e3c22ec34cbe94847cb68a207b3b110
         * beStatus : 2
         * result : true
         */

        private String memreqUuid;
        /**
         * A String here, unlike the int beStatus in GroupApplyListApi records.
         */
        private String beStatus;
        private boolean result;

        public void setBeStatus(String beStatus) {
            this.beStatus = beStatus;
        }

        public void setResult(boolean result) {
            this.result = result;
        }

        public void setMemreqUuid(String memreqUuid) {
            this.memreqUuid = memreqUuid;
        }

        public String getMemreqUuid() {
            return memreqUuid;
        }

        public String getBeStatus() {
            return beStatus;
        }

        public boolean isResult() {
            return result;
        }
    }
}
