/*
 * Describes the request that deletes one user group at ApiPath.USER_GROUP_DELETE, sent as JSON.
 * setUserUid and setUgUuid fill in the owner and the group's ugUuid through chained calls.
 */
package com.soltatra.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

/**
 * 删除圈子
 */
public class SubsetDeleteApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.USER_GROUP_DELETE;
    }

    private String userUid;
    /**
     * Both values stay null until they are set, and neither has a getter.
     */
    private String ugUuid;
    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
    public SubsetDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
    public SubsetDeleteApi setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
        return this;
    }


}
