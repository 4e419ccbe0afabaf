/*
 * Looks up a sticker set by its set id for a given user. Both ids are set through chained setters
 * after the no-arg constructor, and the request goes form-encoded to the fixed path.
 */
package com.soltatra.im.chat.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

/**
 * 表情包接口-查询表情包详情
 */
public class StickersPackageDetailApi implements IRequestApi, IRequestType {

    private String stickersSetId;
    private String userUid;

    public StickersPackageDetailApi() {
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    /**
     * The set id stays null until this runs, and no empty check is made.
     */
    public StickersPackageDetailApi setStickersSetId(String stickersSetId) {
        this.stickersSetId = stickersSetId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersSet/getInfo";
    }

    public StickersPackageDetailApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

}
