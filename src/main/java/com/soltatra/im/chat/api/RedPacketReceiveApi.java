/*
 * Request to receive a red packet by its id. The chained setter stores the id, and the object goes
 * as a JSON body to the fixed path. No reply type is declared in this class.
 */
package com.soltatra.im.chat.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class RedPacketReceiveApi implements IRequestApi, IRequestType {

    private String redPacketId;

    public RedPacketReceiveApi setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/redPacket/receive";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
