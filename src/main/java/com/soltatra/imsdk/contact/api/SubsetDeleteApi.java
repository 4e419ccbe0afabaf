package com.soltatra.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.BodyTypeProvider;
import unnamed.RequestApi;

/**
 * 删除圈子
 */
public class SubsetDeleteApi implements RequestApi, BodyTypeProvider {

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.USER_GROUP_DELETE;
    }

    /**
     * Both ids are write-only here, with no getters, and stay null unless their setters are
     * called.
     */
    private String userUid;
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
