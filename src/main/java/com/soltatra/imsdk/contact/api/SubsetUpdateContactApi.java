package com.soltatra.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestBody;
import unnamed.RequestApi;

/**
 * Request for updating a user group user entry. userUid and the two ugu fields are set separately
 * through chained setters and sent as JSON.
 */
public class SubsetUpdateContactApi implements RequestApi, RequestBody {
    private String userUid;
    private String uguUgUuid;
    private String uguUserUid;

    public SubsetUpdateContactApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/userGroupUser/updateUserGroupUser";
    }

    public SubsetUpdateContactApi setUguUserUid(String uguUserUid) {
        this.uguUserUid = uguUserUid;
        return this;
    }

    public SubsetUpdateContactApi setUguUgUuid(String uguUgUuid) {
        this.uguUgUuid = uguUgUuid;
        return this;
    }
}
