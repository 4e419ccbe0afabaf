/*
 * Static entry point that runs each request either over the TCP client or over easyhttp, chosen by
 * the process-wide useTcp flag, which starts as true. Every get and post overload checks the flag
 * on each call. The TCP path reflects over the request object's fields to build RequestParams and
 * calls TcpHttpClient synchronously. The HTTP path builds a GetRequest or PostRequest bound to a
 * lifecycle owner and executes it synchronously. On the TCP path the result type is read from the
 * generic superclass of the ResponseClass object the caller passes.
 */
package com.soltatra.imsdk.http;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;
import com.google.protobuf.ByteString;
import com.soltatra.imsdk.http.easyhttp.EasyUtils;
import com.soltatra.imsdk.http.easyhttp.IMEasyHttp;
import com.soltatra.imsdk.http.easyhttp.annotation.HttpHeader;
import com.soltatra.imsdk.http.easyhttp.annotation.HttpIgnore;
import com.soltatra.imsdk.http.easyhttp.annotation.HttpRename;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.lifecycle.ApplicationLifecycle;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;
import com.soltatra.imsdk.http.easyhttp.request.GetRequest;
import com.soltatra.imsdk.http.easyhttp.request.PostRequest;
import com.soltatra.imsdk.netty.request.TcpHttpClient;
import com.soltatra.imsdk.netty.request.param.ParamType;
import com.soltatra.imsdk.netty.request.param.RequestParams;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * 引擎
 */
public class SDKHttpEngine {
    /**
     * The flag is static and shared by all callers, so changing it affects every later request in
     * the process.
     */
    private static boolean useTcp = true;

    public static boolean isUseTcp() {
        return useTcp;
    }

    public static void setUseTcp(boolean useTcp) {
        SDKHttpEngine.useTcp = useTcp;
    }

    public static <T> T get(IRequestApi requestParams, ResponseClass<T> type) throws Exception {
        if (useTcp) {
            return getTcp(requestParams, type);
        }
        return getHttp(requestParams, type);
    }

    private static <T> T getHttp(IRequestApi requestParams, ResponseClass<T> type) {
        return ((GetRequest) IMEasyHttp.get(ApplicationLifecycle.getInstance())
                .api(requestParams)).execute(type);
    }


    /**
     * Returns Object.class when type is null, when its class has no generic interfaces, or when
     * the first interface has no type arguments. Otherwise it returns the first type argument of
     * the first interface.
     */
    private static Type getResponseType(ResponseClass<?> type) {
        if (type == null) {
            return Object.class;
        }
        Class<?> aClass = type.getClass();
        Type[] genericInterfaces = aClass.getGenericInterfaces();
        if (genericInterfaces.length <= 0) {
            return Object.class;
        }
        Type newType = genericInterfaces[0];
        if (newType instanceof ParameterizedType) {
            //携带泛型
            Type[] actualTypeArguments = ((ParameterizedType) newType).getActualTypeArguments();
            if (actualTypeArguments.length <= 0) {
                return Object.class;
            }
            return actualTypeArguments[0];
        } else {
            return Object.class;
        }
    }


    private static <T> T getTcp(IRequestApi requestParams, ResponseClass<T> type) throws Exception {
        return getTcp(requestParams, null, type);
    }

    /**
     * The type object's class must have a parameterized superclass. For example, new
     * ResponseClass<User>(){} yields User, while a plain ResponseClass instance makes the
     * ParameterizedType cast throw.
     */
    private static <T> T getTcp(IRequestApi requestParams, ByteString byreString, ResponseClass<T> type) throws Exception {
        RequestParams params = toRequestParams(requestParams);
        // The plain get and post calls pass null here, so only postTcp callers can attach a
        // ByteString payload.
        params.setByteParam(byreString);
        return TcpHttpClient.getSync(params
                , (TypeToken<T>) TypeToken.get(((ParameterizedType) type.getClass()
                        .getGenericSuperclass()).getActualTypeArguments()[0]),
                false);
    }

    public static <T> T post(IRequestApi requestParams, ResponseClass<T> type) throws Exception {
        if (useTcp) {
            return postTcp(requestParams, type);
        }
        return postHttp(requestParams, type);
    }

    /**
     * On the TCP path the lifecycleOwner is ignored; only the HTTP path binds the request to it.
     */
    public static <T> T post(LifecycleOwner lifecycleOwner, IRequestApi requestParams, ResponseClass<T> type) throws Exception {
        if (useTcp) {
            return postTcp(requestParams, type);
        }
        return postHttp(lifecycleOwner, requestParams, type);
    }

    private static <T> T postHttp(IRequestApi requestParams, ResponseClass<T> type) {
        return ((PostRequest) IMEasyHttp.post(ApplicationLifecycle.getInstance())
                .api(requestParams)).execute(type);
    }

    private static <T> T postHttp(LifecycleOwner lifecycleOwner, IRequestApi requestParams, ResponseClass<T> type) {
        return ((PostRequest) IMEasyHttp.post(lifecycleOwner)
                .api(requestParams)).execute(type);
    }

