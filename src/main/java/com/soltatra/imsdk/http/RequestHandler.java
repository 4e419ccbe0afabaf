/*
 * Adapts OkHttp responses and failures for the easyhttp request pipeline. requestSucceed turns a
 * Response into the target Type the caller asked for: it checks the pass-through types first and
 * falls back to Gson parsing, and a parsed HttpData envelope also gets the server date attached
 * and saved. writeCache and readCache store parsed results as JSON strings in the key-value store
 * from HttpCacheManager.getMmkv(), under a key derived from the request model. requestFail and
 * downloadFail map low-level exceptions to the library's typed exceptions with localized messages,
 * and HttpException failures are also logged and reported.
 */
package com.soltatra.imsdk.http;

import com.soltatra.base.http.HttpCacheManager;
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
import com.soltatra.imsdk.R;
import com.soltatra.imsdk.http.easyhttp.EasyLog;
import com.soltatra.imsdk.http.easyhttp.config.IRequestHandler;
import com.soltatra.imsdk.http.easyhttp.exception.CancelException;
import com.soltatra.imsdk.http.easyhttp.exception.DataException;
import com.soltatra.imsdk.http.easyhttp.exception.FileMD5Exception;
import com.soltatra.imsdk.http.easyhttp.exception.HttpException;
import com.soltatra.imsdk.http.easyhttp.exception.NetworkException;
import com.soltatra.imsdk.http.easyhttp.exception.NullBodyException;
import com.soltatra.imsdk.http.easyhttp.exception.ResponseException;
import com.soltatra.imsdk.http.easyhttp.exception.ServerException;
import com.soltatra.imsdk.http.easyhttp.exception.TimeoutException;
import com.soltatra.imsdk.http.easyhttp.request.HttpRequest;
import com.soltatra.imsdk.http.exception.ResultException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

import unnamed.GsonHolder;
import unnamed.LoganHelper;
import unnamed.ErrorReporter;
import unnamed.TimeUtils3;

/**
 * 网络请求处理
 */
public final class RequestHandler implements IRequestHandler {

    /**
     * Used to resolve localized message strings and, in requestFail, to reach the connectivity
     * service.
     */
    private final Application mApplication;

    public RequestHandler(Application application) {
        mApplication = application;
    }

    /**
     * 请求成功的回调
     *
     * @param model   请求模型
     * @param type    需要转换到的实体类型
     */
    @NonNull
    @Override
    public Object requestSucceed(@NonNull HttpRequest<?> model,
                                 @NonNull Response response,
                                 @NonNull Type type)
            throws DataException, NullBodyException, ResponseException, IOException {
        // 如果是 Response 类型，就直接返回，不需要对 Response 进行处理
        if (Response.class.equals(type)) {
            return response;
        }

        // This check runs after the Response pass-through, so a caller asking for the raw Response
        // gets it even for an error status. Every other target type fails here when the status is
        // outside 200–299.
        if (!response.isSuccessful()) {
            // 请求失败（错误的状态码）
            // 返回状态码和 ResponseMessage
            throw new ResponseException(String.format(mApplication.getString(R.string.http_response_error),
                    response.code(), response.message()), response);
        }

        // 如果需要 Headers 类型，就直接返回响应头
        if (Headers.class.equals(type)) {
            // Headers are returned before the body is checked, so they are available even when the
            // body is null.
            return response.headers();
        }

        // 获取响应体
        ResponseBody body = response.body();
        if (body == null) {
            // 响应内容为空
            throw new NullBodyException(mApplication.getString(R.string.http_response_null_body));
        }
        // 如果需要把结果解析成 ResponseBody 类型，就直接返回结果
        if (ResponseBody.class.equals(type)) {
            return body;
        }

        // 如果需要把结果解析成 byte[] 类型，就直接返回结果
        if (type instanceof GenericArrayType) {
            // Only a byte component returns the raw bytes. Other array types continue to the text
            // and Gson path below.
            Type genericComponentType = ((GenericArrayType) type).getGenericComponentType();
            if (byte.class.equals(genericComponentType)) {
                return body.bytes();
            }
        }

        // 如果需要把结果解析成 InputStream 类型，就直接返回结果
        if (InputStream.class.equals(type)) {
            // The stream is returned without being read, so the body is left open for the caller
            // to consume.
            return body.byteStream();
        }

        // 如果需要把结果解析成 Bitmap 类型，就直接返回结果
        if (Bitmap.class.equals(type)) {
            // The whole stream is decoded into a Bitmap, and no JSON logging happens for images.
            return BitmapFactory.decodeStream(body.byteStream());
        }

        // 文本内容
        String text;
        // string() reads the entire body in one go. A read failure is rethrown as a DataException,
        // so callers see it as a data-parse failure.
        try {
            text = body.string();
        } catch (IOException e) {
            throw new DataException(mApplication.getString(R.string.http_data_explain_error), e);
        }

        // 打印 Json 字符串
        EasyLog.printJson(model, text);
        // 如果需要把结果解析成 String 类型，就直接返回结果
        if (String.class.equals(type)) {
            return text;
        }
        Object result;
        try {
            // 解析 Json 数据
            result = GsonHolder.getGson().fromJson(text, type);
        } catch (JsonSyntaxException e) {
            throw new DataException(mApplication.getString(R.string.http_data_explain_error), e);
        }

        // Only HttpData envelopes receive the date header. When the header is absent,
        // header("date") gives null, and that null is both set on the envelope and passed to
        // saveServerTime.
        if (result instanceof HttpData) {
            HttpData data = (HttpData) result;
            String response1 = response.header("date");
            data.setResponseDate(response1);
            TimeUtils3.saveServerTime(Utils.getApp().getApplicationContext(), response1);
        }
        return result;
    }

