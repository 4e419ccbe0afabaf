/*
 * Describes a JSON request to the path "/biz/group/groupActivityShow". getApi supplies the path,
 * getBodyType selects a JSON body, and the chained setters fill the four parameter fields before
 * the object is handed to the HTTP layer. Any field left unset keeps its Java default, which is
 * null for the strings and 0 for isActiveEnabled.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class GroupActiveLevelApi implements IRequestApi, IRequestType {
    // 是否是活跃度查询
    private int isActiveEnabled;
    // 群ID
    private String groupId;
    // 用户UID
    private String userUid;
    // 当前用户ID
    private String userUidStr;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupActivityShow";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Each setter returns this, so calls can be chained in any order.
     */
    public GroupActiveLevelApi setIsActiveEnabled(int isActiveEnabled) {
        this.isActiveEnabled = isActiveEnabled;
        return this;
    }

    public GroupActiveLevelApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupActiveLevelApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupActiveLevelApi setUserUidStr(String userUidStr) {
        this.userUidStr = userUidStr;
        return this;
    }
}
