/*
 * Firebase Cloud Messaging service whose one effect beyond the base class is forwarding each
 * non-empty refreshed registration token to PushManager, which reports it to the backend under the
 * FCM push type.
 */
package com.soltatra.im.push;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class GoogleMessageService extends FirebaseMessagingService {
    private static final String TAG = "GoogleMessageService";

    @Override
    public void onNewToken(@NonNull String token) {
        new StringBuilder().append("onNewToken ").append(token);
        // Empty tokens are skipped. PushManager also drops the token when no user is logged in, so
        // nothing is cached or sent in that case.
        if (!TextUtils.isEmpty(token)) {
            PushManager.getInstance().sendTokenToServer(token, PushManager.TYPE_FCM);
        }
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        super.onMessageReceived(message);
        message.getData().toString();
        // data-only messages carry no notification
        if (message.getNotification() != null) {
            message.getNotification().toString();
        }
    }
}
