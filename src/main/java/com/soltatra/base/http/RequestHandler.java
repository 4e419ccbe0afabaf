/*
 * Converts OkHttp responses into the type a request asks for, maps failures to the HTTP library's
 * exception types, and stores results in HttpCacheManager's store. requestSucceed returns raw
 * objects such as the Response, headers, body or streams early; otherwise it reads the body as
 * text and parses it with Gson. A parsed HttpData gets the server date and is turned into a
 * ResultException when its code is not success. requestFail and downloadFail translate low-level
 * exceptions into typed ones with localized messages. writeCache and readCache keep results as
 * Gson JSON under a key from HttpCacheManager.
 */
package com.soltatra.base.http;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonSyntaxException;
import com.soltatra.imsdk.http.easyhttp.exception.CancelException;
import com.soltatra.imsdk.http.easyhttp.exception.DataException;
import com.soltatra.imsdk.http.easyhttp.exception.FileMD5Exception;
import com.soltatra.imsdk.http.easyhttp.exception.HttpException;
import com.soltatra.imsdk.http.easyhttp.exception.NetworkException;
import com.soltatra.imsdk.http.easyhttp.exception.NullBodyException;
import com.soltatra.imsdk.http.easyhttp.exception.ResponseException;
import com.soltatra.imsdk.http.easyhttp.exception.ServerException;
import com.soltatra.imsdk.http.easyhttp.exception.TimeoutException;
import com.soltatra.base.R;
import com.soltatra.base.http.exception.NoAvailableNodeException;
import com.soltatra.base.http.exception.ResultException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

import unnamed.ApiErrorMessages;
import com.soltatra.imsdk.http.easyhttp.request.HttpRequest;
import unnamed.ErrorReporter;
import unnamed.GsonHolder;
import com.soltatra.imsdk.http.easyhttp.EasyLog;
import com.soltatra.imsdk.http.easyhttp.config.IRequestHandler;
import unnamed.LoganHelper;
import unnamed.TimeUtils3;

/**
 * 返回结果处理
 * 如果code不等于规定值，则抛出异常，然后统一处理异常。
 */
public final class RequestHandler implements IRequestHandler {

    private final Application mApplication;

    public RequestHandler(Application application) {
        mApplication = application;
    }

    @NonNull
    @Override
    public Object requestSucceed(@NonNull HttpRequest<?> api, @NonNull Response response, @NonNull Type type) throws DataException, NullBodyException, ResponseException, ResultException, IOException {

        // Asking for Response returns it before the success check, so the caller gets even non-2xx
        // responses untouched.
        if (Response.class.equals(type)) {
            return response;
        }

        // 响应不成功则抛出异常
        if (!response.isSuccessful()) {
            // isSuccessful covers codes 200 to 299. Anything else, such as 404, throws with the
            // status code and reason in the message.
            throw new ResponseException(String.format(mApplication.getString(R.string.http_response_error), response.code(), response.message()), response);
        }

        if (Headers.class.equals(type)) {
            return response.headers();
        }

        ResponseBody body = response.body();
        if (body == null) {
            throw new NullBodyException(mApplication.getString(R.string.http_response_null_body));
        }

        if (ResponseBody.class.equals(type)) {
            return body;
        }

        if (type instanceof GenericArrayType) {
            if (byte.class.equals(((GenericArrayType) type).getGenericComponentType())) {
                // 如果是字节数组类型，则返回字节数组
                return body.bytes();
            }
        }

        if (InputStream.class.equals(type)) {
            // 如果是输入流类型，则返回输入流
            return body.byteStream();
        }

        // decodeStream returns null when the bytes are not a decodable image.
        if (Bitmap.class.equals(type)) {
            // 如果是位图类型，则返回位图
            return BitmapFactory.decodeStream(body.byteStream());
        }

        // Reading the text consumes the body, which is why every raw-body type is handled above.
        String text;
        try {
            // 读取服务器返回的文本
            text = body.string();
        } catch (IOException e) {
            throw new DataException(mApplication.getString(R.string.http_data_explain_error), e);
        }
        // The text is logged before any parsing, so malformed responses still appear in the log.
        EasyLog.printJson(api, text);

        if (String.class.equals(type)) {
            return text;
        }

        Object result;
        // Malformed JSON becomes a DataException with a localized message, keeping the original as
        // its cause.
        try {
            // 格式化标准的 Json 返回
            result = GsonHolder.getGson().fromJson(text, type);
        } catch (JsonSyntaxException e) {
            throw new DataException(mApplication.getString(R.string.http_data_explain_error), e);
        }

        if (result instanceof HttpData) {
            HttpData httpData = (HttpData) result;
            // The raw Date header (null if absent) is stored on the envelope and passed to
            // TimeUtils3 before the code is checked, so even failing responses update the saved
            // server time.
            String date = response.header("date");
            httpData.setResponseDate(date);
            TimeUtils3.saveServerTime(Utils.getApp().getApplicationContext(), date);
            // Codes 40015, 40029 and 40030 are returned as normal results, and callers see them
            // only through getCode. Every other code except SUCCEED throws; for example, 401
            // becomes a ResultException carrying the envelope.
            if (httpData.getCode() == 40015 || httpData.getCode() == 40029 || httpData.getCode() == 40030) {
                // 这些错误码不抛出异常
            } else {
                if (!httpData.isSucceed()) {
                    // 获取服务器返回的错误码和错误信息
                    throw new ResultException(ApiErrorMessages.getInstance().getErrorMessage(httpData.getCode(), httpData.getMessage()), httpData);
                }
            }
        }

        return result;
    }

    @Override
    public Type getType(Object object) {
        return IRequestHandler.super.getType(object);
    }

