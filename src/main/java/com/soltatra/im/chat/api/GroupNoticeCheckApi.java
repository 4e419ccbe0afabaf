/*
 * Sends a notice id as a form body to the groupNoticeCheck path. No reply type is declared here.
 */
package com.soltatra.im.chat.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class GroupNoticeCheckApi implements IRequestApi, IRequestType {
    private String noticeId;


    @NonNull
    @Override
    public BodyType getBodyType() {
        // A form body, not JSON, unlike the other requests in this package.
        return BodyType.FORM;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupNoticeCheck;
    }

    public GroupNoticeCheckApi setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        return this;
    }


}
