/*
 * Requests node information at the path held in Api.getNodeInfo, declaring a JSON body; it has no
 * fields, so callers supply no parameters.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

/**
 * 获取节点信息
 */

public class GetNodeInfoApi implements IRequestType, IRequestApi {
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
