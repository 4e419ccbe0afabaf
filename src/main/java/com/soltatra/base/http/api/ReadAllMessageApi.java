/*
 * Builds a read-all-messages request for one user. setUserUid stores the id, getApi returns a
 * fixed literal path rather than a constant from Api, and getBodyType declares a JSON body;
 * userUid stays null if never set.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class ReadAllMessageApi implements IRequestApi, IRequestType {

    private String userUid;

    public ReadAllMessageApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/message/readAllMessage";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
