/*
 * A foreground service that keeps the process alive during a call by showing an ongoing
 * notification. The start and stop helpers first ask ServiceUtils whether the service is already
 * running, so repeated calls do nothing. On Android O and later it is started with
 * startForegroundService, and the platform then requires startForeground soon after, which
 * onCreate does with a notification built using an icon from CallAbilityCallbacks. Removing the
 * task from recents stops it, and START_NOT_STICKY keeps the system from recreating it after the
 * process is killed.
 */
package com.soltatra.call.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.StringUtils
import com.soltatra.call.R
import unnamed.CallAbilityCallbacks

class CallKeepLiveService : Service() {

    companion object {
        /**
         * Passing this fixed id to startForeground means a new start replaces the same
         * notification instead of adding another.
         */
        private const val NOTIFICATION_ID = 6001
        /**
         * Appending the fully qualified class name keeps this channel id apart from other channels
         * in the app.
         */
        private val CHANNEL_ID = "com.lzf.livekit.service." + CallKeepLiveService::class.java.name
        private val CHANNEL_NAME = "CallKeepLiveService" // 表示哪个类负责该通知
        private val CHANNEL_DESCRIPTION = "Keep call alive"


        fun start(context: Context) {
            // Skipping when already running avoids a second startForegroundService, which would
            // again oblige the service to call startForeground.
            if (ServiceUtils.isServiceRunning(CallKeepLiveService::class.java.name)) return
            val intent = Intent(context, CallKeepLiveService::class.java)
            // From O on, a plain startService from the background can be refused, so the
            // foreground variant is used there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }

        fun stop(context: Context) {
            if (!ServiceUtils.isServiceRunning(CallKeepLiveService::class.java.name)) return
            context.stopService(Intent(context, CallKeepLiveService::class.java))
        }
    }


    override fun onBind(intent: Intent): IBinder? {
        throw UnsupportedOperationException("Not yet implemented")
    }


    override fun onCreate() {
        super.onCreate()
        startForeground(
            //以startForegroundService方式启动后调用进入前台模式
            NOTIFICATION_ID,
            createForegroundNotification(CallAbilityCallbacks.get().getNotificationIcon())
        )
    }

    /**
     * 在某些情况下系统不会调用 onDestroy() 方法，如当用户选择从“最近任务”列表中滑动移除应用时。
     * 为了必须的执行一些清理工作，应用可以实现 onTaskRemoved() 方法。
     * 在用户选择关闭应用时，系统会调用此方法。
     * 用户每次通过关闭应用而从“最近任务”列表中移除应用时都会调用此方法，无论用户是关闭了整个任务还是此应用的单个任务。
     * */
    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        // Stops the service when the user swipes the app away, so the call notification does not
        // outlive the task.
        stopSelf()
    }


    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        /**
         * Service.START_NOT_STICKY表示如果服务进程被杀告，则它不会重新创建服务，直到将来有明确调用startService()才会被创建。。
         * Service.START_STICKY 表示如果在执行完onStartCommand后服务被异常kill掉，系统会自动重启该服务(会将Intent值置为null重传进来)。
         * Service.START_REDELIVER_INTENT 表示像Service.START_STICKY一样，并且系统还会将上次未完成的Intent重传给它。
         * */

        return START_NOT_STICKY
    }


    private fun createForegroundNotification(iconResId: Int): Notification {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
        // Notification channels exist only from O on; creating one with an existing id does not
        // change its importance or vibration, so edits to these settings only apply to new
        // installs or a new id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW
            )

            channel.description = CHANNEL_DESCRIPTION
            // Standard pattern format of alternating off and on milliseconds: start at once,
            // vibrate 1000, pause 500, vibrate 1000.
            channel.vibrationPattern = longArrayOf(0L, 1000L, 500L, 1000L)
            channel.enableVibration(true)
            notificationManager?.createNotificationChannel(channel)
        }
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
        builder.setSmallIcon(iconResId)
        // The title comes from a string resource, so it follows the device language.
        builder.setContentTitle(StringUtils.getString(R.string.call_tips_on_calling))
        return builder.build()
    }

}
