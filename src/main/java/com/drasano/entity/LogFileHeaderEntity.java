/*
 * Holds the header fields written for a log file. Device brand and OS SDK level are filled from
 * android.os.Build on every construction. The operator, SIM operator and app version fields stay
 * null until a caller sets them.
 */
package com.drasano.entity;

import android.os.Build;

public class LogFileHeaderEntity {

    /**
     * 手机设备品牌
     * 例：samsung-SM-G9750
     */
    private String deviceBrand;

    /**
     * 手机系统SDK版本号
     * 例：24
     */
    private String deviceOsVersion;

    /**
     * 手机运营商
     * 例：移动
     */
    private String operatorName;


    /**
     * APP版本号
     * 例：1
     */
    private String appVersionCode;

    /**
     * APP版本名
     * 例：1.0.0
     */
    private String appVersionName;

    /**
     * Stays null until setSimOperator is called, because the initializer fills only brand and OS
     * version.
     */
    private String simOperator;

    public String getDeviceOsVersion() {
        return deviceOsVersion;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public void setSimOperator(String simOperator) {
        this.simOperator = simOperator;
    }

    public String getSimOperator() {
        return simOperator;
    }

    /**
     * setDeviceBrand and setDeviceOsVersion overwrite the values the initializer computed from
     * Build.
     */
    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDeviceOsVersion(String deviceOsVersion) {
        this.deviceOsVersion = deviceOsVersion;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    {
        // This initializer runs for every new instance. The brand joins manufacturer and model
        // with a hyphen, and the SDK level is stored as text, so 24 becomes "24".
        deviceBrand = Build.MANUFACTURER +  "-" + Build.MODEL;
        deviceOsVersion = String.valueOf(Build.VERSION.SDK_INT);
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public String getAppVersionCode() {
        return appVersionCode;
    }
}
