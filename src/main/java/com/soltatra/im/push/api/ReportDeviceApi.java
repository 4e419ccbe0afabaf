/*
 * Request object that reports a device's push registration to the server. It has the same four
 * fields as the delete request but points to the report endpoint and also sends a JSON body.
 * PushManager.sendTokenToServer fills it through chained setters, each returning this, right after
 * caching the token and type locally.
 */
package com.soltatra.im.push.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class ReportDeviceApi implements IRequestApi, IRequestType {
    private String pushToken;
    private String pushServer;
    private String osType;
    private String userUid;

    public ReportDeviceApi setPushToken(String pushToken) {
        this.pushToken = pushToken;
        return this;
    }

    public ReportDeviceApi setPushServer(String pushServer) {
        this.pushServer = pushServer;
        return this;
    }

    public ReportDeviceApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/server/reportDevice";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Setter order does not matter, since each one only assigns its field and returns this.
     */
    public ReportDeviceApi setOsType(String osType) {
        this.osType=osType;
        return this;
    }
}
