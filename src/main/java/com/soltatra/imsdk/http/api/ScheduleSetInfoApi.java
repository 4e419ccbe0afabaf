/*
 * Describes a JSON request to the schedule set-deletion endpoint. It carries a peer id, dialog
 * type, freq value and user id, set through chained setters. Its fields are those of
 * ScheduleGetInfoApi plus freq.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class ScheduleSetInfoApi implements IRequestApi, IRequestType {
    private String peerUid;
    private int dialogType;
    /**
     * freq and dialogType are primitive ints, so each holds 0 if its setter is never called.
     */
    private int freq;
    private String userUid;

    @Override
    @NonNull
    public String getApi() {
        return "/biz/schedule/setDeletion";
    }

    public ScheduleSetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ScheduleSetInfoApi setFreq(int freq) {
        this.freq = freq;
        return this;
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ScheduleSetInfoApi setPeerId(String peerUid) {
        this.peerUid = peerUid;
        return this;
    }

    public ScheduleSetInfoApi setDialogType(int dialogType) {
        this.dialogType = dialogType;
        return this;
    }

}
