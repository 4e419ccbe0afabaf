/*
 * Builds a JSON query on the find-server-message path, paged by current and size and filtered by
 * the uid and fromUid set through chained setters. Each setter returns this, and the fields are
 * never read in this class.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class FindServerMessageApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public String getApi() {
        return "/biz/message/findServerMessage";
    }

    private String fromUid;
    private String uid;
    /**
     * current and size stay 0 when their setters are skipped.
     */
    private int current;
    private int size;

    public FindServerMessageApi setSize(int size) {
        this.size = size;
        return this;
    }

    public FindServerMessageApi setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public FindServerMessageApi setCurrent(int current) {
        this.current = current;
        return this;
    }

    public FindServerMessageApi setFromUid(String fromUid) {
        this.fromUid = fromUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
