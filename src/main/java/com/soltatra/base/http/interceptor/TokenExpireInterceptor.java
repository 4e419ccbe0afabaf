/*
 * Inspects each response's JSON body for the token-failure or logout code. The first such hit
 * clears the token header on the shared config and shows a sign-out popup on the UI thread.
 * Confirming the popup restarts the app. The mNotified flag, claimed under a lock and reset only
 * on confirm, keeps concurrent failing requests from stacking popups. The response is always
 * returned unchanged.
 */
package com.soltatra.base.http.interceptor;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lxj.xpopup.XPopup;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.view.OffLineTipsPopup;
import com.soltatra.imsdk.http.easyhttp.IMEasyConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import unnamed.AppRestarter;

/**
 * Watches every answer for an invalid token (401) or a logout elsewhere (410): the token is dropped
 * from later requests and the user is told, once, with the server's message, then signed out.
 */
public class TokenExpireInterceptor implements Interceptor {

    private volatile boolean mNotified;

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        int code;
        String message;
        try {
            // peekBody copies up to 1 MiB without consuming the body, so later readers still see
            // it.
            JsonObject body = JsonParser.parseString(response.peekBody(1 << 20).string()).getAsJsonObject();
            code = body.get("code").getAsInt();
            message = body.has("message") && !body.get("message").isJsonNull() ? body.get("message").getAsString() : "";
        } catch (RuntimeException notAnEnvelope) {
            return response;
        }
        // claimNotice is evaluated only for those two codes, so ordinary responses never set the
        // flag.
        if ((code == HttpData.tokenFailure || code == HttpData.logout) && claimNotice()) {
            IMEasyConfig config = IMEasyConfig.peekInstance();
            if (config != null) {
                config.addHeader("token", null);
            }
            // The interceptor runs on an OkHttp thread, and popups need the UI thread.
            ThreadUtils.runOnUiThread(() -> showSignedOut(message));
        }
        return response;
    }

    /**
     * Synchronized test-and-set: only one of several concurrent failing requests gets true.
     */
    private synchronized boolean claimNotice() {
        if (mNotified) {
            return false;
        }
        mNotified = true;
        return true;
    }

    private void showSignedOut(String message) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            // With no activity on screen there is nothing to show a popup on, so the app restarts
            // directly.
            AppRestarter.getInstance().getHandler().restart();
            return;
        }
        OffLineTipsPopup popup = new OffLineTipsPopup(activity, message);
        popup.setOnConfirmClickListener(() -> {
            // The flag is cleared before restarting, so a later token failure can notify again.
            mNotified = false;
            AppRestarter.getInstance().getHandler().restart(activity);
        });
        // Touches outside and the back key do not dismiss the popup, leaving the confirm button to
        // close it.
        new XPopup.Builder(activity).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(popup).show();
    }
}
