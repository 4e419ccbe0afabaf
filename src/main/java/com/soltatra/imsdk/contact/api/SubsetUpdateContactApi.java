/*
 * Describes one request that changes a user's group membership: chained setters fill the acting
 * user's uid, the target group uuid and the member uid, and getApi and getBodyType give the
 * endpoint path and a JSON body type.
 */
package com.soltatra.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

public class SubsetUpdateContactApi implements IRequestApi, IRequestType {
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

    /**
     * Each setter returns this, so one instance can be built in a single chained expression.
     */
    public SubsetUpdateContactApi setUguUserUid(String uguUserUid) {
        this.uguUserUid = uguUserUid;
        return this;
    }

    public SubsetUpdateContactApi setUguUgUuid(String uguUgUuid) {
        this.uguUgUuid = uguUgUuid;
        return this;
    }
}
