/*
 * Holds the values for sending a red packet to /biz/redPacket/send as a JSON body. A caller chains
 * the setters to fill in the target, the packet kind and count, the total, an optional exclusive
 * receiver and the payment proof. EnvelopeGroupPrivateFragment builds it after the pay password
 * has been turned into an encrypted value with its key. Unset ints stay 0 and unset Strings stay
 * null.
 */
package com.soltatra.redpack.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class sendRedPackApi implements IRequestApi, IRequestType {

    private String encryptKey;

    private int targetType;

    private int packetCount;

    private String targetId;

    private String packetDesc;

    private int packetType;

    /**
     * The total is carried as a String, exactly as the caller passes it, and is never parsed into
     * a number here.
     */
    private String totalAmount;

    private String exclusiveUserId;

    /**
     * When EnvelopeGroupPrivateFragment builds the request, this holds the encrypted value, not
     * the typed password.
     */
    private String payPassword;

    public sendRedPackApi setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
        return this;
    }

    public sendRedPackApi setPacketType(int packetType) {
        this.packetType = packetType;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/redPacket/send";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public sendRedPackApi setPacketDesc(String packetDesc) {
        this.packetDesc = packetDesc;
        return this;
    }

    public sendRedPackApi setPayPassword(String payPassword) {
        this.payPassword = payPassword;
        return this;
    }

    public sendRedPackApi setExclusiveUserId(String exclusiveUserId) {
        this.exclusiveUserId = exclusiveUserId;
        return this;
    }

    public sendRedPackApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public sendRedPackApi setTargetId(String targetId) {
        this.targetId = targetId;
        return this;
    }

    public sendRedPackApi setPacketCount(int packetCount) {
        this.packetCount = packetCount;
        return this;
    }

    public sendRedPackApi setTargetType(int targetType) {
        this.targetType = targetType;
        return this;
    }
}
