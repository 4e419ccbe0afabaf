/*
 * Names the JSON push-message endpoint and models its reply; the request class declares no fields
 * of its own. ResponseDTO wraps a dataType string and a ChatMessageAckDTO carrying three message
 * ids and a send time. Both toString methods build readable strings, the outer one embedding the
 * inner one's text.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

/**
 * With no fields or setters, getApi and getBodyType are the only request-side members besides the
 * nested ResponseDTO.
 */
public class PushMsgApi implements IRequestApi, IRequestType {


    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @Override
    @NonNull
    public String getApi() {
        return "/biz/message/pushMsg";
    }

    public static class ResponseDTO {

        private ChatMessageAckDTO chatMessageAck;
        private String dataType;

        public String getDataType() {
            return dataType;
        }

        public void setChatMessageAck(ChatMessageAckDTO chatMessageAck) {
            this.chatMessageAck = chatMessageAck;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        @Override
        public String toString() {
            // String concatenation calls chatMessageAck's own toString, or prints null when it is
            // unset.
            return "ResponseDTO{" +
                    "dataType='" + dataType + '\'' +
                    ", chatMessageAck=" + chatMessageAck +
                    '}';
        }

        public ChatMessageAckDTO getChatMessageAck() {
            return chatMessageAck;
        }

        public static class ChatMessageAckDTO {

            private String ackMsgId;
            private String msgId;
            private String sMsgId;
            /**
             * sendTime is a primitive long, so an unset time reads as 0.
             */
            private long sendTime;

            public long getSendTime() {
                return sendTime;
            }

            public String getMsgId() {
                return msgId;
            }

            /**
             * Accessors spell the field sMsgId as SMsgId, with a capital S.
             */
            public void setSMsgId(String sMsgId) {
                this.sMsgId = sMsgId;
            }

            public void setSendTime(long sendTime) {
                this.sendTime = sendTime;
            }

            public String getSMsgId() {
                return sMsgId;
            }


            public void setMsgId(String msgId) {
                this.msgId = msgId;
            }

            public void setAckMsgId(String ackMsgId) {
                this.ackMsgId = ackMsgId;
            }

            public String getAckMsgId() {
                return ackMsgId;
            }

            @Override
            public String toString() {
                return "ChatMessageAckDTO{" +
                        "msgId='" + msgId + '\'' +
                        ", ackMsgId='" + ackMsgId + '\'' +
                        ", sMsgId='" + sMsgId + '\'' +
                        ", sendTime=" + sendTime +
                        '}';
            }
        }


    }
}
