/*
 * Describes a form-encoded request to /biz/stickersSet/findYetUseList carrying a user uid and a
 * lastUpdateTime value. The setters chain by returning this. lastUpdateTime stays 0 unless
 * setLastUpdateTime is called, and this class declares no response type.
 */
package com.soltatra.im.chat.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

public class StickersPackageUsedGetListApi implements IRequestApi, IRequestType {
    private long lastUpdateTime;
    private String userUid;

    public StickersPackageUsedGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersSet/findYetUseList";
    }

    public StickersPackageUsedGetListApi setLastUpdateTime(long stickersUpdate) {
        this.lastUpdateTime = stickersUpdate;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

}
