/*
 * Handles the response to the logout request sent by SystemSettingActivity.logout. Both success
 * and failure end by passing the settings activity to the AppRestarter handler, so the app
 * restarts whether or not the server accepted the logout. On failure the exception first goes to
 * HttpExceptionHandler.
 */
package com.soltatra.im.mine.activity;

import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.HttpExceptionHandler;

import unnamed.AppLogger;
import unnamed.AppRestarter;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;

public class LogoutCallback extends HttpCallback<HttpData<String>>{

    @Override
    public void onSucceed(HttpData<String> data) {
        AppLogger.log("退出登录请求成功.....");

        AppRestarter.getInstance().getHandler().restart(activity);
    }

    @Override
    public void onFail(Exception e) {
        AppLogger.log("退出登录请求失败....." + e.getLocalizedMessage());
        HttpExceptionHandler.resolveException(e);
        AppRestarter.getInstance().getHandler().restart(activity);
    }

    private final SystemSettingActivity activity;

    public LogoutCallback(SystemSettingActivity systemSettingActivity, HttpCallbackOptions<HttpData<String>> options) {
        super(options);
        activity = systemSettingActivity;
    }
}
