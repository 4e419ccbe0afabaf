/*
 * Describes one request that updates a user group: chained setters fill the group name, group
 * uuid, order and the acting user's uid, while getApi supplies the endpoint path and getBodyType
 * declares a JSON body.
 */
package com.soltatra.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

public class SubsetModifyApi implements IRequestApi, IRequestType {

    private String ugName;
    private String ugUuid;

    /**
     * Boxed Long rather than long, so the order stays null until setUgOrder is called.
     */
    private Long ugOrder;

    private String userUid;

    public SubsetModifyApi setUgName(String ugName) {
        this.ugName = ugName;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/userGroup/updateUserGroup";
    }

    public SubsetModifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SubsetModifyApi setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
        return this;
    }

    public SubsetModifyApi setUgOrder(Long ugOrder) {
        this.ugOrder = ugOrder;
        return this;
    }
}
