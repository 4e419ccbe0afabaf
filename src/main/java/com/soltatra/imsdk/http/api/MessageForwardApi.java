/*
 * Describes the request to the messageForwarding endpoint and the shape of its reply. The request
 * class holds no fields and only reports its path and JSON body type, while the nested Response
 * keeps the forwarded and failed id collections.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

/**
 * With no fields or setters, every instance of the request is identical.
 */
public class MessageForwardApi implements IRequestApi, IRequestType {
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/message/messageForwarding";
    }

    public static final class Response {
        /* 转发成功的消息ID集合 */
        private List<List<String>> sMsgId;
        /* 转发失败的消息ID集合 */
        private List<String> failId;

        /**
         * setsMsgId and getsMsgId keep the lower-case s of the field name. Each inner list of
         * sMsgId holds several ids, and the getter returns the stored list itself, not a copy.
         */
        public void setsMsgId(List<List<String>> sMsgId) {
            this.sMsgId = sMsgId;
        }

        public List<List<String>> getsMsgId() {
            return sMsgId;
        }

        /**
         * Both lists print through their own toString, such as sMsgId=[[a, b]], and a null list
         * prints as null.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "sMsgId=" + sMsgId +
                    ", failId=" + failId +
                    '}';
        }

        public void setFailId(List<String> failId) {
            this.failId = failId;
        }

        public List<String> getFailId() {
            return failId;
        }
    }
}
