/*
 * Gathers the outcome of one DNS lookup for a JSON request to Api.dnsReport. It holds the domain,
 * duration, success flag, failure reason, public IP, returned record and decoded content, plus a
 * client type and creation time. Unlike the other request classes here, its setters return void,
 * so each value is set in a separate statement rather than in a chain.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class DnsReportApi implements IRequestApi, IRequestType {

    private int clientType;

    private String requestedDomain;

    /**
     * createTime is a String, so its format is whatever the caller passes in.
     */
    private String createTime;

    /**
     * This class fixes no unit for the duration; the caller's number is stored as given.
     */
    private long resolutionDuration;

    /**
     * The success flag is an int, not a boolean, and stays 0 until setIsResolvedSuccess is called.
     */
    private int isResolvedSuccess;

    private String resolutionFailureReason;

    private String publicIp;

    private String returnRecord;

    private String decodedContent;

    public void setDecodedContent(String decodedContent) {
        this.decodedContent = decodedContent;
    }

    public void setRequestedDomain(String requestedDomain) {
        this.requestedDomain = requestedDomain;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPublicIp(String publicIp) {
        this.publicIp = publicIp;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.dnsReport;
    }

    public void setReturnRecord(String returnRecord) {
        this.returnRecord = returnRecord;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setIsResolvedSuccess(int isResolvedSuccess) {
        this.isResolvedSuccess = isResolvedSuccess;
    }

    public void setResolutionFailureReason(String resolutionFailureReason) {
        this.resolutionFailureReason = resolutionFailureReason;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public void setResolutionDuration(long resolutionDuration) {
        this.resolutionDuration = resolutionDuration;
    }
}
