/*
 * Describes the request for the friend-application list. Its setters return this, so a caller can
 * fill the user, page size, page start and page number in one chained expression. getApi and
 * getBodyType give the HTTP layer the path ApiPath.FRIEND_APPLY and a JSON body. The nested
 * ApplyListResult holds one page of the reply: its page count, its current page and a list of
 * RowsBean rows. Each RowsBean carries both sides of one application, one user under the from*
 * fields and the other under the be* fields, and its identity rests on hashKey alone.
 */
package com.soltatra.imsdk.contact.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

/**
 * 好友申请列表 API
 */
public class ApplyListApi implements IRequestApi, IRequestType, Serializable {

    @Override
    @NonNull
    public String getApi() {
        return ApiPath.FRIEND_APPLY;
    }

    /**
     * The paging ints stay 0 when their setters are never called, and the getters hand them back
     * as stored, with no range check.
     */
    private int pageSize;

    private int pageStart;

    private int pageNumber;

    /**
     * Stays null until setUserUid runs.
     */
    private String userUid;

    /**
     * Stores the value as given, null included, and returns this so the next setter can follow in
     * the same expression.
     */
    public ApplyListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ApplyListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ApplyListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public ApplyListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageStart() {
        return pageStart;
    }

    public String getUserUid() {
        return userUid;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * One page of the reply. The setters let the response be filled field by field. The ints
     * default to 0, and rows stays null until setRows is called, so check getRows before iterating
     * it.
     */
    public static class ApplyListResult implements Serializable{

        private int pages;
        private int current;
        private List<RowsBean> rows;

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getCurrent() {
            return current;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public int getPages() {
            return pages;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        /**
         * One application record. The from* fields describe one user and the be* fields the other.
         * The int fields, such as beStatus and the two disable statuses, read as 0 when the reply
         * leaves them unset.
         */
        public static class RowsBean implements Serializable{

            private String userUid;
            private String beUserUid;
            private String fromUserUid;
            private String nickname;
            private String fromUserAvatar;
            private String beUserNickname;
            private String beUserAvatar;
            private String sendIp;
            private String sendTime;
            private String hashKey;
            private String expireTime;
            private String roleName; //用户角色名称
            private String roleNameEn; //用户角色名称英文
            private String headWearUrl; //用户头饰图片地址
            private int beRoleId;
            private int beStatus;
            private int beDisableStatus;
            private int fromRoleId;
            private int fromDisableStatus;

            public int getFromDisableStatus() {
                return fromDisableStatus;
            }

            public String getFromUserAvatar() {
                return fromUserAvatar;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }

            public void setRoleNameEn(String roleNameEn) {
                this.roleNameEn = roleNameEn;
            }

            public String getFromUserUid() {
                return fromUserUid;
            }

            public String getBeUserNickname() {
                return beUserNickname;
            }

            public int getBeRoleId() {
                return beRoleId;
            }

            public int getBeDisableStatus() {
                return beDisableStatus;
            }

            public void setUserUid(String uid) {
                this.userUid = uid;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getNickname() {
                return nickname;
            }

            public void setSendIp(String sendIp) {
                this.sendIp = sendIp;
            }

            /**
             * Two rows are equal when their hashKey strings match, whatever the other fields hold,
             * and Objects.equals makes two null keys equal as well. Because the check compares
             * getClass, an instance of a subclass never equals a plain RowsBean.
             */
            @Override
            public boolean equals(@Nullable Object obj) {
                if (this == obj) {
                    return true;
                }
                if (obj == null || getClass() != obj.getClass()) {
                    return false;
                }
                RowsBean rowsBean = (RowsBean) obj;
                return Objects.equals(hashKey, rowsBean.getHashKey());
            }

            public void setFromDisableStatus(int fromDisableStatus) {
                this.fromDisableStatus = fromDisableStatus;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public String getHeadWearUrl() {
                return headWearUrl;
            }

            public void setBeStatus(int beStatus) {
                this.beStatus = beStatus;
            }

            public void setBeUserNickname(String beUserNickname) {
                this.beUserNickname = beUserNickname;
            }

            public void setBeUserUid(String beUid) {
                this.beUserUid = beUid;
            }

            public void setHashKey(String hashKey) {
                this.hashKey = hashKey;
            }

            public String getSendTime() {
                return sendTime;
            }

            public void setFromUserAvatar(String fromUserAvatar) {
                this.fromUserAvatar = fromUserAvatar;
            }

            public void setFromUserUid(String fromUserUid) {
                this.fromUserUid = fromUserUid;
            }

            public void setBeRoleId(int beRoleId) {
                this.beRoleId = beRoleId;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public String getBeUserAvatar() {
                return beUserAvatar;
            }

            public String getSendIp() {
                return sendIp;
            }

            public void setBeDisableStatus(int beDisableStatus) {
                this.beDisableStatus = beDisableStatus;
            }

            public String getRoleNameEn() {
                return roleNameEn;
            }

            public int getFromRoleId() {
                return fromRoleId;
            }

            /**
             * Hashes hashKey alone so that it agrees with equals. For a null key, Objects.hash
             * gives 31 (31 * 1 + 0), so every row without a key lands in the same hash bucket. In
             * a HashSet, rows with the same hashKey collapse into one.
             */
            @Override
            public int hashCode() {
                return Objects.hash(hashKey);
            }

            public String getHashKey() {
                return hashKey;
            }

            public void setBeUserAvatar(String beUserAvatar) {
                this.beUserAvatar = beUserAvatar;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getUserUid() {
                return userUid;
            }
            public int getBeStatus() {
                return beStatus;
            }

            public void setFromRoleId(int fromRoleId) {
                this.fromRoleId = fromRoleId;
            }

            public String getBeUserUid() {
                return beUserUid;
            }

            public void setHeadWearUrl(String headWearUrl) {
                this.headWearUrl = headWearUrl;
            }

            public String getRoleName() {
                return roleName;
            }
        }
    }
}
