/*
 * Supplies the TCP client with its runtime parameters and messages. Heartbeat, resend and
 * reconnect settings are read from ImManager's SDK settings on each call, and incoming messages go
 * to MessageDispatcher. Heartbeat and auth messages are built fresh each time with a new id.
 * Network availability is checked through ConnectivityManager. Connect timeout and reconnect
 * interval are fixed at 0 rather than read from settings.
 */
package com.soltatra.imsdk.netty.im.listener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.soltatra.imsdk.netty.core.listener.OnEventListener;
import com.soltatra.imsdk.proto.message.IMAuthMessage;
import com.soltatra.imsdk.proto.message.IMMessage;
import com.soltatra.imsdk.proto.message.IMPingMessage;

import java.util.UUID;

import unnamed.DeviceUtils;
import unnamed.ImManager;
import unnamed.MessageDispatcher;

/**
 *   @desc : 回调接口的实现
 */
public class ImEventListener implements OnEventListener {
    @Override
    public int getConnectTimeout() {
        return 0;
    }

    private String getMsgId(){
        // A random UUID in lower case with its four hyphens removed gives 32 hex characters, e.g.
        // 1b4e28ba-2fa1-11d2-883f-0016d3cca427 becomes 1b4e28ba2fa111d2883f0016d3cca427.
        String uuid = UUID.randomUUID().toString().toLowerCase();
        return uuid.replace("-","");
    }

    @Override
    public int getHeartbeatInterval() {
        return ImManager.getInstance().getSdkSettings().getHeartbeatInterval();
    }

    @Override
    public boolean isPeriodReconnect() {
        return  ImManager.getInstance().getSdkSettings().isPeriodReconnect();
    }

    @Override
    public int getReconnectInterval() {
        return 0;
    }

    @Override
    public void dispatchMsg(IMMessage message) {
        MessageDispatcher.getInstance().dispatch(message);
    }

    @SuppressLint("MissingPermission")
    public boolean networkIsAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ImManager.getInstance().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // On API 23 and later the active network must be validated by the system, not merely
        // connected. When no capabilities come back, or on older versions, the legacy NetworkInfo
        // check below decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities capabilities = connectivityManager.
                    getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (capabilities != null) {
                return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            }
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected()
                && networkInfo.getState() == NetworkInfo.State.CONNECTED;
    }

    @Override
    public int connectionUnavailableLostHeartbeatCount() {
        return ImManager.getInstance().getSdkSettings().getLostHeartbeatCount();
    }

    @Override
    public IMPingMessage getHeartbeatMessage() {
        // A null user id becomes an empty string, since generated protobuf setters reject null.
        IMPingMessage pingMessage = IMPingMessage
                .newBuilder()
                .setMsgId(getMsgId())
                .setUserId(ImManager.getInstance().getSdkSettings().getUserId() == null ? "" : ImManager.getInstance().getSdkSettings().getUserId())
                .build();
        return pingMessage;
    }

    @Override
    public int getResendInterval() {
        return ImManager.getInstance().getSdkSettings().getResendInterval();
    }

    @Override
    public int getResendCount() {
        return ImManager.getInstance().getSdkSettings().getResendCount();
    }

    @Override
    public int getReconnectCount() {
        return ImManager.getInstance().getSdkSettings().getReconnectCount();
    }

    @Override
    public boolean isNetworkAvailable() {
        return networkIsAvailable();
    }

    @Override
    public IMAuthMessage getAuthMessage() {
        // An empty or null token means no auth message can be built, so null is returned to the
        // caller.
        if (TextUtils.isEmpty(ImManager.getInstance().getSdkSettings().getToken())){
            return null;
        }

         Context context = ImManager.getInstance().getContext();
        String deviceId;
        if(context==null){
            deviceId="";
        }else{
            deviceId= DeviceUtils.getDeviceId(ImManager.getInstance().getContext());
        }
        // Covers a null or empty id from DeviceUtils, so the builder always gets a non-null
        // string.
        if(TextUtils.isEmpty(deviceId)){
            deviceId="";
        }
        // Version is the app version name and code joined by a space, e.g. 2.3.1 and 45 give
        // "2.3.1 45". Platform is fixed to ANDROID and the app key is sent as the org name.
        IMAuthMessage authMessage = IMAuthMessage
                .newBuilder()
                .setMsgId(getMsgId())
                .setUserId(ImManager.getInstance().getSdkSettings().getUserId() == null ? "" : ImManager.getInstance().getSdkSettings().getUserId())
                .setToken(ImManager.getInstance().getSdkSettings().getToken() == null ? "" : ImManager.getInstance().getSdkSettings().getToken())
                .setPlatform("ANDROID")
                .setOrgName(ImManager.getInstance().getSdkSettings().getAppKey() == null ? "" : ImManager.getInstance().getSdkSettings().getAppKey())
                .setDeviceUuid(deviceId)
                .setVersionNumber(AppUtils.getAppVersionName() + " "+ AppUtils.getAppVersionCode())
                .build();
        return authMessage;
    }


}
