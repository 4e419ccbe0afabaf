package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.ApiRequest;
import unnamed.BodyTypeProvider;

/**
 * Sets whether offline status is shown for userUid. Only the uid is carried; there is no on/off
 * value.
 */
public class ShowOffLineStatusApi  implements BodyTypeProvider, ApiRequest {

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
