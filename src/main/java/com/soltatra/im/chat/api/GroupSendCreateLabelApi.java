/*
 * Builds a JSON request that creates a label from a name, a list of user uids and a list of group
 * uids for the current user, all set through chained setters. Of the requests here, only this
 * class implements Serializable itself.
 */
package com.soltatra.im.chat.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.io.Serializable;
import java.util.List;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class GroupSendCreateLabelApi implements IRequestType, IRequestApi, Serializable {

    private String label;// 标签 名

    private String userUid;// 当前用户id


    private List<String> groupUidList; // 群列表

    public GroupSendCreateLabelApi setLabel(String label) {
        this.label = label;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupSendCreateLabelApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    private List<String> userUidList;// 标签用户列表

    /**
     * Both lists are stored as the references passed in, not copies. Each stays null if its setter
     * is skipped.
     */
    public GroupSendCreateLabelApi setUserUidList(List<String> userUidList) {
        this.userUidList = userUidList;
        return this;
    }

    public GroupSendCreateLabelApi setGroupUidList(List<String> groupUidList) {
        this.groupUidList = groupUidList;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupSendCreateLabel;
    }

}
