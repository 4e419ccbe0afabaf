/*
 * Describes one paged request for the members targeted by a group-send task, and the shape of its
 * reply. Callers chain the setters to fill the paging, user, task and label fields. The HTTP layer
 * then takes the endpoint path from getApi and the JSON encoding from getBodyType. The nested
 * Result holds a page of Records plus paging counters, and is filled through its setters.
 */
package com.soltatra.im.chat.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

/**
 * 群助手记录详情-群发成员分页-人数
 */
public class GroupSendMembersApi implements IRequestApi, IRequestType {
    /**
     * Page number, start and size are stored as given. None is checked or derived from another
     * here, and any left unset stays 0.
     */
    private int pageNumber;
    private int pageStart;
    private int pageSize;
    /**
     * The user uid, task id and label id stay null until their setter runs, and no setter rejects
     * a null or empty string.
     */
    private String userUid;
    private String taskId;
    private String labelId;

    /**
     * Every instance returns the same fixed path, so all varying inputs live in the fields rather
     * than in the path.
     */
    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupHair/getGroupHairUserList";
    }

    /**
     * Each setter returns this, so calls chain in any order, and a later call for the same field
     * overwrites the earlier value.
     */
    public GroupSendMembersApi setLabelId(String labelId) {
        this.labelId = labelId;
        return this;
    }

    public GroupSendMembersApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GroupSendMembersApi setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupSendMembersApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    public GroupSendMembersApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public GroupSendMembersApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }


    /**
     * Page of members from the endpoint: records holds the rows, while total, pages, current and
     * size describe the paging. orders is untyped and is never inspected here.
     */
    public static class Result {

        /**
         * Every counter reads 0 and records reads null when the reply omits them, so getRecords
         * needs a null check before iterating.
         */
        private int searchCount;
        private int total;
        private int current;
        private List<Records> records;
        private List<?> orders;
        private int pages;
        private int hitCount;
        private int size;


        public void setSearchCount(int searchCount) {
            this.searchCount = searchCount;
        }

        public int getSearchCount() {
            return searchCount;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public List<Records> getRecords() {
            return records;
        }

        public List<?> getOrders() {
            return orders;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setHitCount(int hitCount) {
            this.hitCount = hitCount;
        }

        public int getPages() {
            return pages;
        }

        public int getHitCount() {
            return hitCount;
        }

        public int getSize() {
            return size;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public void setRecords(List<Records> records) {
            this.records = records;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getCurrent() {
            return current;
        }

        public int getTotal() {
            return total;
        }


        /**
         * One row of the member page. Its four fields are kept exactly as received: strings are
         * null and chatType is 0 when missing.
         */
        public static class Records {
            private String id;
            private String memberUid;
            private String labelId;
            private int chatType;

            public String getId() {
                return id;
            }

            public String getMemberUid() {
                return memberUid;
            }

            public String getLabelId() {
                return labelId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMemberUid(String memberUid) {
                this.memberUid = memberUid;
            }

            public void setLabelId(String labelId) {
                this.labelId = labelId;
            }

           public void setChatType(int chatType){this.chatType=chatType;}
           public int getChatType(){return chatType;}
        }
    }
}
