/*
 * Describes a paged request for a user's conversation list and the paged reply. Callers set
 * userUid, lastSyncTime and paging values through setters that return this; getApi gives
 * ApiPath.conversationList and getBodyType JSON. Response carries the rows as ConversationEntity
 * objects with totalCount, pages, currentPage, pageSize and an unread total. ItemsDTO is a
 * separate row shape with avatar, names, times, flags and a last message as a
 * FindSingleMessageApi.Response.RowsBean; Response itself does not refer to it.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.db.greendao.ConversationEntity;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

public class ConversationListApi implements IRequestApi, IRequestType {
    private String userUid;
    /**
     * A boxed Long, so it is null until setLastSyncTime runs; getLastSyncTime then unboxes it.
     */
    private Long lastSyncTime;
    private int pageNumber;

    /**
     * pageNumber and pageStart are separate fields, each 0 unless set, and neither is derived from
     * the other here.
     */
    private int pageStart;


    private int pageSize;

    public ConversationListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ConversationListApi setLastSyncTime(Long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    public ConversationListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public ConversationListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * Unboxes lastSyncTime to a primitive long, so calling it before setLastSyncTime, or after
     * setting null, throws NullPointerException.
     */
    public long getLastSyncTime() {
        return lastSyncTime;
    }

    public ConversationListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.conversationList;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Fields start at null or 0 and are filled through setters; getItems returns the stored list
     * itself and is null when setItems was never called.
     */
    public static final class Response {

        private List<ConversationEntity> items;
        private int totalCount;
        /**
         * Stored as given: nothing here derives pages from totalCount and pageSize, so with
         * totalCount 45 and pageSize 20 pages holds whatever was set, not a computed 3.
         */
        private int pages;
        /**
         * A single count held beside the page rows, not computed from items here.
         */
        private int unReadTotalCount;

        private int currentPage;
        private int pageSize;

        public void setItems(List<ConversationEntity> rows) {
            this.items = rows;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getUnReadTotalCount() {
            return unReadTotalCount;
        }

        public int getPages() {
            return pages;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public List<ConversationEntity> getItems() {
            return items;
        }

        public void setUnReadTotalCount(int unReadTotalCount) {
            this.unReadTotalCount = unReadTotalCount;
        }

        /**
         * Field declarations are split, some above the accessors and some below; every field has
         * both a setter and a getter.
         */
        public static class ItemsDTO {

            private String avatar;

            private long dialogTime;
            private int dialogType;
            private String peerUid;
            private String userName;
            private String roleName;
            private String roleNameEn;
            /**
             * pinnedTime and dialogTime are longs that read 0 when their setters were never
             * called.
             */
            private long pinnedTime;

            public void setRoleNameEn(String roleNameEn) {
                this.roleNameEn = roleNameEn;
            }

            public void setPinnedTime(long pinnedTime) {
                this.pinnedTime = pinnedTime;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public FindSingleMessageApi.Response.RowsBean getMessageDialogHistory() {
                return messageDialogHistory;
            }

            public void setDialogTime(long dialogTime) {
                this.dialogTime = dialogTime;
            }

            public String getAvatar() {
                return avatar;
            }

            public long getDialogTime() {
                return dialogTime;
            }

            public String getPeerUid() {
                return peerUid;
            }

            public long getPinnedTime() {
                return pinnedTime;
            }

            public void setDnd(boolean dnd) {
                this.dnd = dnd;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public void setDialogType(int dialogType) {
                this.dialogType = dialogType;
            }

            public void setPeerUid(String peerUid) {
                this.peerUid = peerUid;
            }

            public void setLastMsgId(String lastMsgId) {
                this.lastMsgId = lastMsgId;
            }

            public String getUserName() {
                return userName;
            }

            public String getLastMsgId() {
                return lastMsgId;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }


            public boolean isDnd() {
                return dnd;
            }

            public void setHeadWearUrl(String headWearUrl) {
                this.headWearUrl = headWearUrl;
            }

            public void setDelFlag(int delFlag) {
                this.delFlag = delFlag;
            }

            public void setMessageDialogHistory(FindSingleMessageApi.Response.RowsBean messageDialogHistory) {
                this.messageDialogHistory = messageDialogHistory;
            }

            /**
             * dnd is read through isDnd, the boolean getter form, rather than a get-prefixed
             * method.
             */
            private boolean dnd;
            private String lastMsgId;
            private String headWearUrl;


            private int unReadCount;

            /**
             * Starts at 0 by explicit initializer, the same value an int field would get anyway.
             */
            private int delFlag = 0;


            /**
             * Holds a message row of the type FindSingleMessageApi returns, reused here rather
             * than a row type of its own.
             */
            private FindSingleMessageApi.Response.RowsBean messageDialogHistory;

            public int getUnReadCount() {
                return unReadCount;
            }

            public void setUnReadCount(int unReadCount) {
                this.unReadCount = unReadCount;
            }

            public String getRoleNameEn() {
                return roleNameEn;
            }

            public int getDialogType() {
                return dialogType;
            }

            public int getDelFlag() {
                return delFlag;
            }

            public String getHeadWearUrl() {
                return headWearUrl;
            }
        }
    }
}
