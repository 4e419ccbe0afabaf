/*
 * Request object for removing a device's push registration on the server. Chained setters fill the
 * OS type, push service, token and user UID, the path names the delete endpoint, and the body is
 * sent as JSON. PushManager.deletePushToken builds one from the cached token and type and passes
 * it to HttpExecutor.
 */
package com.soltatra.im.push.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class DeleteDeviceApi implements IRequestApi, IRequestType {
    /**
     * Any setter that is not called leaves its field null.
     */
    private String osType;
    private String pushServer;
    private String pushToken;
    private String userUid;

    public DeleteDeviceApi setOsType(String osType) {
        this.osType = osType;
        return this;
    }

    public DeleteDeviceApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public DeleteDeviceApi setPushServer(String pushServer) {
        this.pushServer = pushServer;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/server/delDevice";
    }

    public DeleteDeviceApi setPushToken(String pushToken) {
        this.pushToken = pushToken;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
