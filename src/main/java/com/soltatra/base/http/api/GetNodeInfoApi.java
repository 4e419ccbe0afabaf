package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 获取节点信息
 */

public class GetNodeInfoApi implements IRequestType, IRequestApi {
    /**
     * This request has no fields, so only the path and body type define it.
     */
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.getNodeInfo;
    }
}
