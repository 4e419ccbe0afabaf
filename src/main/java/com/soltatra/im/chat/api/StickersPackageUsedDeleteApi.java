/*
 * Describes a JSON-body request to /biz/stickersSet/remove carrying a sticker set id and a user
 * uid, with the same fields as the add request. The chained setters return the same object, and
 * any value not set is still null when the request is built.
 */
package com.soltatra.im.chat.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

public class StickersPackageUsedDeleteApi implements IRequestApi, IRequestType {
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
