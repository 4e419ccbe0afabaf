/*
 * Builds the extra info attached to Logan logs, a license id and a direct-connect flag, and
 * installs it on LoganHelper's config. reSetLoganExInfo uses the values passed in, while
 * bindLoganExtInfo reads them from AppSettings.
 */
package com.soltatra.base.http;

import android.text.TextUtils;

import unnamed.AppSettings;
import unnamed.LoganHelper;

public class LoganExtInfoUtil {

    private static final String TAG = "『IM-OSS』";
    private LoganExtInfoUtil() {
    }

    /**
     * Mutable holder; each update builds a new instance rather than changing the one already
     * installed.
     */
    public static class LoganExtInfo {
        private String licenseId;
        private boolean isDirectConnect;

        public boolean isDirectConnect() {
            return isDirectConnect;
        }

        @Override
        public String toString() {
            return "LoganExtInfo{" +
                    "licenseId='" + licenseId + '\'' +
                    ", isDirectConnect=" + isDirectConnect +
                    '}';
        }

        public String getLicenseId() {
            return licenseId;
        }

        public void setDirectConnect(boolean directConnect) {
            isDirectConnect = directConnect;
        }

        public void setLicenseId(String licenseId) {
            this.licenseId = licenseId;
        }
    }

    /**
     * 重新设置日志补充信息
     */
    public static void reSetLoganExInfo(String licenseId, boolean isStatisticsDirectConnect) {
        LoganExtInfo loganExtInfo = new LoganExtInfo();
        loganExtInfo.setLicenseId(licenseId);
        loganExtInfo.setDirectConnect(isStatisticsDirectConnect);
        LoganHelper.getInstance().getLoganConfig().setExtInfo(loganExtInfo);
    }

    public static void bindLoganExtInfo() {
        // Any exception while reading settings or installing the info is swallowed, so failures
        // never reach the caller.
        try {
            LoganExtInfo loganExtInfo = new LoganExtInfo();
            loganExtInfo.setLicenseId(AppSettings.getInstance().getLicenseId());
            // An empty license id is replaced with a fixed placeholder text, and the
            // direct-connect flag is left at its default of false. Only a non-empty id reads the
            // flag from settings.
            if (TextUtils.isEmpty(loganExtInfo.getLicenseId())) {
                loganExtInfo.setLicenseId("未知企业号/IP/域名");
            } else {
                loganExtInfo.setDirectConnect(AppSettings.getInstance().isDirectConnect());
            }
            LoganHelper.getInstance().getLoganConfig().setExtInfo(loganExtInfo);
        } catch (Exception ignored) {
        }
    }

}