    public void clearCache() {
        HttpCacheManager.getMmkv().clearMemoryCache();//清除内存
        HttpCacheManager.getMmkv().clearAll();//清除磁盘
    }

    @Override
    public boolean writeCache(@NonNull HttpRequest<?> api, @NonNull Response response, @NonNull Object result) {
        String cacheKey = HttpCacheManager.generateCacheKey(api);
        String cacheValue = GsonHolder.getGson().toJson(result);
        // Results that serialize to an empty string or an empty JSON object are not cached and
        // false is returned; otherwise the commit result is returned.
        if (cacheValue != null && !"".equals(cacheValue) && !"{}".equals(cacheValue)) {
            EasyLog.printLog(api, "----- writeCache cacheKey -----");
            EasyLog.printJson(api, cacheKey);
            EasyLog.printLog(api, "----- writeCache cacheValue -----");
            EasyLog.printJson(api, cacheValue);
            return HttpCacheManager.getMmkv().putString(cacheKey, cacheValue).commit();
        }
        return false;

    }

    @Nullable
    @Override
    public Object readCache(@NonNull HttpRequest<?> api, @NonNull Type type, long cacheTime) {
        String cacheKey = HttpCacheManager.generateCacheKey(api);
        String cacheValue = HttpCacheManager.getMmkv().getString(cacheKey, null);
        // A missing, empty or "{}" entry yields null, matching the values writeCache refuses to
        // store.
        if (cacheValue != null && !"".equals(cacheValue) && !"{}".equals(cacheValue)) {
            EasyLog.printLog(api, "----- readCache cacheKey -----");
            EasyLog.printJson(api, cacheKey);
            EasyLog.printLog(api, "----- readCache cacheValue -----");
            EasyLog.printJson(api, cacheValue);
            // Gson parses the stored JSON back into the requested type; a syntax error here
            // propagates to the caller.
            return GsonHolder.getGson().fromJson(cacheValue, type);
        }
        return null;
    }

    private void handleRequestFail(HttpRequest<?> api, Exception e) {
        String url = api.getRequestServer().getHost() + api.getRequestApi().getApi();
        String methodName = api.getRequestMethod();
        String requestBody = "";
        String traceId = "";
        // If the request object cannot be serialized, the body is logged as an empty string.
        try {
            requestBody = GsonUtils.toJson(api.getRequestApi());
        } catch (Exception ignored) {
        }
        String extraInfo;
        // Only ResultException carries a server envelope, so only it contributes a trace id and
        // the response code and message. Other exceptions log just their message.
        if (e instanceof ResultException) {
            ResultException exception = (ResultException) e;
            HttpData<?> httpData = exception.getHttpData();
            traceId = httpData.getTraceId();
            extraInfo = "code: " + httpData.getCode() + ", message: " + httpData.getMessage();
        } else {
            extraInfo = "exception: " + e.getMessage();
        }
        // Each failure is written both to Logan and to ErrorReporter with the same fields.
        LoganHelper.getInstance().writeHttpLogWithResponse("\u300eIM-BUSINESS\u300f", url, methodName, requestBody
                , traceId, extraInfo);
        ErrorReporter.getInstance().recordHttpException(url, methodName, requestBody, traceId, extraInfo, null);
    }

    /**
     * 请求失败回调
     */
    @NonNull
    @Override
    public Exception requestFail(@NonNull HttpRequest<?> api, @NonNull Exception exception) {
        // Exceptions that are already HttpException are logged and passed through; no other branch
        // of this method logs.
        if (exception instanceof HttpException) {
            handleRequestFail(api, exception);
            return exception;
        }

        // Socket 超时异常
        if (exception instanceof SocketTimeoutException) {
            // SocketTimeoutException and UnknownHostException are IOException subclasses, so they
            // must be tested before the generic IOException branch below.
            return new TimeoutException(mApplication.getString(R.string.http_server_out_time), exception);
        }

        // DNS 解析异常
        if (exception instanceof UnknownHostException) {
            NetworkInfo networkInfo = ((ConnectivityManager) mApplication.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // A failed DNS lookup while a network is active is reported as a server problem; with
            // no active network it is reported as a network problem.
            if (networkInfo != null && networkInfo.isConnected()) {
                return new ServerException(mApplication.getString(R.string.http_server_error), exception);
            }
            return new NetworkException(mApplication.getString(R.string.http_network_error), exception);
        }

        // NoAvailableNodeException is returned unchanged so HttpExceptionHandler can give it its
        // own message.
        if (exception instanceof NoAvailableNodeException) {
            return exception;
        }

        if (exception instanceof IOException) {
            // Any other IOException becomes a CancelException.
            return new CancelException(mApplication.getString(R.string.http_request_io_fail), exception);
        }
        // Everything else is wrapped in HttpException with the original as its cause.
        return new HttpException(exception.getMessage(), exception);
    }

    @NonNull
    public Exception downloadFail(@NonNull HttpRequest<?> api, @NonNull Exception exception) {
        // Download failures of three types get their messages rewritten with localized text; the
        // rest go through requestFail.
        if (exception instanceof ResponseException) {
            ResponseException responseException = (ResponseException) exception;
            Response response = responseException.getResponse();
            responseException.setMessage(String.format(mApplication.getString(R.string.http_response_error), response.code(), response.message()));
            return responseException;
        }

        if (exception instanceof NullBodyException) {
            NullBodyException nullBodyException = (NullBodyException) exception;
            nullBodyException.setMessage(mApplication.getString(R.string.http_response_null_body));
            return nullBodyException;
        }

        if (exception instanceof FileMD5Exception) {
            FileMD5Exception fileMd5Exception = (FileMD5Exception) exception;
            fileMd5Exception.setMessage(mApplication.getString(R.string.http_response_md5_error));
            return fileMd5Exception;
        }

        return requestFail(api, exception);
    }
}
