/*
 * Describes a JSON query to the schedule endpoint for one peer and dialog type, with chained
 * setters that return the instance. Response carries a single int freq read back from the reply,
 * plus a readable toString.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class ScheduleGetInfoApi implements IRequestApi, IRequestType {
    private String peerUid;
    private int dialogType;

    private String userUid;

    public ScheduleGetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    @NonNull
    public String getApi() {
        return "/biz/schedule/query";
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * setPeerId fills the field named peerUid; the setter name and the field name differ.
     */
    public ScheduleGetInfoApi setPeerId(String peerUid) {
        this.peerUid = peerUid;
        return this;
    }

    public ScheduleGetInfoApi setDialogType(int dialogType) {
        this.dialogType = dialogType;
        return this;
    }

    public static final class Response {
        /**
         * freq is a primitive int, so an unset value reads as 0.
         */
        private int freq;
        public int getFreq() {
            return freq;
        }

        public void setFreq(int freq) {
            this.freq = freq;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "freq=" + freq +
                    '}';
        }
    }
}