    /**
     * 写入缓存
     *
     * @param model    请求模型
     * @param response 请求对象
     * @param result   请求结果，已经被解析过的对象
     * @return 是否写入成功
     */
    @Override
    public boolean writeCache(@NonNull HttpRequest<?> model,
                              @NonNull Response response,
                              @NonNull Object result) {
        // The key comes only from the request model, so a later readCache for an equal model looks
        // up this same entry.
        String cacheKey = HttpCacheManager.generateCacheKey(model);
        String cacheJson = GsonHolder.getGson().toJson(result);
        // A result that serializes to empty text or to "{}" is not stored and reports false.
        // readCache applies the same test on its side.
        if (cacheJson == null || "".equals(cacheJson) || "{}".equals(cacheJson)) {
            return false;
        }
        EasyLog.printLog(model, "----- writeCache cacheKey -----");
        EasyLog.printJson(model, cacheKey);
        EasyLog.printLog(model, "----- writeCache cacheValue -----");
        EasyLog.printJson(model, cacheJson);
        // The boolean from commit() is returned as the write status.
        return HttpCacheManager.getMmkv().putString(cacheKey, cacheJson).commit();
    }

    /**
     * 获取 Type 对象
     */
    @Override
    public Type getType(Object object) {
        // Delegates to the interface default, so this override changes no behaviour.
        return IRequestHandler.super.getType(object);
    }

    /**
     * 读取缓存
     *
     * @param model 请求模型
     * @param type  需要转换到的实体类型
     * @return 缓存的对象
     */
    @Nullable
    @Override
    public Object readCache(@NonNull HttpRequest<?> model,
                            @NonNull Type type,
                            long cacheTime) {
        // 取出缓存 key
        String cacheKey = HttpCacheManager.generateCacheKey(model);
        // 根据缓存 key 获得 Json 数据
        String cacheValue = HttpCacheManager.getMmkv().getString(cacheKey, null);
        // A missing, empty or "{}" entry returns null, which means there is no cached result.
        if (cacheValue == null || "".equals(cacheValue) || "{}".equals(cacheValue)) {
            return null;
        }

        EasyLog.printLog(model, "----- readCache cacheKey -----");
        EasyLog.printJson(model, cacheKey);
        EasyLog.printLog(model, "----- readCache cacheValue -----");
        EasyLog.printJson(model, cacheValue);
        // The JSON is converted back with the caller's target type, using the same Gson instance
        // that wrote it.
        return GsonHolder.getGson().fromJson(cacheValue, type);
    }

