/*
 * Keeps one shared record of whether a reconnect is running, so that separate triggers cannot
 * reconnect at the same time. A caller asks tryStartReconnect for permission, does the work, and
 * then reports onReconnectSuccess or onReconnectFailed. The flag, attempt count, owning thread and
 * start time belong to the instance from getInstance, and the locked methods change them under one
 * ReentrantLock. If a start is never reported and runs past the timeout, the next caller takes
 * over.
 */
package com.soltatra.imsdk.netty.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.AppLogger;

/**
 * 统一重连管理器
 * 用于防止多个重连机制同时触发，统一管理重连状态
 */
public class ReconnectManager {
    private static final String TAG = "ReconnectManager";

    // 重连状态标识
    private final AtomicBoolean isReconnecting = new AtomicBoolean(false);

    // 重连次数统计
    private final AtomicInteger reconnectCount = new AtomicInteger(0);

    // 重连锁
    private final ReentrantLock reconnectLock = new ReentrantLock();

    // 当前重连线程
    private volatile Thread currentReconnectThread = null;

    // 重连开始时间
    private volatile long reconnectStartTime = 0;

    // 默认重连超时时间（2分钟）
    private static final long DEFAULT_RECONNECT_TIMEOUT = 120000L;

    // 重连超时时间（可配置）
    private volatile long reconnectTimeout = DEFAULT_RECONNECT_TIMEOUT;

    /**
     * 检查是否正在重连（外部调用，不获取锁）
     */
    public boolean isReconnecting() {
        // This read takes no lock, so the answer can change as soon as it returns; only
        // tryStartReconnect checks and claims in one step.
        return isReconnecting.get();
    }

    /**
     * 检查重连是否超时
     */
    private boolean isReconnectTimeout() {
        // A zero start time means nothing has been recorded since construction or since the last
        // forced reset.
        if (reconnectStartTime <= 0) {
            return false;
        }

        long currentTime = System.currentTimeMillis();
        // Example: with the default 120000 ms, an attempt begun at 1,000,000 ms counts as timed
        // out from 1,120,001 ms on.
        return (currentTime - reconnectStartTime) > reconnectTimeout;
    }

    /**
     * 强制重置重连状态（用于超时恢复）
     */
    private void forceResetReconnectState() {
        // Runs only from tryStartReconnect while the lock is held, and logs the old state before
        // clearing it; unlike the success and reset paths, it also zeroes the start time.
        AppLogger.warn(TAG, "强制重置重连状态，原状态: " + getReconnectStateSummary());
        isReconnecting.set(false);
        reconnectCount.set(0);
        currentReconnectThread = null;
        reconnectStartTime = 0;
    }

    /**
     * 开始重连（带锁）
     * 如果已经在重连中，则返回false
     * 如果重连已超时，则强制重置状态并开始新的重连
     */
    public boolean tryStartReconnect() {
        // 尝试获取锁，如果锁被占用则跳过重连
        if (!reconnectLock.tryLock()) {
            // tryLock does not wait, so a caller that finds another thread inside any locked
            // method here gives up at once instead of queueing.
            AppLogger.warn(TAG, "重连锁被占用，跳过重连，当前重连线程: " +
                    (currentReconnectThread != null ? currentReconnectThread.getName() : "null"));
            return false;
        }

        try {
            // 检查是否已经在重连
            if (isReconnecting.get()) {
                // 检查是否超时
                if (isReconnectTimeout()) {
                    AppLogger.warn(TAG, "检测到重连超时，强制重置重连状态");
                    // The stale attempt is overridden: the count drops to 0 and the code below
                    // raises it to 1.
                    forceResetReconnectState();
                } else {
                    AppLogger.warn(TAG, "已在重连中，跳过重复重连");
                    return false;
                }
            }

            // The attempt is claimed before the lock is released, so a second caller sees the flag
            // set; after two failed attempts the count makes this the third.
            isReconnecting.set(true);
            reconnectCount.incrementAndGet();
            currentReconnectThread = Thread.currentThread();
            reconnectStartTime = System.currentTimeMillis();

            AppLogger.i(TAG, "开始重连，第" + reconnectCount.get() + "次，线程: " + currentReconnectThread.getName());
            return true;
        } finally {
            reconnectLock.unlock();
        }
    }

