/*
 * Describes a request that renames a group, built from groupId, the acting userUid and the new
 * groupName. Each value is set through a chainable setter, and the request has a JSON body type
 * and a fixed path.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class GroupNameModifyApi implements IRequestApi, IRequestType {
    private String groupId;
    private String userUid;
    /**
     * Stored exactly as passed, with no trimming or length check, and null if never set.
     */
    private String groupName;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupNameModifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupNameModifyApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupName";
    }


    public GroupNameModifyApi setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }
}
