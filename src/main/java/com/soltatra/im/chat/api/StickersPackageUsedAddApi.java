/*
 * Describes a JSON-body request to /biz/stickersSet/add carrying a sticker set id and a user uid.
 * Both setters return this so the two values can be chained before the object goes to the HTTP
 * layer, and any value not set stays null.
 */
package com.soltatra.im.chat.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

public class StickersPackageUsedAddApi implements IRequestApi, IRequestType {
    private String stickersSetId;
    private String userUid;

    public StickersPackageUsedAddApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public StickersPackageUsedAddApi setStickersSetId(String stickersSetId) {
        this.stickersSetId = stickersSetId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersSet/add";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
