/*
 * Carries a payment notice as a bean mapped by Gson. fromJson reads a JSON string into it and
 * toJson writes it back, with JSON keys matching the field names. Empty input maps to empty output
 * both ways: toJson(null) gives an empty string, and fromJson on that empty string gives null.
 */
package com.soltatra.imsdk.netty.model;

import com.google.gson.Gson;

import io.netty.util.internal.StringUtil;

/**
 * 支付通知消息
 */
public class PaymentNoticeMsgContent {

    /**
     * 业务类型
     */
    private int bizType;

    /**
     * 订单id
     */
    private String orderId;

    /**
     * 通知金额
     */
    private String amount;

    /**
     * 交易时间戳
     */
    private long tradeTime;

    /**
     * 备注
     */
    private String remarks;

    private int status;

    /**
     * 拓展字段
     */
    private String extra;

    public String getRemarks() {
        return remarks;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getExtra() {
        return extra;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "PaymentNoticeMsgContent{" +
                "bizType=" + bizType +
                ", orderId='" + orderId + '\'' +
                ", amount='" + amount + '\'' +
                ", tradeTime=" + tradeTime +
                ", remarks='" + remarks + '\'' +
                ", status=" + status +
                ", extra='" + extra + '\'' +
                '}';
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTradeTime() {
        return tradeTime;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns null for null or empty input instead of passing it to Gson. Any key missing from the
     * JSON leaves its field at 0 or null.
     */
    public static PaymentNoticeMsgContent fromJson(String json){
        if (StringUtil.isNullOrEmpty(json)){
            return null;
        }

        Gson gson = new Gson();
        return gson.fromJson(json, PaymentNoticeMsgContent.class);
    }

    public int getBizType() {
        return bizType;
    }

    /**
     * Returns an empty string, not the JSON text null, when content is null.
     */
    public static String toJson(PaymentNoticeMsgContent content){
        if (content == null){
            return "";
        }
        Gson gson = new Gson();
        return gson.toJson(content);
    }

    public void setTradeTime(long tradeTime) {
        this.tradeTime = tradeTime;
    }
}
