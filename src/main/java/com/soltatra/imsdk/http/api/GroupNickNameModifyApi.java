/*
 * Describes a request that changes a nickname inside a group, built from groupId, userUid and the
 * new nickname. The values are set through chained setters, with a JSON body type and a fixed
 * path.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class GroupNickNameModifyApi implements IRequestApi, IRequestType {
    private String groupId;
    private String userUid;
    /**
     * The field is spelled groupNickname, while its setter is setGroupNickName with a capital N.
     * Anything keyed on the field name sees the lowercase spelling.
     */
    private String groupNickname;


    public GroupNickNameModifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    public GroupNickNameModifyApi setGroupNickName(String groupNickname) {
        this.groupNickname = groupNickname;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupNickName";
    }

    public GroupNickNameModifyApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
