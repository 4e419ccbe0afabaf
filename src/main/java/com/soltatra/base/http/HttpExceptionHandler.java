/*
 * Turns request exceptions into user-facing messages and shows them. getExceptionMessage tests the
 * exception against a fixed order of types, drawn from both the SDK's exception classes and this
 * module's own. It returns either a string resource or the exception's own message.
 * resolveException uses that message and shows a toast. The one exception is a network exception
 * while the device reports no connection, which instead opens a dialog linking to the wireless
 * settings.
 */
package com.soltatra.base.http;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.soltatra.imsdk.http.easyhttp.exception.HttpException;
import com.soltatra.imsdk.http.easyhttp.exception.NetworkException;
import com.soltatra.imsdk.http.easyhttp.exception.TimeoutException;
import com.soltatra.base.R;
import com.soltatra.base.http.exception.NoAvailableNodeException;
import com.soltatra.base.http.exception.ResultException;

import java.net.ConnectException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLException;

import unnamed.ApiErrorMessages;
import unnamed.AppLogger;
import unnamed.ConfirmDialog;
import unnamed.NetworkStatus;
import unnamed.ToastUtils;

/**
 * 请求异常处理
 */
public class HttpExceptionHandler {

    /**
     * Checks run top to bottom and the first match wins, so an exception matching several branches
     * gets the earliest message. Anything unmatched gets the generic server error text.
     */
    public static String getExceptionMessage(Exception e) {
        if (e instanceof NetworkException || e instanceof com.soltatra.imsdk.http.easyhttp.exception.NetworkException) {//网络异常
            return StringUtils.getString(R.string.network_error_tips);
        } else if (e instanceof ResultException || e instanceof com.soltatra.imsdk.http.exception.ResultException) {//服务器异常
            try {
                //只单独处理错误码90018
                if (e instanceof ResultException) {
                    ResultException exception = (ResultException) e;
                    HttpData<?> httpData = exception.getHttpData();

                    int code = httpData.getCode();
                    // Only code 90018 is remapped through ApiErrorMessages here. Other codes keep
                    // the exception message, which for this module's ResultException was already
                    // built from ApiErrorMessages when it was thrown.
                    if (code == 90018) {
                        return ApiErrorMessages.getInstance().getErrorMessage(code, httpData.getMessage());
                    }
                } else if (e instanceof com.soltatra.imsdk.http.exception.ResultException) {
                    com.soltatra.imsdk.http.exception.ResultException exception = (com.soltatra.imsdk.http.exception.ResultException) e;
                    com.soltatra.imsdk.http.HttpData<?> httpData = exception.getHttpData();
                    int code = httpData.getCode();
                    if (code == 90018) {
                        return ApiErrorMessages.getInstance().getErrorMessage(code, httpData.getMsg());
                    }
                }
            } catch (Exception e1) {
                // If inspecting the response data throws, the failure is logged and the raw
                // exception message is used instead.
                AppLogger.d(e1.getMessage());
                return e.getMessage();
            }
            return e.getMessage();
        } else if (e instanceof TimeoutException || e instanceof com.soltatra.imsdk.http.easyhttp.exception.TimeoutException) {//请求超时处理
            return StringUtils.getString(R.string.http_server_out_time);
        } else if (e instanceof CertificateException || e instanceof SSLException) {//https证书校验失败
            return StringUtils.getString(R.string.ssl_error_title);
        } else if (e instanceof HttpException) {//建立连接失败
            return StringUtils.getString(R.string.boot_im_connect_error_new);
        } else if (e instanceof NoAvailableNodeException) {//无可用节点导致的未发送请求
            return StringUtils.getString(R.string.common_server_error_exception);
        } else if (e instanceof ConnectException && TextUtils.isEmpty(e.getMessage())) {  //ConnectException信息为空
            return StringUtils.getString(R.string.http_request_io_fail);
        } else if (e instanceof java.util.concurrent.TimeoutException) {
            return StringUtils.getString(R.string.http_server_out_time);
        } else {
            return StringUtils.getString(R.string.common_server_error);
        }
    }

    /**
     * 显示跳转至设置页面对话框
     */
    private static void showGoSettingDialog() {
        // The dialog is built on whichever activity is on top at the moment of the failure.
        ConfirmDialog dialog = new ConfirmDialog(ActivityUtils.getTopActivity(), StringUtils.getString(R.string.network_error_dialog_title), StringUtils.getString(R.string.network_error_dialog_content), StringUtils.getString(R.string.go_setting));
        dialog.setOnListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void sure() {
                Intent intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                ActivityUtils.getTopActivity().startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * 请求错误处理
     */
    public static void resolveException(Exception e) {
        resolveException(e, true);
    }

    public static void resolveException(Exception e, boolean isToast) {
        String message = getExceptionMessage(e);
        //无网络
        if (e instanceof NetworkException || e instanceof com.soltatra.imsdk.http.easyhttp.exception.NetworkException) {
            //网络未真实连接，弹框
            if (!NetworkStatus.isConnected()) {
                // With no real connection, the settings dialog replaces the toast even when
                // isToast is false. A network exception while connected still falls through to the
                // toast.
                showGoSettingDialog();
                return;
            }
        }

        if (isToast) {
            ToastUtils.show(message);
        }
    }

}
