/*
 * Describes one JSON request for a page of a team's members, and the shape of the reply. Callers
 * chain setTeamId, setPageNumber and setPageSize on a new instance and pass it to the HTTP layer,
 * which takes the endpoint from getApi and the body kind from getBodyType. The nested
 * TeamMemberListResult holds the page counters and a list of RecordsBean, one per member. Both
 * reply classes are Serializable, so a whole result can go through Java serialization.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.io.Serializable;
import java.util.List;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class TeamMemberListApi implements IRequestApi,IRequestType {
    private String teamId;
    /**
     * The page values are ints, so if a setter is never called they stay 0. Nothing here checks
     * them for range or sign.
     */
    private int pageNumber;
    private int pageSize;

    @NonNull
    @Override
    public String getApi() {
        // The path comes from the shared Api constants rather than a literal, so it is changed
        // there and not here.
        return Api.teamMemberList;
    }

    /**
     * Each setter stores its argument as given and returns this, so the whole request can be built
     * in one chained expression.
     */
    public TeamMemberListApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    public TeamMemberListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public TeamMemberListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Page counters plus the member records. Every field has a plain getter and setter with no
     * checks, so a value reads back exactly as it was stored.
     */
    public static class TeamMemberListResult implements Serializable {
        private int total;
        private int pages;
        private int current;
        private int size;

        /**
         * Null until setRecords is called, so check it before iterating.
         */
        private List<RecordsBean> records;

        private boolean searchCount;
        private boolean hitCount;
        /**
         * Typed as List<?>, so callers can read its entries only as Object.
         */
        private List<?> orders;

        public int getTotal() {
            return total;
        }

        public int getPages() {
            return pages;
        }

        public boolean isHitCount() {
            return hitCount;
        }

        public int getSize() {
            return size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getCurrent() {
            return current;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public List<?> getOrders() {
            return orders;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        /**
         * One team member. It is Serializable so that the enclosing result's list can be
         * serialized along with it.
         */
        public static class RecordsBean implements Serializable {
            private String userUid;
            private String nickname;
            private String joinTime;
            private String lastLineTime;
            private String avatar;
            private int roleId;
            /**
             * A boxed Long, unlike the int roleId, so it can hold null when nothing was stored.
             * Unboxing that null into a long throws NullPointerException.
             */
            private Long latestOfflineTime;

            public String getUserUid() {
                return userUid;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public void setLatestOfflineTime(Long latestOfflineTime) {
                this.latestOfflineTime = latestOfflineTime;
            }

            public void setJoinTime(String joinTime) {
                this.joinTime = joinTime;
            }

            public void setRoleId(int roleId) {
                this.roleId = roleId;
            }

            public String getNickname() {
                return nickname;
            }

            public int getRoleId() {
                return roleId;
            }

            public String getLastLineTime() {
                return lastLineTime;
            }

            public Long getLatestOfflineTime() {
                return latestOfflineTime;
            }

            public void setLastLineTime(String lastLineTime) {
                this.lastLineTime = lastLineTime;
            }

            public String getJoinTime() {
                return joinTime;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }

}
