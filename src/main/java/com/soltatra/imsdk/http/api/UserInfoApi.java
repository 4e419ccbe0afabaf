/*
 * Describes a JSON request to the user-info endpoint, keyed by one userUid set through a chained
 * setter, and models the reply as a Response holding the user's uid and name.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class UserInfoApi implements IRequestApi, IRequestType {

    private String userUid;


    @Override
    @NonNull
    public String getApi() {
        return "/biz/user/userInfo";
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public UserInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    /**
     * A separate class from the request, although both have a userUid field. Its setters return
     * nothing, and toString quotes both values, e.g. Response{userUid='7', userName='a'}.
     */
    public static class Response {
        private String userUid;
        private String userName;

        public String getUserUid() {
            return userUid;
        }

        public String getUserName() {
            return userName;
        }


        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "userUid='" + userUid + '\'' +
                    ", userName='" + userName + '\'' +
                    '}';
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

}
