/*
 * Requests invite-sharing data for one user. setUserUid fills the only request field, and getApi
 * and getBodyType give the path constant and a JSON body type. The nested ShareInviteResult is a
 * bean for an invitation code, a registration HTML string and a friend count.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class ShareInviteApi implements IRequestApi, IRequestType {

    private String userUid;


    @NonNull
    @Override
    public String getApi() {
        return Api.inviteApi;
    }

    public ShareInviteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    /**
     * Plain setters and getters with no checks. friendNum stays 0 and the two strings stay null
     * for any field never set.
     */
    public static class ShareInviteResult {
        private String invitationCode;

        private String registerHtml;

        private int friendNum;

        public String getInvitationCode() {
            return invitationCode;
        }

        public String getRegisterHtml() {
            return registerHtml;
        }

        public void setFriendNum(int friendNum) {
            this.friendNum = friendNum;
        }

        public int getFriendNum() {
            return friendNum;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public void setRegisterHtml(String registerHtml) {
            this.registerHtml = registerHtml;
        }
    }

}
