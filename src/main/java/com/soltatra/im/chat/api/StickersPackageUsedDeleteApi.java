package com.soltatra.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestBodyType;
import unnamed.RequestApi;

/**
 * Mirror of StickersPackageUsedAddApi: same two fields and the same JSON body, only the path
 * differs.
 */
public class StickersPackageUsedDeleteApi implements RequestApi, RequestBodyType {
    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersSet/remove";
    }

    private String stickersSetId;
    private String userUid;

    public StickersPackageUsedDeleteApi setStickersSetId(String stickersSetId) {
        this.stickersSetId = stickersSetId;
        return this;
    }

    public StickersPackageUsedDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
