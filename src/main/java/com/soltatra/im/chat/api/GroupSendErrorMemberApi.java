/*
 * Describes a paged JSON request for the failed members of a group-send task, and the page that
 * comes back. The caller filters by task id, label id and user uid through chained setters and
 * sets three paging ints the same way. getApi gives the groupSendErrorMember path. Result holds
 * paging counters and a list of Records. Each Record names a user whose send failed and gives the
 * error text, the send time and a chat type.
 */
package com.soltatra.im.chat.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class GroupSendErrorMemberApi implements IRequestType, IRequestApi {
    private String taskId;
    private String userUid;
    private String labelId;
    /**
     * pageStart, pageSize and pageNumber are separate fields with separate setters. Nothing here
     * keeps pageStart and pageNumber in step, and all three stay 0 unless set.
     */
    private int pageStart;
    private int pageSize;
    private int pageNumber;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupSendErrorMemberApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupSendErrorMemberApi setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupSendErrorMember;
    }

    public GroupSendErrorMemberApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GroupSendErrorMemberApi setLabelId(String labelId) {
        this.labelId = labelId;
        return this;
    }

    public GroupSendErrorMemberApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public GroupSendErrorMemberApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    /**
     * searchCount and hitCount are ints here, while the Result types of GroupApplyListApi and
     * GroupNoticeListApi hold them as booleans. Shared code cannot read these counters alike
     * across the three replies.
     */
    public static class Result {

        private int total;
        private int size;
        private int current;
        private int searchCount;
        private int pages;
        private int hitCount;
        /**
         * A wildcard list, so its elements can only be read as Object.
         */
        private List<?> orders;
        /**
         * Null until setRecords is called. getRecords hands back this same list.
         */
        private List<Records> records;

        public int getPages() {
            return pages;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setRecords(List<Records> records) {
            this.records = records;
        }

        public void setSearchCount(int searchCount) {
            this.searchCount = searchCount;
        }

        public int getTotal() {
            return total;
        }

        public int getCurrent() {
            return current;
        }

        public List<?> getOrders() {
            return orders;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getHitCount() {
            return hitCount;
        }

        public int getSize() {
            return size;
        }

        public void setHitCount(int hitCount) {
            this.hitCount = hitCount;
        }

        public List<Records> getRecords() {
            return records;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getSearchCount() {
            return searchCount;
        }


        /**
         * One failed entry. Unlike GroupApplyListApi's RecordsBean it does not implement
         * Serializable, so Java serialization of an instance throws NotSerializableException.
         */
        public static class Records {

            /**
             * id is the entry's own id, and taskId ties it back to the task given in the request.
             * Both are plain strings and nothing here checks that they match.
             */
            private String id;
            private String taskId;
            private String errorUserUid;
            private String errorMsg;
            /**
             * Kept as a String; nothing here parses it or applies a time zone.
             */
            private String sendTime;
            /**
             * A bare int; this class defines no constants for its values, so callers compare raw
             * numbers.
             */
            private int chatType;

            public void setErrorMsg(String errorMsg) {
                this.errorMsg = errorMsg;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setChatType(int chatType) {
                this.chatType = chatType;
            }

            public int getChatType() {
                return chatType;
            }

            public String getId() {
                return id;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public void setErrorUserUid(String errorUserUid) {
                this.errorUserUid = errorUserUid;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public String getSendTime() {
                return sendTime;
            }

            public String getTaskId() {
                return taskId;
            }

            public String getErrorMsg() {
                return errorMsg;
            }

            public String getErrorUserUid() {
                return errorUserUid;
            }
        }
    }
}
