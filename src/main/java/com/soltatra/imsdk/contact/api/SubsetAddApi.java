package com.soltatra.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.BodyTypeProvider;
import unnamed.RequestApi;

/**
 * Creates a user group named ugName for userUid. Both fields are write-only here and stay null
 * unless set.
 */
public class SubsetAddApi implements RequestApi, BodyTypeProvider {

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.USER_GROUP_ADD;
    }

    private String userUid;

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
