package com.soltatra.call.util.interval

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

/**
 * A ticker on the main thread: after [initialDelay] it ticks every [period], handing each
 * subscriber the count of periods gone by (0 at the first tick, then 1, 2, ...). [stop] ends it and hands the finish
 * listeners the last count; [life] stops it when the owner is destroyed. A stopped ticker can be
 * started again from zero.
 */
class Interval(
    private val period: Long,
    private val unit: TimeUnit,
    private val initialDelay: Long = 0
) {
    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = mutableListOf<(Interval, Long) -> Unit>()
    private val finishers = mutableListOf<(Interval, Long) -> Unit>()
    private var running = false

    /** The count the next tick hands on. */
    var count: Long = 0
        private set

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            subscribers.toList().forEach { it.invoke(this@Interval, count) }
            count++
            if (running) handler.postDelayed(this, unit.toMillis(period))
        }
    }

    fun subscribe(block: (Interval, Long) -> Unit): Interval {
        subscribers.add(block)
        return this
    }

    fun finish(block: (Interval, Long) -> Unit): Interval {
        finishers.add(block)
        return this
    }

    fun life(owner: LifecycleOwner): Interval {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) stop()
        })
        return this
    }

    fun start(): Interval {
        if (running) return this
        running = true
        count = 0
        handler.postDelayed(tick, unit.toMillis(initialDelay))
        return this
    }

    fun stop() {
        if (!running) return
        running = false
        handler.removeCallbacks(tick)
        finishers.toList().forEach { it.invoke(this, count) }
    }
}
