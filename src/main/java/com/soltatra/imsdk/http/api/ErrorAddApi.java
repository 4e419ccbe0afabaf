/*
 * Collects an error report for the error-add path, sent as JSON. The device fields are filled when
 * the object is built: the platform is fixed to "Android", and the brand, SDK level and release
 * string come from android.os.Build. The user, device id, version, ztid and the failing API with
 * its parameters come from chained setters. The class is Serializable, so a filled report can go
 * through Java serialization as a whole.
 */
package com.soltatra.imsdk.http.api;

import android.os.Build;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.io.Serializable;

public class ErrorAddApi implements IRequestApi, IRequestType, Serializable {
    private String userUid;

    private String device = "Android";
    private String deviceId;
    private String deviceBrand = Build.MANUFACTURER;
    /**
     * SDK_INT is stored as text, so API level 33 becomes "33".
     */
    private String deviceOsVersion = String.valueOf(Build.VERSION.SDK_INT);
    private String deviceVersion = Build.VERSION.RELEASE;

    private String version;
    private String ztid;
    private String oprApi;
    private String oprParams;

    /**
     * The fields from here down have no setters in this class, so they keep their defaults: null
     * for the strings and 0 for the ints.
     */
    private String errorIds;
    private String errorPath;
    private int errorTime;
    private int id;
    private String ip;
    private String networkSpeed;
    private String networkType;
    private String oprStep;
    private int pageNum;
    private int pageSize;
    private int reportTime;
    private String searchContent;


    public ErrorAddApi setOprApi(String oprApi) {
        this.oprApi = oprApi;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ErrorAddApi setVersion(String version) {
        this.version = version;
        return this;
    }

    public ErrorAddApi setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public ErrorAddApi setZtid(String ztid) {
        this.ztid = ztid;
        return this;
    }

    public ErrorAddApi setOprParams(String oprParams) {
        this.oprParams = oprParams;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/error/add";
    }

    public ErrorAddApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

}
