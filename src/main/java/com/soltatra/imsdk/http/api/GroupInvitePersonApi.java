/*
 * Describes a request that invites users into a group. The caller sets groupId, userUid, an invite
 * description and a list of Request entries through setters that return this, and the interface
 * methods give a JSON body and the invite path. Each Request pairs a user uid with a nickname.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

public class GroupInvitePersonApi implements IRequestApi, IRequestType {
    private String groupId;
    private String inviteDesc;
    private String userUid;
    /**
     * Holds the caller's list reference, so later changes to that list are reflected here. It is
     * null until setGroupMemberParams runs.
     */
    private List<Request> groupMemberParams;


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupMemberInviteJoin";
    }

    public GroupInvitePersonApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }


    public GroupInvitePersonApi setGroupMemberParams(List<Request> groupMemberParams) {
        this.groupMemberParams = groupMemberParams;
        return this;
    }

    public GroupInvitePersonApi setInviteDesc(String inviteDesc) {
        this.inviteDesc = inviteDesc;
        return this;
    }

    public GroupInvitePersonApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Its only constructor takes two arguments, so Java does not generate a no-argument
     * constructor for this type.
     */
    public static class Request {
        private String userUid;
        private String nickName;

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        public String getUserUid() {
            return userUid;
        }

        /**
         * The label printed is RequestGroupMember, not the class name.
         */
        @Override
        public String toString() {
            return "RequestGroupMember{" +
                    "nickName='" + nickName + '\'' +
                    ", userUid='" + userUid + '\'' +
                    '}';
        }

        /**
         * Takes nickName first and userUid second. Both are Strings, so swapped arguments still
         * compile; for example, new Request(uid, name) stores the uid as nickName.
         */
        public Request(String nickName, String userUid) {
            this.nickName = nickName;
            this.userUid = userUid;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
