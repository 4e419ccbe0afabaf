/*
 * Singleton that registers this device's push token with the backend and later removes it. When
 * the FCM flag is on, initPush asks Firebase for the current token asynchronously and passes it to
 * sendTokenToServer, which the messaging service also calls on token refresh. sendTokenToServer
 * requires a logged-in user: it caches the token and type in AppSettings and posts a report-device
 * request. deletePushToken later reads that cached pair to build the matching delete request.
 */
package com.soltatra.im.push;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.soltatra.base.http.HttpData;
import com.soltatra.im.push.api.DeleteDeviceApi;
import com.soltatra.im.push.api.ReportDeviceApi;

import unnamed.AppFlags;
import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;

public class PushManager {

    private static final String TAG = "PushManager";
    /**
     * Sent as the pushServer value and cached as the push type; deletePushToken reuses whatever
     * type was cached.
     */
    public static final String TYPE_FCM = "fcm";

    public void sendTokenToServer(String token, String type) {
        // Without login info there is no user UID, so the token is neither cached nor reported and
        // a later call must supply it again.
        if (AppSettings.getInstance().getLoginInfo() == null) {
            return;
        }
        String userUID = AppSettings.getInstance().getLoginInfo().getUserUID();
        // The token and type are cached before the request and whatever its outcome, so
        // deletePushToken finds the pair even if reporting failed.
        AppSettings.getInstance().setPushToken(token);
        AppSettings.getInstance().setPushType(type);
        ReportDeviceApi api = new ReportDeviceApi()
                .setOsType("0").setPushServer(type).setPushToken(token).setUserUid(userUID);
        // The result is only logged; a failure is not retried.
        HttpExecutor.request(api, new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                LogUtils.dTag(TAG, "onSucceed: ------>" + result);
            }

            @Override
            public void onFail(Exception e) {
                LogUtils.dTag(TAG, "onFail: ------>" + e.toString());
            }
        });
    }

    public void initPush(Context context) {
        if (AppFlags.useFcm) {
            initGooglePush();
        }
    }

    private PushManager() {
    }

    /**
     * Uses the UID passed in rather than reading login info, so it does not depend on the current
     * login state.
     */
    public void deletePushToken(String userUid) {
        String pushToken = AppSettings.getInstance().getPushToken();
        String pushType = AppSettings.getInstance().getPushType();
        // Does nothing unless sendTokenToServer cached both a token and a type. The cached values
        // are not cleared here.
        if (TextUtils.isEmpty(pushToken) || TextUtils.isEmpty(pushType)) {
            return;
        }
        DeleteDeviceApi api = new DeleteDeviceApi().setOsType("0")
                .setPushToken(pushToken)
                .setPushServer(pushType)
                .setUserUid(userUid);
        HttpExecutor.request(api, new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {

            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    private void initGooglePush() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                // A failed token fetch is abandoned and nothing is reported.
                if (!task.isSuccessful()) {
                    task.getException();
                    return;
                }
                // Get new FCM registration token
                String token = task.getResult();
                if (!TextUtils.isEmpty(token)) {
                    sendTokenToServer(token, TYPE_FCM);
                }
            }
        });
    }

    /**
     * Holder idiom: INSTANCE is created when InstanceHolder is first initialized, and JVM class
     * initialization makes that creation thread-safe.
     */
    public static PushManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static class InstanceHolder {
        public static PushManager INSTANCE = new PushManager();

        private InstanceHolder() {
        }
    }
}
