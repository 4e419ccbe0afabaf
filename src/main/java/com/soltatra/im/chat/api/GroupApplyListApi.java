/*
 * Describes a paged JSON request for the join applications of one group, and the page that comes
 * back. The caller chains setters for group id, status filter, page number, page size and user id.
 * getApi and getBodyType then give the groupApplyList path and the JSON body type. The reply
 * Result holds paging counters and a list of RecordsBean, one per application. Each RecordsBean
 * carries the values that GroupApplyVerifyApi needs in order to approve or reject that
 * application.
 */
package com.soltatra.im.chat.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.io.Serializable;
import java.util.List;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class GroupApplyListApi implements IRequestApi, IRequestType {
    /**
     * The only request field with a getter. The others are only written, through the chained
     * setters.
     */
    private String groupId;
    /**
     * Stays null until setBeStatus is called, which is different from the empty string that
     * setBeStatus(true) stores.
     */
    private String beStatus; // 空 所有 ， 1 未审核
    /**
     * The paging fields are primitive ints, so each stays 0 unless its setter is called.
     */
    private int pageNumber;
    private int pageSize;

    public String getGroupId() {
        return groupId;
    }

    /**
     * Each setter returns this, so a request can be built in one chained expression.
     */
    public GroupApplyListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupApplyListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupApplyList;
    }

    /**
     * Declared among the methods but written by setUserId, whose name differs from this field.
     */
    private String userUid;

    /**
     * Turns the flag into the wire value: setBeStatus(true) stores "" and setBeStatus(false)
     * stores "1". Only false narrows the list.
     */
    public GroupApplyListApi setBeStatus(boolean allStatus) {
        if (allStatus) {
            this.beStatus = "";
        } else {
            this.beStatus = "1";
        }
        return this;
    }

    public GroupApplyListApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * Stores into userUid even though the method is named setUserId.
     */
    public GroupApplyListApi setUserId(String userId) {
        this.userUid = userId;
        return this;
    }

    /**
     * One page of applications. Each field has a plain setter and getter, and nothing here
     * computes or cross-checks a value. For example, total and pages are only as consistent as
     * whatever filled them.
     */
    public static class Result implements java.io.Serializable {

        private int total;
        private int size;
        private int current;
        private boolean searchCount;
        private int pages;
        private boolean hitCount;
        /**
         * Null until setRecords is called. getRecords returns this same reference, so a caller
         * that changes the list changes it here too.
         */
        private List<RecordsBean> records;
        /**
         * Elements are plain strings; this class never reads them.
         */
        private List<String> orders;

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getPages() {
            return pages;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getSize() {
            return size;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public boolean isHitCount() {
            return hitCount;
        }

        public int getCurrent() {
            return current;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public List<String> getOrders() {
            return orders;
        }

        public void setOrders(List<String> orders) {
            this.orders = orders;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One application row. It has two parallel sets of fields: the plain user ones and those
         * prefixed be. Each set has its own id, nickname and avatar file name.
         */
        public static class RecordsBean implements java.io.Serializable {

            /**
             * memreqUuid and groupId are the two values GroupApplyVerifyApi.MemReq takes. A row
             * turns into a verify entry with new MemReq(getGroupId(), getMemreqUuid()).
             */
            private String memreqUuid;
            private String batchId;
            private String userUid;
            private String userNickName;
            private String userAvatarFileName;
            /**
             * An int here, while the request's beStatus is the string "" or "1", so compare it
             * with an int such as 1 and not with the request value.
             */
            private int beStatus;
            private String beInviteType;
            private String beInviteUserId;
            private String beInviteNickname;
            private String beUserAvatarFileName;
            /**
             * Kept as a String; any parsing or formatting of the time is left to the caller.
             */
            private String beInviteTime;
            /**
             * roleId is an int, and roleName and roleNameEn are separate strings; nothing here
             * derives one from another.
             */
            private int roleId;
            private String roleName;
            private String roleNameEn;
            private String headWearUrl;
            private String groupId;
            private String groupName;
            private String beDesc;
            /**
             * Primitive int, so it reads 0 when the reply never set it.
             */
            private int num;

            public void setMemreqUuid(String memreqUuid) {
                this.memreqUuid = memreqUuid;
            }

            public int getNum() {
                return num;
            }

            public String getBeInviteType() {
                return beInviteType;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getBatchId() {
                return batchId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public void setRoleId(int roleId) {
                this.roleId = roleId;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setBeDesc(String beDesc) {
                this.beDesc = beDesc;
            }

            public String getBeInviteNickname() {
                return beInviteNickname;
            }

            public void setBatchId(String batchId) {
                this.batchId = batchId;
            }

            public String getGroupId() {
                return groupId;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public String getMemreqUuid() {
                return memreqUuid;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public void setBeInviteUserId(String beInviteUserId) {
                this.beInviteUserId = beInviteUserId;
            }

            public void setBeUserAvatarFileName(String beUserAvatarFileName) {
                this.beUserAvatarFileName = beUserAvatarFileName;
            }

            public String getBeInviteTime() {
                return beInviteTime;
            }

            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }

            public void setBeInviteNickname(String beInviteNickname) {
                this.beInviteNickname = beInviteNickname;
            }

            public void setRoleNameEn(String roleNameEn) {
                this.roleNameEn = roleNameEn;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public void setBeStatus(int beStatus) {
                this.beStatus = beStatus;
            }

            public String getUserUid() {
                return userUid;
            }

            public void setBeInviteType(String beInviteType) {
                this.beInviteType = beInviteType;
            }

            public String getUserAvatarFileName() {
                return userAvatarFileName;
            }

            public int getRoleId() {
                return roleId;
            }

            public String getHeadWearUrl() {
                return headWearUrl;
            }

            public void setUserAvatarFileName(String userAvatarFileName) {
                this.userAvatarFileName = userAvatarFileName;
            }

            public String getBeInviteUserId() {
                return beInviteUserId;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getBeDesc() {
                return beDesc;
            }

            public void setBeInviteTime(String beInviteTime) {
                this.beInviteTime = beInviteTime;
            }

            public int getBeStatus() {
                return beStatus;
            }

            public void setHeadWearUrl(String headWearUrl) {
                this.headWearUrl = headWearUrl;
            }

            public String getBeUserAvatarFileName() {
                return beUserAvatarFileName;
            }

            public String getRoleNameEn() {
                return roleNameEn;
            }
        }
    }
}
