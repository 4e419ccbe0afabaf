/*
 * Removes stickers from a user's collection in one call. A list of ids and the user uid are set
 * through chained setters and sent as JSON to the fixed path.
 */
package com.soltatra.im.chat.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

public class StickersCollectDeleteApi implements IRequestApi, IRequestType {

    private List<String> idList;
    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Keeps the caller's list reference, not a copy, so changes made to that list before sending
     * are included. A null or empty list is not rejected.
     */
    public StickersCollectDeleteApi setIdList(List<String> idList) {
        this.idList = idList;
        return this;
    }

    public StickersCollectDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersCollect/remove";
    }
}
