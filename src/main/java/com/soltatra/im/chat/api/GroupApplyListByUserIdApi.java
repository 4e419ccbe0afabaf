/*
 * Builds a paged JSON request for join applications, sent to the groupApplyListByUserId path. Its
 * fields and chained setters match GroupApplyListApi, and userUid is set through setUserUid. No
 * reply type is declared here.
 */
package com.soltatra.im.chat.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class GroupApplyListByUserIdApi implements IRequestApi, IRequestType {
    /**
     * None of these fields has a getter; the class only writes them through its setters.
     */
    private String userUid;
    private String groupId;
    private String beStatus; // 空 所有 ， 1 未审核
    private int pageNumber;
    private int pageSize;

    public GroupApplyListByUserIdApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupApplyListByUserIdApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public GroupApplyListByUserIdApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupApplyListByUserId;
    }

    /**
     * Same mapping as GroupApplyListApi: true stores "" and false stores "1", so both lists filter
     * alike.
     */
    public GroupApplyListByUserIdApi setBeStatus(boolean allStatus) {
        if (allStatus) {
            this.beStatus = "";
        } else {
            this.beStatus = "1";
        }
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupApplyListByUserIdApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }


}
