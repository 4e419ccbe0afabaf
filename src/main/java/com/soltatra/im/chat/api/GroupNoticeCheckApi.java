package com.soltatra.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.ms1;
import unnamed.xr1;

public class GroupNoticeCheckApi implements ms1, xr1 {
    private String noticeId;


    @NonNull
    @Override
    public BodyType getBodyType() {
        // The only request here sent as FORM, so noticeId travels as a form field, not in a JSON
        // body.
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
