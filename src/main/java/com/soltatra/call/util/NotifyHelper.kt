/*
 * Drives an incoming-call alert: a looping vibration, plus the default ringtone on loop when the
 * ringer mode is normal. All MediaPlayer work is posted to one background HandlerThread, which is
 * created on the first ring, so the shared player is touched only from that thread and in posting
 * order. stopNotify always cancels the vibration, but it reaches the player only once a ring has
 * created the handler.
 */
package com.soltatra.call.util

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import com.blankj.utilcode.util.Utils
import unnamed.AudioRouteUtils
import com.blankj.utilcode.util.VibrateUtils

@SuppressLint("MissingPermission")
object NotifyHelper {

    /**
     * One player is reused for every ring, so startRing must clear its listeners and reset it
     * before giving it a new data source.
     */
    private val mMediaPlayer = MediaPlayer()

    /**
     * This stays null until the first startRing, and stop uses the null to skip the player.
     */
    private var mHandler: Handler? = null

    fun startNotify() {
        // The pattern waits 0 ms, vibrates 400 ms, pauses 200 ms and vibrates 400 ms. Repeat index
        // 0 loops it from the start until VibrateUtils.cancel runs in stop, even in silent or
        // vibrate mode.
        VibrateUtils.vibrate(longArrayOf(0L, 400, 200, 400), 0)
        if (isPhoneCanRing()) {
            val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            // A duration of 0 sets no auto-stop, so the ring loops until stopNotify.
            startRing(uri, 0)
        }
    }

    // 开始响铃
    private fun startRing(uri: Uri?, duration: Long, needTryDefault: Boolean = true) {
        // The handler is created before the null-uri return, so stop can still post afterwards.
        preHandler()
        if (uri == null) return
        //切换音频输出到听筒
        AudioRouteUtils.setSpeakerphoneOn(Utils.getApp().applicationContext, false)
        // Stop, clear and reset return the player to idle, which setDataSource needs when the
        // player is reused.
        mHandler!!.post {
            if (mMediaPlayer.isPlaying) {
                mMediaPlayer.stop()
            }
            mMediaPlayer.setOnPreparedListener(null)
            mMediaPlayer.setOnCompletionListener(null)
            mMediaPlayer.reset()

            // 媒体类型为音乐，使用用途为来电铃声
            val attributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .build()
            mMediaPlayer.setAudioAttributes(attributes)
            try {
                mMediaPlayer.setDataSource(
                    Utils.getApp().applicationContext,
                    uri
                )
                mMediaPlayer.isLooping = true
                // Sound starts only when the async prepare finishes, and stop clears this listener
                // so a pending prepare cannot start playback.
                mMediaPlayer.setOnPreparedListener { it.start() }
                mMediaPlayer.prepareAsync()
            } catch (e: Exception) {
                e.printStackTrace()
                if (needTryDefault) {
                    // The retry passes needTryDefault as false, so the fallback uri is tried once
                    // and cannot recurse again.
                    startRing(RingtoneManager.getValidRingtoneUri(Utils.getApp().applicationContext), 0, false)
                }
            }
        }
        if (duration > 0) {
            // This is posted after the setup task on the same thread. For example, a duration of
            // 30000 stops sound and vibration about 30 s later.
            mHandler!!.postDelayed({
                stop()
            }, duration)
        }
    }

    fun stopNotify() {
        stop()
    }

    private fun stop() {
        VibrateUtils.cancel()
        val handler = mHandler ?: return
        handler.post {
            mMediaPlayer.setOnPreparedListener(null)
            if (mMediaPlayer.isPlaying) {
                mMediaPlayer.stop()
            }
        }
    }

    private fun preHandler() {
        if (mHandler != null) return
        val initThread = HandlerThread("Handler-MediaPlayer")
        initThread.start()
        mHandler = Handler(initThread.looper)
    }

    /**
     * @return 手机是否可以响铃
     */
    private fun isPhoneCanRing(): Boolean {
        return try {
            val audioManager =
                Utils.getApp().applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Vibrate and silent modes return false, so only the vibration runs. Any failure to
            // reach the service also counts as unable to ring.
            audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL
        } catch (e: Exception) {
            false
        }
    }
}
