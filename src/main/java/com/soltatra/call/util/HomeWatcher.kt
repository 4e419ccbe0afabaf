/*
 * Tells a listener when the user presses Home or opens recent apps. It registers a receiver for
 * ACTION_CLOSE_SYSTEM_DIALOGS and maps the broadcast's "reason" extra to one of two callbacks.
 * startWatch and stopWatch must be paired, and mIsRegisted prevents registering or unregistering
 * twice.
 */
package com.soltatra.call.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/**
 * 系统按键广播监听
 */
class HomeWatcher(
    private val mContext: Context,
    private val mListener: OnHomePressedListener?
) {
    /**
     * Changed only after the register or unregister call succeeds, so a failed attempt leaves the
     * flag as it was and can be retried.
     */
    private var mIsRegisted = false
    private val mFilter: IntentFilter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
    private val mReceiver: InnerReceiver = InnerReceiver()
    /**
     * Reasons matching neither set, or a missing reason (contains(null) is false), trigger no
     * callback.
     */
    private val homeKeyReasons = setOf("homekey", "home", "assist")
    private val recentAppsReasons = setOf("recentapps", "recent", "fs_gesture")

    fun stopWatch() {
        if (mIsRegisted) {
            try {
                mContext.unregisterReceiver(mReceiver)
                mIsRegisted = false
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    fun startWatch() {
        if (!mIsRegisted) {
            try {
                // On API 26 and above, the overload with flags marks the receiver as not exported.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mContext.registerReceiver(mReceiver, mFilter, Context.RECEIVER_NOT_EXPORTED)
                } else {
                    mContext.registerReceiver(mReceiver, mFilter)
                }
                mIsRegisted = true
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    inner class InnerReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == null || action != Intent.ACTION_CLOSE_SYSTEM_DIALOGS) return
            val reason = intent.getStringExtra("reason")
            // With a null listener the receiver still registers and receives broadcasts but calls
            // nothing.
            if (mListener != null) {
                if (homeKeyReasons.contains(reason)) {
                    mListener.onHomePressed()
                } else if (recentAppsReasons.contains(reason)) {
                    mListener.onRecentAppsPressed()
                }
            }
        }
    }

    interface OnHomePressedListener {
        fun onHomePressed()

        fun onRecentAppsPressed()
    }

}
