/*
 * Describes the request that creates a user group through ApiPath.USER_GROUP_ADD, sent with a JSON
 * body. The caller chains setUserUid and setUgName, and neither value has a getter.
 */
package com.soltatra.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

public class SubsetAddApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.USER_GROUP_ADD;
    }

    private String userUid;

    /**
     * Null until setUgName runs, and stored exactly as passed.
     */
    private String ugName;
    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
    public SubsetAddApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
    public SubsetAddApi setUgName(String ugName) {
        this.ugName = ugName;
        return this;
    }

}
