/*
 * Describes the request for one trade record's details, identified by user uid and order id; it is
 * sent as JSON to ApiPath.tradeWaterInfo. Its setters chain, and both values can be read back
 * through getters.
 */
package com.soltatra.redpack.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class TradeWaterInfoApi implements IRequestApi, IRequestType {
    private String userUid;
    /**
     * Both fields stay null until set, and nothing here requires them before the request is used.
     */
    private String orderId;

    public TradeWaterInfoApi setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }


    public String getOrderId() {
        return orderId;
    }

    @Override
    public @NonNull String getApi() {
        return ApiPath.tradeWaterInfo;
    }

    public String getUserUid() {
        return userUid;
    }

    @Override
    public @NonNull
    BodyType getBodyType() {
        return BodyType.JSON;
    }

    public TradeWaterInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
