/*
 * Queries the status of one red packet. Set its id through the chained setter, send it as JSON to
 * the fixed path, and read the reply through Result.
 */
package com.soltatra.im.chat.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

public class RedPacketStatusApi implements IRequestApi, IRequestType {

    private String redPacketId;

    public RedPacketStatusApi setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/redPacket/getStatus";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    public static class Result {

        /**
         * redPacketStatus is an int code kept as received. It reads 0 when the reply omits it, and
         * its values are not interpreted here.
         */
        private int redPacketStatus;

        public void setRedPacketStatus(int redPacketStatus) {
            this.redPacketStatus = redPacketStatus;
        }

        public int getRedPacketStatus() {
            return redPacketStatus;
        }
    }
}
