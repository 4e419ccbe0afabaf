/*
 * Describes the request for one red packet's details and the shape of its reply. The caller builds
 * it with setRedPacketId, the request goes as a JSON body to ApiPath.RedPackInfo, and the reply is
 * read into Result. Result carries sender data, counts and amounts, plus a list of
 * RedPacketReceiveListBean entries.
 */
package com.soltatra.redpack.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class RedPackInfoApi implements IRequestApi, IRequestType {
    /**
     * The only request field; it has no getter and stays null until setRedPacketId is called.
     */
    private String redPacketId;

    @Override
    public @NonNull String getApi() {
        return ApiPath.RedPackInfo;
    }

    /**
     * Returns this so the setter can be chained while building the request.
     */
    public RedPackInfoApi setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
        return this;
    }

    @Override
    public @NonNull
    BodyType getBodyType() {
        // JSON is the body type declared by every request class in this package.
        return BodyType.JSON;
    }

    /**
     * Plain reply holder with getter and setter pairs and no checks, so any field that is never
     * set keeps its Java default: null, or 0 for the ints.
     */
    public static class Result {

        private String packetDesc;
        /**
         * Amounts are kept as strings, so any arithmetic or formatting must parse them first.
         */
        private String currentUserReceiveAmount;
        /**
         * packetCount and receiveCount are independent ints; nothing here keeps receiveCount
         * within packetCount.
         */
        private int packetCount;
        private int receiveCount;
        private String amount;
        private String senderUserAvatar;
        private String senderUserId;
        private String senderUserName;
        private int packetType;
        private String redPacketId;
        /**
         * The list is not created here, so a caller gets null rather than an empty list when it
         * was never set.
         */
        private List<RedPacketReceiveListBean> redPacketReceiveVOList;

        public String getPacketDesc() {
            return packetDesc;
        }

        public void setPacketDesc(String packetDesc) {
            this.packetDesc = packetDesc;
        }

        public String getCurrentUserReceiveAmount() {
            return currentUserReceiveAmount;
        }

        public void setCurrentUserReceiveAmount(String currentUserReceiveAmount) {
            this.currentUserReceiveAmount = currentUserReceiveAmount;
        }

        public int getPacketCount() {
            return packetCount;
        }

        public void setPacketCount(int packetCount) {
            this.packetCount = packetCount;
        }

        public int getReceiveCount() {
            return receiveCount;
        }

        public void setReceiveCount(int receiveCount) {
            this.receiveCount = receiveCount;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getSenderUserAvatar() {
            return senderUserAvatar;
        }

        public void setSenderUserAvatar(String senderUserAvatar) {
            this.senderUserAvatar = senderUserAvatar;
        }

        public String getSenderUserId() {
            return senderUserId;
        }

        public void setSenderUserId(String senderUserId) {
            this.senderUserId = senderUserId;
        }

        public String getSenderUserName() {
            return senderUserName;
        }

        public void setSenderUserName(String senderUserName) {
            this.senderUserName = senderUserName;
        }

        public int getPacketType() {
            return packetType;
        }

        public void setPacketType(int packetType) {
            this.packetType = packetType;
        }

        public List<RedPacketReceiveListBean> getRedPacketReceiveVOList() {
            return redPacketReceiveVOList;
        }

        public void setRedPacketReceiveVOList(List<RedPacketReceiveListBean> redPacketReceiveVOList) {
            this.redPacketReceiveVOList = redPacketReceiveVOList;
        }

        public String getRedPacketId() {
            return redPacketId;
        }

        public void setRedPacketId(String redPacketId) {
            this.redPacketId = redPacketId;
        }
    }
}
