/*
 * Requests the messages the server held while a user was offline, and models the paged reply. The
 * request part is a JSON call on the offline-message path, with the user and paging fields filled
 * by chained setters. The nested Response holds a total and a list of RowsBean rows. Each row
 * carries the sender, receiver, nickname, icon, body, send time and the server message id and
 * type, with getters, setters and a toString that prints every field.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

public class FindServerOffLineMessageApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/message/findServerOffLineMessage";
    }

    public FindServerOffLineMessageApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public FindServerOffLineMessageApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public FindServerOffLineMessageApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public FindServerOffLineMessageApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    /**
     * pageStart, pageSize and pageNumber stay 0 unless they are set; pageStart and pageNumber are
     * separate values, and this class does not derive one from the other.
     */
    private int pageStart;
    private String userUid;

    private int pageSize;
    private int pageNumber;

    /**
     * Has only the implicit no-argument constructor, so whatever builds it from the reply fills it
     * through its fields or its setters.
     */
    public static final class Response {
        @Override
        public String toString() {
            return "Response{" +
                    "total=" + total +
                    ", rows=" + rows +
                    '}';
        }

        /**
         * total is stored as given and is not checked against the size of rows.
         */
        private int total;
        /**
         * rows stays null if it is never set, so getRows can return null and callers must check it
         * before iterating.
         */
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * A static nested class, so rows can be created without a Response instance; each row
         * keeps the server's id and smsgId as strings and sendTime as a long.
         */
        public static class RowsBean {
            private String id;
            private String fromUid;
            private String nick;
            private String icon;
            private String toUid;
            private String messageBody;
            private long sendTime;
            private int smsgType;
            private String smsgId;
            public void setSmsgType(int smsgType) {
                this.smsgType = smsgType;
            }

            public void setSmsgId(String smsgId) {
                this.smsgId = smsgId;
            }


            /**
             * Quotes every string field, so a null string prints as 'null' inside the quotes.
             */
            @Override
            public String toString() {
                return "RowsBean{" +
                        "id='" + id + '\'' +
                        ", fromUid='" + fromUid + '\'' +
                        ", nick='" + nick + '\'' +
                        ", icon='" + icon + '\'' +
                        ", toUid='" + toUid + '\'' +
                        ", messageBody='" + messageBody + '\'' +
                        ", sendTime=" + sendTime +
                        ", smsgType=" + smsgType +
                        ", smsgId='" + smsgId + '\'' +
                        '}';
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public void setSendTime(long sendTime) {
                this.sendTime = sendTime;
            }

            /**
             * The getters in this row return fields as stored, so a missing string comes back null
             * rather than empty.
             */
            public String getSmsgId() {
                return smsgId;
            }

            public String getToUid() {
                return toUid;
            }

            public void setToUid(String toUid) {
                this.toUid = toUid;
            }

            public int getSmsgType() {
                return smsgType;
            }

            public String getNick() {
                return nick;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIcon() {
                return icon;
            }

            public String getMessageBody() {
                return messageBody;
            }

            public long getSendTime() {
                return sendTime;
            }

            public void setFromUid(String fromUid) {
                this.fromUid = fromUid;
            }

            public String getId() {
                return id;
            }

            public void setMessageBody(String messageBody) {
                this.messageBody = messageBody;
            }

            public String getFromUid() {
                return fromUid;
            }

        }
    }
}
