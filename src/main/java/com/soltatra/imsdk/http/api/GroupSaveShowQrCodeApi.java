/*
 * Describes the request that saves whether a group's QR code is shown, holding groupId, userUid
 * and an int flag set through chained setters, with a fixed path and JSON body type.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class GroupSaveShowQrCodeApi implements IRequestApi, IRequestType {

    private String groupId;
    private String userUid;
    /**
     * The field is named isShowQrCode, but its setter is setShowQrCode, without the "Is". The flag
     * stays 0 if the setter is never called.
     */
    private int isShowQrCode;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupSaveShowQrCodeApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupSaveShowQrCodeApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupQrcodeShow";
    }

    public GroupSaveShowQrCodeApi setShowQrCode(int isShowQrCode) {
        this.isShowQrCode = isShowQrCode;
        return this;
    }
}
