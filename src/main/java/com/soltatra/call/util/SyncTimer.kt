/*
 * Posts the Runnable passed to set onto the main thread every 2000 ms, first after 1000 ms, using
 * a Timer started from a coroutine in init. set must come before init.
 */
package com.soltatra.call.util

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

object SyncTimer {

    private lateinit var userRunnable: Runnable

    fun init() {
        val handler = Handler(Looper.getMainLooper())
        GlobalScope.launch {
            // 未调用 set() 时在此处立即抛出异常
            userRunnable
            val timer = Timer()
            val timerTask = object : TimerTask() {
                override fun run() {
                    // userRunnable is read on each tick, so a later call to set swaps the task.
                    handler.post(updateUi())
                }
            }
            // 延时多少毫秒后开始执行事件 执行间隔设置
            timer.schedule(timerTask, 1000, 2000)
        }
    }

    fun set(runnable: Runnable) {
        userRunnable = runnable
    }

    /**
     *  更新UI
     */
    private fun updateUi(): Runnable {
        return userRunnable
    }
}
