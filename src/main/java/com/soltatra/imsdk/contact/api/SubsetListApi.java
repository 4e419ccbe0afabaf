/*
 * Describes the request for the user group list at ApiPath.USER_GROUP_LIST, sent with a JSON body.
 * It takes only the owner uid and a Long lastSyncTime, both set through chained setters, and
 * carries no paging fields.
 */
package com.soltatra.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

/**
 * 获取圈子列表
 */
public class SubsetListApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.USER_GROUP_LIST;
    }

    private String userUid;

    /**
     * 上次同步时间戳
     */
    private Long lastSyncTime;
    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
    public SubsetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * A boxed Long, so null may be passed. It is stored as given and has no getter.
     */
    public SubsetListApi setLastSyncTime(Long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }
}
