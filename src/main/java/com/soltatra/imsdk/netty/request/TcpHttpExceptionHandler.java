/*
 * Maps any failure from a TCP-carried HTTP request to one of the easyhttp exception types, each
 * with a user-facing message. wrapException tests the throwable in a fixed order: null, already an
 * HttpException, a status-code failure, a request failure with text and perhaps a response, then
 * standard Java exceptions, and finally falls back to a plain HttpException. Each private helper
 * reads a string resource through the app from Utils.getApp and returns a built-in Chinese text if
 * that lookup throws, so a message is produced even when the resource cannot be read. Every new
 * exception built from a non-null throwable keeps that throwable as its cause.
 */
package com.soltatra.imsdk.netty.request;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonSyntaxException;
import com.soltatra.imsdk.R;
import com.soltatra.imsdk.http.easyhttp.exception.CancelException;
import com.soltatra.imsdk.http.easyhttp.exception.DataException;
import com.soltatra.imsdk.http.easyhttp.exception.HttpException;
import com.soltatra.imsdk.http.easyhttp.exception.NetworkException;
import com.soltatra.imsdk.http.easyhttp.exception.ResponseException;
import com.soltatra.imsdk.http.easyhttp.exception.ServerException;
import com.soltatra.imsdk.http.easyhttp.exception.TimeoutException;
import com.soltatra.imsdk.netty.request.exception.FailHttpCodeException;
import com.soltatra.imsdk.netty.request.exception.FailHttpRequestException;
import com.soltatra.imsdk.proto.message.ResponseMessage;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import unnamed.DebugLogger;

/**
 * TCP HTTP异常包装器，用于将底层异常转换为应用层异常
 */
@SuppressLint("DefaultLocale")
public class TcpHttpExceptionHandler {

    /**
     * 将通用异常包装为具体的HTTP异常类型
     * @param throwable 原始异常
     * @param url 请求的URL
     * @return 包装后的异常
     */
    public static Exception wrapException(Throwable throwable, String url) {
        // Logs every call with the URL and the throwable; the url argument is used only in this
        // log line.
        DebugLogger.i("TcpHttpExceptionHandler", "wrapException, url= " + url + ", throwable= " + throwable);
        // 如果异常为null，返回默认异常
        if (throwable == null) {
            // A null throwable still yields a non-null exception, so callers always have something
            // to report.
            return new HttpException("Unknown error occurred");
        }

        // 如果已经是HttpException，直接返回
        if (throwable instanceof HttpException) {
            // An HttpException is returned unchanged rather than being wrapped again.
            return (HttpException) throwable;
        }

        // 检查FailHttpCodeException
        if (throwable instanceof FailHttpCodeException) {
            FailHttpCodeException codeException = (FailHttpCodeException) throwable;
            // Branch order matters: >=500 is tested first, then the exact codes 408, 444 and 499,
            // and only then the general >=400 range. So 503 becomes a ServerException, 499 a
            // CancelException and 404 a ResponseException, while a code below 400 such as 302
            // becomes a plain HttpException reading "HTTP error: 302 " followed by msg.
            int code = codeException.getCode();
            String msg = codeException.getMsg();

            // 根据HTTP状态码分类异常
            if (code >= 500) {
                return new ServerException(getServerErrorMessage(code, msg), throwable);
            } else if (code == 408) {
                return new TimeoutException(getTimeoutMessage(), throwable);
            } else if (code == 444) {
                return new NetworkException(getNetworkErrorMessage(), throwable);
            } else if (code == 499) {
                return new CancelException(getCancelMessage(), throwable);
            } else if (code >= 400) {
                return new ResponseException(getClientErrorMessage(code, msg), throwable, null);
            } else {
                return new HttpException(String.format("HTTP error: %d %s", code, msg), throwable);
            }
        }

        // 检查FailHttpRequestException
        if (throwable instanceof FailHttpRequestException) {
            FailHttpRequestException requestException = (FailHttpRequestException) throwable;
            String message = requestException.getMessage();
            ResponseMessage responseMessage = requestException.getResponse();

            // 根据错误信息分类
            if (message != null) {
                // Keywords are matched in English and Chinese against the lower-cased message, in
                // the order timeout, network/connection, cancel, parse/json, and the first match
                // wins, so a message containing both "timeout" and "network" becomes a
                // TimeoutException. When the exception was built with a ResponseMessage, its
                // message also holds the response's toString text, so keywords there count too.
                String lowerMessage = message.toLowerCase();
                if (lowerMessage.contains("timeout") || lowerMessage.contains("超时")) {
                    return new TimeoutException(getTimeoutMessage(), throwable);
                } else if (lowerMessage.contains("network") || lowerMessage.contains("connection") ||
                        lowerMessage.contains("网络") || lowerMessage.contains("连接")) {
                    return new NetworkException(getNetworkErrorMessage(), throwable);
                } else if (lowerMessage.contains("cancel") || lowerMessage.contains("取消")) {
                    return new CancelException(getCancelMessage(), throwable);
                } else if (lowerMessage.contains("parse") || lowerMessage.contains("json") ||
                        lowerMessage.contains("解析")) {
                    return new DataException(getDataParseErrorMessage(), throwable);
                }
            }

            // 检查响应内容
            if (responseMessage != null) {
                // Reached only when no keyword matched. The status is tested >=500, then 408, then
                // >=400, and a status below 400 falls through to the generic HttpException below.
                int status = responseMessage.getStatus();
                if (status >= 500) {
                    return new ServerException(getServerErrorMessage(status, responseMessage.getBody()), throwable);
                } else if (status == 408) {
                    return new TimeoutException(getTimeoutMessage(), throwable);
                } else if (status >= 400) {
                    return new ResponseException(getClientErrorMessage(status, responseMessage.getBody()), throwable, null);
                }
            }

            // Keeps the original message, or a fixed text when that message is null.
            return new HttpException(message != null ? message : "TCP HTTP request failed", throwable);
        }

        // 检查常见异常类型
        if (throwable instanceof SocketTimeoutException ||
                throwable instanceof java.util.concurrent.TimeoutException) {
            // These checks must come before the IOException branch: SocketTimeoutException,
            // ConnectException and UnknownHostException are all IOException subclasses and would
            // otherwise land there.
            return new TimeoutException(getTimeoutMessage(), throwable);
        }

        if (throwable instanceof ConnectException) {
            return new NetworkException(getNetworkErrorMessage(), throwable);
        }

        if (throwable instanceof UnknownHostException) {
            // 检查是否是网络不可用
            try {
                // If there is no active, connected network, the device is treated as offline and a
                // NetworkException is returned; with a connected network, the failed host lookup
                // is attributed to the server. Any failure while querying connectivity, including
                // a null ConnectivityManager, also falls back to NetworkException.
                ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork == null || !activeNetwork.isConnected()) {
                    return new NetworkException(getNetworkErrorMessage(), throwable);
                }
                return new ServerException(getServerErrorMessage(), throwable);
            } catch (Exception e) {
                return new NetworkException(getNetworkErrorMessage(), throwable);
            }
        }