    @Override
    public void clearCache() {
        // Clears the in-memory layer first and then every stored key. This removes all entries in
        // that store, not just the ones this handler wrote.
        HttpCacheManager.getMmkv().clearMemoryCache();
        HttpCacheManager.getMmkv().clearAll();
    }


    /**
     * 请求失败的回调
     *
     * @param model     请求模型
     * @param exception 错误对象
     */
    @NonNull
    @Override
    public Exception requestFail(@NonNull HttpRequest<?> model, @NonNull Exception exception) {
        // HttpException is already typed, so it is returned unchanged. Only this branch writes the
        // failure log and the error report.
        if (exception instanceof HttpException) {
            //处理请求接口失败日志
            handleRequestFail(model, exception);
            return exception;
        } else if (exception instanceof SocketTimeoutException) {
            // 请求超时
            return new TimeoutException(mApplication.getString(R.string.http_server_out_time), exception);
        } else if (exception instanceof UnknownHostException) {
            // A lookup failure is split into two cases: no active or connected network means the
            // device is offline, and otherwise the server is treated as unreachable.
            ConnectivityManager cm = (ConnectivityManager) mApplication.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                // 网络不可用
                return new NetworkException(mApplication.getString(R.string.http_network_error), exception);
            }
            // 服务器连接异常
            return new ServerException(mApplication.getString(R.string.http_server_error), exception);
        } else if (exception instanceof IOException) {
            // Any remaining IOException, such as a cancelled call, becomes a CancelException.
            return new CancelException(mApplication.getString(R.string.http_request_io_fail), exception);
        }
        // 其他错误
        return new HttpException(exception.getMessage(), exception);
    }

    private void handleRequestFail(HttpRequest<?> model, Exception exception) {
        // Host and API path are joined as they are, with no separator added. A host without a
        // trailing slash and a path without a leading slash therefore run together.
        String url = model.getRequestHost().getHost() + model.getRequestApi().getApi();
        String method = model.getRequestMethod();
        String params = "";
        // If serializing the API object fails, params stays empty and logging still goes ahead.
        try {
            String json = GsonUtils.toJson(model.getRequestApi());
            params = json;
        } catch (Exception e) {
        }
        String traceId = "";
        String respcode = "";
        // A ResultException carries the parsed envelope, so the log gets its trace id and a string
        // such as "code: 500, message: busy". Other exceptions only contribute their message.
        if (exception instanceof ResultException) {
            ResultException resultException = (ResultException) exception;
            HttpData httpData = resultException.getHttpData();
            traceId = httpData.getTraceId();
            respcode = "code: " + httpData.getCode() + ", message: " + httpData.getMsg();
        } else {
            respcode = "exception: " + exception.getMessage();
        }

        //写入请求失败日志
        LoganHelper.getInstance().writeHttpLogWithResponse("\u300eIM-BUSINESS\u300f", url, method, params, traceId, respcode);
        //上报异常
        ErrorReporter.getInstance().recordHttpException(url, method, params, traceId, respcode, null);
    }

    /**
     * 文件下载失败的回调
     *
     * @param model     请求模型
     * @param exception 错误对象
     */
    @NonNull
    @Override
    public Exception downloadFail(@NonNull HttpRequest<?> model, @NonNull Exception exception) {
        // Each of these three branches replaces the message with a localized one and returns the
        // same exception object.
        if (exception instanceof ResponseException) {
            ResponseException responseException = (ResponseException) exception;
            // 响应失败
            Response response = responseException.getResponse();
            responseException.setMessage(String.format(mApplication.getString(R.string.http_response_error), response.code(), response.message()));
            return responseException;
        } else if (exception instanceof NullBodyException) {
            NullBodyException nullBodyException = (NullBodyException) exception;
            // 空对象
            nullBodyException.setMessage(mApplication.getString(R.string.http_response_null_body));
            return nullBodyException;
        }  else if (exception instanceof FileMD5Exception) {
            FileMD5Exception fileMD5Exception = (FileMD5Exception) exception;
            // 校验异常
            fileMD5Exception.setMessage(mApplication.getString(R.string.http_response_md5_error));
            return fileMD5Exception;
        }
        // Every other download failure goes through requestFail, so timeouts, offline state and
        // I/O errors are mapped the same way as for ordinary requests.
        return requestFail(model, exception);
    }
}
