/*
 * Describes an error-report request to "/biz/error/add" whose body type is JSON. The constructor
 * fills the device description from the running Android build. Chainable setters fill the
 * caller-specific values: operation API and parameters, user, ztid, device id and version. Each
 * setter returns the same instance, so one expression can build a whole report.
 */
package com.soltatra.base.http.api;

import android.os.Build;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.io.Serializable;

//错误信息收集
public class ErrorAddApi implements IRequestApi, IRequestType, Serializable {
    /**
     * Fields that neither the constructor nor a setter touches keep Java defaults: 0 for the ints
     * and null for the strings.
     */
    private int id;
    private String ztid;
    private String ip;
    private int errorTime;
    private String errorPath;
    private String networkType;
    private String userUid;
    private String deviceBrand;
    private String deviceVersion;
    private String deviceOsVersion;
    private String version;
    private String networkSpeed;
    private String oprStep;
    private String oprApi;
    private String oprParams;
    private String device;
    private String deviceId;
    private String errorIds;
    private int pageNum;
    private int pageSize;
    private String searchContent;
    private int reportTime;

    /**
     * The device fields are read from android.os.Build at construction, so each instance describes
     * the device it was created on; the platform field is fixed to "Android".
     */
    public ErrorAddApi() {
        this.device = "Android";
        this.deviceBrand = Build.MANUFACTURER;
        // SDK_INT is the numeric API level stored as its decimal text, e.g. 33 becomes "33";
        // RELEASE on the next line is the version string as the system reports it.
        this.deviceOsVersion = String.valueOf(Build.VERSION.SDK_INT);
        this.deviceVersion = Build.VERSION.RELEASE;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/error/add";
    }

    public ErrorAddApi setOprApi(String oprApi) {
        this.oprApi = oprApi;
        return this;
    }

    public ErrorAddApi setUserUid(String userUid) {
        this.userUid = userUid;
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

    public ErrorAddApi setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public ErrorAddApi setVersion(String version) {
        this.version = version;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