    /**
     * 重连成功（带锁）
     */
    public void onReconnectSuccess() {
        reconnectLock.lock();
        try {
            AppLogger.i(TAG, "重连成功，重置重连状态");
            // The count is cleared so the next outage starts again from attempt 1; the kept start
            // time means the summary's duration keeps growing from the last start.
            isReconnecting.set(false);
            reconnectCount.set(0);
            currentReconnectThread = null;
            // 不重置重连开始时间
        } finally {
            reconnectLock.unlock();
        }
    }

    /**
     * 重连失败（带锁）
     */
    public void onReconnectFailed() {
        reconnectLock.lock();
        try {
            AppLogger.warn(TAG, "重连失败，当前重连次数: " + reconnectCount.get());
            // The flag is cleared, so the next tryStartReconnect goes ahead without waiting for
            // the timeout; the count keeps rising across failures.
            isReconnecting.set(false);
            currentReconnectThread = null;
            // 不重置重连次数和时间，保持统计
        } finally {
            reconnectLock.unlock();
        }
    }

    /**
     * 获取重连次数
     */
    public int getReconnectCount() {
        return reconnectCount.get();
    }

    /**
     * 设置重连超时时间
     * @param timeout 超时时间（毫秒）
     */
    public void setReconnectTimeout(long timeout) {
        // 确保超时时间在合理范围内（30秒到10分钟）
        if (timeout < 30000) timeout = 30000;
        // The value is clamped to 30000–600000 ms: 10000 becomes 30000 and 900000 becomes 600000.
        if (timeout > 600000) timeout = 600000;

        this.reconnectTimeout = timeout;
        AppLogger.i(TAG, "重连超时时间设置为: " + timeout + "ms");
    }

    /**
     * 获取重连超时时间
     */
    public long getReconnectTimeout() {
        return reconnectTimeout;
    }

    /**
     * 单例模式
     */
    private static volatile ReconnectManager instance;
    private static final ReentrantLock instanceLock = new ReentrantLock();

    /**
     * 获取重连状态摘要信息
     */
    public String getReconnectStateSummary() {
        // Reads without the lock, so the fields can come from different moments; the duration is 0
        // only when no start time is held.
        return String.format("重连中=%s, 重连次数=%d, 当前线程=%s, 重连时长=%dms",
                isReconnecting.get(), reconnectCount.get(),
                currentReconnectThread != null ? currentReconnectThread.getName() : "null",
                reconnectStartTime > 0 ? System.currentTimeMillis() - reconnectStartTime : 0);
    }

    /**
     * 重置重连状态
     */
    public void resetReconnectState() {
        reconnectLock.lock();
        try {
            AppLogger.i(TAG, "重置重连状态");
            // As on success, the flag, count and thread are cleared but the start time is kept.
            isReconnecting.set(false);
            reconnectCount.set(0);
            currentReconnectThread = null;
        } finally {
            reconnectLock.unlock();
        }
    }

    /**
     * 获取当前重连线程
     */
    public Thread getCurrentReconnectThread() {
        return currentReconnectThread;
    }

    public static ReconnectManager getInstance() {
        // Double-checked creation: the volatile field makes the fully built instance visible to
        // threads that skip the lock.
        if (instance == null) {
            instanceLock.lock();
            try {
                if (instance == null) {
                    instance = new ReconnectManager();
                }
            } finally {
                instanceLock.unlock();
            }
        }
        return instance;
    }

    private ReconnectManager() {
        // 私有构造函数，防止外部实例化
    }
}
