/*
 * Describes a request for one page of member activity scores in a group. The caller sets groupId,
 * lastSyncTime, pageNumber and pageSize through setters that return this, and getBodyType and
 * getApi give a JSON body and the paging path. The nested Response mirrors a paged result: current
 * page, page size, page count, total count and a list of Records. Each Records entry pairs a
 * member uid with an activity score and a daily score, both held as long.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

public class GroupGetMemberActivePointsListApi implements IRequestApi, IRequestType {
    /**
     * Public constant ending in an underscore. It is static, so its value is shared by every
     * instance and does not depend on the request fields.
     */
    public static final String KEY_GROUP_MEMBER_ACTIVITY = "GroupMemberListActivity_";
    private String groupId;
    /**
     * A primitive, as are pageNumber and pageSize, so any of them left unset goes out as 0. The
     * setters pass values through without checking them.
     */
    private long lastSyncTime;
    private int pageNumber;
    private int pageSize;


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Chains like the other setters. A second call replaces the earlier page size.
     */
    public GroupGetMemberActivePointsListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GroupGetMemberActivePointsListApi setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    public GroupGetMemberActivePointsListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public GroupGetMemberActivePointsListApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupMember/activity/page";
    }

    /**
     * Paging metadata is held as ints that start at 0 on a fresh instance.
     */
    public static class Response {

        private int pages;
        private int totalCount;
        /**
         * Stored in a field named records but reached only through getItems and setItems, and
         * toString labels it items. Code that goes by field names sees records, while code that
         * goes by accessor names sees items.
         */
        private List<Records> records;
        private int currentPage;
        private int pageSize;

        public int getCurrentPage() {
            return currentPage;
        }

        /**
         * Keeps the caller's list reference without copying it.
         */
        public void setItems(List<Records> records) {
            this.records = records;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getPages() {
            return pages;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "items=" + records +
                    ", totalCount=" + totalCount +
                    ", currentPage=" + currentPage +
                    ", pageSize=" + pageSize +
                    ", pages=" + pages +
                    '}';
        }

        public int getTotalCount() {
            return totalCount;
        }

        /**
         * Returns the stored list itself, or null when it was never set.
         */
        public List<Records> getItems() {
            return records;
        }

        /**
         * One member's scores. Both scores are long, so totals above 2,147,483,647 fit.
         */
        public static class Records {

            private long activityScore;
            private long dailyScore;
            private String memberUid;

            /**
             * Builds a single log line with the uid quoted and both scores as plain numbers.
             */
            @Override
            public String toString() {
                return "Records{" +
                        "activityScore=" + activityScore +
                        ", dailyScore=" + dailyScore +
                        ", memberUid='" + memberUid + '\'' +
                        '}';
            }

            public void setMemberUid(String memberUid) {
                this.memberUid = memberUid;
            }

            public long getDailyScore() {
                return dailyScore;
            }

            public void setDailyScore(long dailyScore) {
                this.dailyScore = dailyScore;
            }

            public String getMemberUid() {
                return memberUid;
            }

            public void setActivityScore(long activityScore) {
                this.activityScore = activityScore;
            }

            public long getActivityScore() {
                return activityScore;
            }
        }
    }
}
