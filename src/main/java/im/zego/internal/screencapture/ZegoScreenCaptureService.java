/*
 * Bound service that keeps screen capture in the foreground for as long as it is bound. onBind
 * builds a notification, creating its channel on Android O and later, and calls startForeground
 * before returning a local binder. onUnbind leaves the foreground state and removes that
 * notification. The binder hands the service instance back to callers in the same process.
 */
package im.zego.internal.screencapture;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ZegoScreenCaptureService extends Service {


    public class ZegoScreenCaptureLocalBinder extends Binder {
        public ZegoScreenCaptureService getService() {
            return ZegoScreenCaptureService.this;
        }

        /**
         * The private constructor means only this service's onBind creates binders.
         */
        private ZegoScreenCaptureLocalBinder() {
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        stopForeground(true);
        return super.onUnbind(intent);
    }


    private void createNotificationChannel() {
        Notification.Builder builder = new Notification.Builder(getApplicationContext());

        final int NOTIFICATION_ID = 110;

        // From Android O a notification must name a registered channel, so the same id set on the
        // builder here is registered with the notification manager in the next block.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String CHANNEL_ID = "notification_id";
            builder.setChannelId(CHANNEL_ID);
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String CHANNEL_ID = "notification_id";
            String CHANNEL_NAME = "notification_name";
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Notification notification = builder.build();
        notification.defaults = Notification.DEFAULT_SOUND;
        // startForeground needs a non-zero id; this fixed id is the one stopForeground later
        // clears.
        startForeground(NOTIFICATION_ID, notification);
    }

    @Override
    public IBinder onBind(Intent intent) {
        createNotificationChannel();
        return new ZegoScreenCaptureLocalBinder();
    }

}
