/*
 * Looks up sticker set details from a single sticker id instead of a set id, for a given user.
 * Both ids are set through chained setters after the no-arg constructor and sent form-encoded to
 * the fixed path.
 */
package com.soltatra.im.chat.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

/**
 * 表情包接口-获取表情包详情接口
 */
public class StickersPackageDetailByStickersIdApi implements IRequestApi, IRequestType {

    private String stickersId;
    private String userUid;

    public StickersPackageDetailByStickersIdApi() {
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    /**
     * Both ids stay null until their setters run, and no empty check is made on either.
     */
    public StickersPackageDetailByStickersIdApi setStickersId(String stickersId) {
        this.stickersId = stickersId;
        return this;
    }

    public StickersPackageDetailByStickersIdApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersSet/getInfoByStickersId";
    }
}
