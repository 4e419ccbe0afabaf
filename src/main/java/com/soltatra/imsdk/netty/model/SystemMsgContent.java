/*
 * Holds the payload of a system message and converts it to and from JSON with Gson. Only
 * operatedUsers and extra are written or read as JSON. Gson skips the transient call, group-notice
 * and needDisplay fields, so they are filled only through their setters. toJson and fromJson pair
 * up: a null object becomes an empty string, and a null or empty string becomes null.
 */
package com.soltatra.imsdk.netty.model;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.soltatra.imsdk.db.greendao.GroupEntity;
import com.soltatra.imsdk.netty.model.call.GroupCallNotifyEvent;
import com.soltatra.imsdk.netty.model.call.SingleCallEvent;

import io.netty.util.internal.StringUtil;

import java.util.List;

@Keep
public class SystemMsgContent {

    private List<UserInfo> operatedUsers;
    private String extra;
    /**
     * Transient, like the next three fields, so a value set here is lost after toJson followed by
     * fromJson.
     */
    private transient SingleCallEvent extraSingleCall;
    private transient GroupCallNotifyEvent extraGroupCall;
    private transient GroupEntity.GroupNoticeDTO extraGroupNotice;

    /**
     * Gson builds instances through the implicit no-argument constructor, so this initializer runs
     * and the flag is true after fromJson unless setNeedDisplay changes it.
     */
    private transient boolean needDisplay = true;

    public boolean isNeedDisplay() {
        return needDisplay;
    }

    public GroupCallNotifyEvent getExtraGroupCall() {
        return extraGroupCall;
    }

    public void setExtraGroupNotice(GroupEntity.GroupNoticeDTO extraGroupNotice) {
        this.extraGroupNotice = extraGroupNotice;
    }

    public void setOperatedUsers(List<UserInfo> operatedUsers) {
        this.operatedUsers = operatedUsers;
    }

    public static String toJson(SystemMsgContent systemMsgContent) {
        // A null object gives an empty string rather than the text "null" that Gson would write.
        if (systemMsgContent == null) {
            return "";
        }
        Gson gson = new Gson();
        return gson.toJson(systemMsgContent);
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setExtraSingleCall(SingleCallEvent extraSingleCall) {
        this.extraSingleCall = extraSingleCall;
    }

    public GroupEntity.GroupNoticeDTO getExtraGroupNotice() {
        return extraGroupNotice;
    }

    public List<UserInfo> getOperatedUsers() {
        return operatedUsers;
    }

    public String getExtra() {
        return extra;
    }

    public static class UserInfo {
        private String uid;
        private String name;

        /**
         * Serialized under the key isInquire, because Gson uses field names as keys; toString
         * leaves this flag out.
         */
        private boolean isInquire;

        public boolean isInquire() {
            return isInquire;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "UserInfo{" +
                    "uid='" + uid + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setInquire(boolean inquire) {
            isInquire = inquire;
        }

        public String getUid() {
            return uid;
        }

        public UserInfo(String uid, String name) {
            this.uid = uid;
            this.name = name;
        }

        /**
         * Lets Gson create the operatedUsers entries through a constructor; uid and name stay null
         * until JSON or a setter fills them.
         */
        public UserInfo() {

        }
    }

    @Override
    public String toString() {
        return "SystemMsgContent{" +
                "operatedUsers=" + operatedUsers +
                ", extra='" + extra + '\'' +
                ", extraSingleCall=" + extraSingleCall +
                ", extraGroupCall=" + extraGroupCall +
                ", extraGroupNotice=" + extraGroupNotice +
                ", needDisplay=" + needDisplay +
                '}';
    }

    public void setNeedDisplay(boolean needDisplay) {
        this.needDisplay = needDisplay;
    }

    public void setExtraGroupCall(GroupCallNotifyEvent extraGroupCall) {
        this.extraGroupCall = extraGroupCall;
    }

    public static SystemMsgContent fromJson(String json) {
        // Both null and "" return null, so callers must null-check the result; other malformed
        // text makes Gson throw JsonSyntaxException instead.
        if (StringUtil.isNullOrEmpty(json)) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(json, SystemMsgContent.class);
    }

    public SingleCallEvent getExtraSingleCall() {
        return extraSingleCall;
    }
}