    private static <T> T getHttp(LifecycleOwner lifecycleOwner, IRequestApi requestParams, ResponseClass<T> type) {
        return ((GetRequest) IMEasyHttp.get(lifecycleOwner)
                .api(requestParams)).execute(type);
    }

    /**
     * Same as get above, except that the HTTP path uses the given lifecycleOwner instead of the
     * application lifecycle.
     */
    public static <T> T get(LifecycleOwner lifecycleOwner, IRequestApi requestParams, ResponseClass<T> type) throws Exception {
        if (useTcp) {
            return getTcp(requestParams, type);
        }
        return getHttp(lifecycleOwner, requestParams, type);
    }

    private static <T> T postTcp(IRequestApi requestParams, ResponseClass<T> type) throws Exception {
        return postTcp(requestParams, null, type);
    }

    /**
     * This overload is public so callers can send a ByteString payload alongside the reflected
     * fields.
     */
    public static <T> T postTcp(IRequestApi requestParams, ByteString byreString, ResponseClass<T> type) throws Exception {
        RequestParams params = toRequestParams(requestParams);
        params.setByteParam(byreString);
        return TcpHttpClient.postSync(
                params,
                (TypeToken<T>) TypeToken.get(((ParameterizedType) type.getClass()
                        .getGenericSuperclass()).getActualTypeArguments()[0]),
                false);
    }


    /**
     * 把参数添加到 Header 中
     */
    private static void addHttpHeaders(Map<String, String> headers, String name, Object value) {
        // A Map value is spread into the headers under its own keys and the field name is ignored,
        // e.g. {a=1, b=null} adds only a: "1". Any other value is stored under name as its
        // String.valueOf text.
        if (value instanceof Map) {
            Map<Object, Object> valueMap = (Map) value;
            for (Object key : valueMap.keySet()) {
                if (key == null || valueMap.get(key) == null) {
                    continue;
                }
                headers.put(String.valueOf(key), String.valueOf(valueMap.get(key)));
            }
        } else {
            headers.put(name, String.valueOf(value));
        }
    }


    //把请求 API 转换成 TCP 请求参数
    private static RequestParams toRequestParams(IRequestApi requestParams) {
        // A null API object yields the freshly obtained params with no path and no fields.
        RequestParams params = RequestParams.obtain();
        if (requestParams == null) {
            return params;
        }
        params.setPath(requestParams.getApi());

        BodyType bodyType = null;
        if (requestParams instanceof IRequestType) {
            bodyType = ((IRequestType) requestParams).getBodyType();
        }

        // JSON is used only when the API object implements IRequestType and declares JSON. Every
        // other case, including no IRequestType, sends form parameters.
        params.setParaType(BodyType.JSON == bodyType ? ParamType.JSON : ParamType.FORM);
        // Fields come from the class and its hierarchy through EasyUtils; constant fields are
        // skipped so they never become parameters.
        Field[] fields = EasyUtils.getAllFields(requestParams.getClass());
        for (Field field : fields) {
            // 设置允许访问私有变量
            field.setAccessible(true);
            // 排除常量字段
            if (EasyUtils.isConstantField(field)) {
                continue;
            }

            try {
                Object object = field.get(requestParams);
                String name;

                // An @HttpRename value replaces the field name, and renamed fields skip the
                // synthetic-name checks below.
                HttpRename httpRename = field.getAnnotation(HttpRename.class);
                // 如果这个字段标注了注解，那么就重新设置最终的值
                if (httpRename != null) {
                    // 重写获取参数名
                    name = httpRename.value();
                } else {
                    name = field.getName();
                    // 检测这个字段是不是内部类持有的外部类字段
                    if (name.matches("this\\$\\d+")) {
                        // 排除内部类持有的外部类字段，不需要进行处理
                        continue;
                    }
                    // 检测这个字段是不是 Kotlin 的伴生对象
                    if ("Companion".equals(name)) {
                        continue;
                    }
                }

                // 判断这个字段是否需要忽略
                if (field.isAnnotationPresent(HttpIgnore.class)) {
                    if (field.isAnnotationPresent(HttpHeader.class)) {
                        // 从 Header 中移除
                        params.getHeaders().remove(name);
                    } else {
                        // 从 Param 中移除
                        params.getParams().remove(name);
                    }
                    continue;
                }

                // Null values are skipped, so unset fields are not sent at all.
                if (object == null) {
                    continue;
                }

                if (field.isAnnotationPresent(HttpHeader.class)) {
                    // 添加到请求头中
                    addHttpHeaders(params.getHeaders(), name, object);
                } else {
                    // 把这个参数添加到表单中
                    params.addParam(name, object);
                }
            } catch (IllegalAccessException e) {
                // The failing field is skipped and the loop continues with the remaining fields.
                e.printStackTrace();
            }
        }
        return params;
    }

}
