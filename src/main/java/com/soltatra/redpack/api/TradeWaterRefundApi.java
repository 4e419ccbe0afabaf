/*
 * Describes the refund request for one trade record. It carries the same two values as
 * TradeWaterInfoApi, user uid and order id, but is sent as JSON to ApiPath.tradeWaterRefund.
 */
package com.soltatra.redpack.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class TradeWaterRefundApi implements IRequestApi, IRequestType {

    private String userUid;
    /**
     * Each setter returns this and stores its value without checking it, so a null or empty order
     * id is kept as it is.
     */
    private String orderId;

    public String getUserUid() {
        return userUid;
    }

    public TradeWaterRefundApi setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public TradeWaterRefundApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public String getOrderId() {
        return orderId;
    }

    @Override
    public @NonNull
    BodyType getBodyType() {
        return BodyType.JSON;
    }

    @Override
    public @NonNull String getApi() {
        return ApiPath.tradeWaterRefund;
    }
}