        if (throwable instanceof JsonSyntaxException) {
            // Gson parse failures become DataException.
            return new DataException(getDataParseErrorMessage(), throwable);
        }

        if (throwable instanceof IOException) {
            String errMsg = throwable.getMessage();
            // Every remaining IOException is returned as a CancelException and only the message
            // differs: the cancel text when the message mentions "cancel", otherwise the
            // IO-failure text.
            if (errMsg != null && errMsg.toLowerCase().contains("cancel")) {
                return new CancelException(getCancelMessage(), throwable);
            }
            return new CancelException(getIOErrorMessage(), throwable);
        }

        if (throwable instanceof InterruptedException) {
            // An interrupted thread is treated as a cancelled request.
            return new CancelException(getCancelMessage(), throwable);
        }

        // 默认异常
        return new HttpException(throwable.getMessage() != null ? throwable.getMessage() : "Unknown error", throwable);
    }

    // 获取各种错误消息的字符串
    private static String getDataParseErrorMessage() {
        try {
            // This helper and those below it read a localized resource and return the hardcoded
            // fallback text whenever the lookup throws.
            return Utils.getApp().getString(R.string.http_data_explain_error);
        } catch (Exception e) {
            return "数据解析异常";
        }
    }

    private static String getTimeoutMessage() {
        try {
            return Utils.getApp().getString(R.string.http_server_out_time);
        } catch (Exception e) {
            return "请求超时";
        }
    }

    private static String getCancelMessage() {
        try {
            return Utils.getApp().getString(R.string.http_request_cancel);
        } catch (Exception e) {
            return "请求已取消";
        }
    }

    private static String getIOErrorMessage() {
        try {
            return Utils.getApp().getString(R.string.http_request_io_fail);
        } catch (Exception e) {
            return "请求IO异常";
        }
    }

    private static String getClientErrorMessage(int code, String msg) {
        try {
            // The resource is used as a format string taking the code and the message; an empty or
            // null msg is passed as "" so that "null" is never printed on this path.
            String format = Utils.getApp().getString(R.string.http_response_error);
            if (!TextUtils.isEmpty(msg)) {
                return String.format(format, code, msg);
            } else {
                return String.format(format, code, "");
            }
        } catch (Exception e) {
            return String.format("请求失败 (%d: %s)", code, msg);
        }
    }

    /**
     * This no-argument overload is used for host-lookup failures on a live network and returns
     * only the resource text, without a code.
     */
    private static String getServerErrorMessage() {
        try {
            return Utils.getApp().getString(R.string.http_server_error);
        } catch (Exception e) {
            return "服务器异常";
        }
    }

    private static String getNetworkErrorMessage() {
        try {
            return Utils.getApp().getString(R.string.http_network_error);
        } catch (Exception e) {
            return "网络连接异常";
        }
    }

    private static String getServerErrorMessage(int code, String msg) {
        try {
            // Here the resource is a plain prefix, not a format string: code 503 with msg "busy"
            // gives the text followed by " (503: busy)", and an empty msg gives the text followed
            // by " (503)".
            String format = Utils.getApp().getString(R.string.http_server_error);
            if (!TextUtils.isEmpty(msg)) {
                return String.format("%s (%d: %s)", format, code, msg);
            } else {
                return String.format("%s (%d)", format, code);
            }
        } catch (Exception e) {
            return String.format("服务器异常 (%d: %s)", code, msg);
        }
    }
}
