/*
 * Request to ApiPath.setShowOffLineStatus for the user given by setUserUid, with a JSON body; it
 * carries only userUid and no on or off value.
 */
package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class ShowOffLineStatusApi  implements IRequestType, IRequestApi {

    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.setShowOffLineStatus;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ShowOffLineStatusApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
