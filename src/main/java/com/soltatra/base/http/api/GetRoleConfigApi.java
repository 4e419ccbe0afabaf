/*
 * Requests role configuration from the fixed path "/biz/system/getRoleConfig" with a JSON body
 * type; the class has no fields, so every instance describes the same parameterless request.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

/**
 * 获取角色配置
 */

public class GetRoleConfigApi implements IRequestApi, IRequestType {
    @NonNull
    @Override
    public String getApi() {
        return "/biz/system/getRoleConfig";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
