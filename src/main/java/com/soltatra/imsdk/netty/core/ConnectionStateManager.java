/*
 * Tracks one connection's lifecycle as atomic flags plus a reconnect counter, and blocks duplicate
 * connect, reconnect and key-exchange attempts. Each operation runs in two steps. A start* method
 * checks the flags under stateLock and either claims the operation or returns false to refuse. The
 * matching on* callback then sets or clears flags under the same lock. Because checks and sets
 * share stateLock, they cannot interleave with another thread's transition, but the getters and
 * getStateSummary read flags without it. One shared instance is obtained through getInstance.
 */
package com.soltatra.imsdk.netty.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.AppLogger;

/**
 * 连接状态管理器
 * 统一管理连接状态和操作状态，防止重复操作
 */
public class ConnectionStateManager {

    private static final String TAG = "ConnectionStateManager";
    
    // 单例实例
    private static volatile ConnectionStateManager instance;
    /**
     * Guards only the first creation in getInstance; after that, the volatile instance field lets
     * callers skip locking entirely.
     */
    private static final ReentrantLock instanceLock = new ReentrantLock();
    
    // 连接状态标志
    private final AtomicBoolean isConnected = new AtomicBoolean(false);
    private final AtomicBoolean isConnecting = new AtomicBoolean(false);
    private final AtomicBoolean isReconnecting = new AtomicBoolean(false);
    
    // 密钥交换状态
    private final AtomicBoolean isKeyExchangeInProgress = new AtomicBoolean(false);
    private final AtomicBoolean isKeyExchangeCompleted = new AtomicBoolean(false);
    
    // 重连次数管理
    private final AtomicInteger reconnectCount = new AtomicInteger(0);
    /**
     * Upper bound on how many startReconnecting claims succeed between counter resets; it starts
     * at 5 and setMaxReconnectAttempts can change it at any time.
     */
    private final AtomicInteger maxReconnectAttempts = new AtomicInteger(5);
    
    // 状态锁，确保状态变更的原子性
    private final ReentrantLock stateLock = new ReentrantLock();
    
    // 当前操作线程标识
    private volatile Thread currentOperationThread = null;
    
    /**
     * 获取单例实例
     */
    public static ConnectionStateManager getInstance() {
        // Double-checked: the unlocked null test avoids the lock once the instance exists, and the
        // second test inside the lock stops two racing threads from each building one.
        if (instance == null) {
            instanceLock.lock();
            try {
                if (instance == null) {
                    instance = new ConnectionStateManager();
                }
            } finally {
                instanceLock.unlock();
            }
        }
        return instance;
    }
    
    private ConnectionStateManager() {
        // 私有构造函数
    }
    
    /**
     * 检查是否可以开始连接
     * @return 如果可以开始连接返回true，否则返回false
     */
    public boolean startConnecting() {
        stateLock.lock();
        try {
            // Refuses while a connect is outstanding or the link is already up; isReconnecting is
            // not consulted, so a connect can be claimed during a reconnect.
            if (isConnecting.get()) {
                AppLogger.warn(TAG, "已在连接中，跳过重复连接");
                return false;
            }
            if (isConnected.get()) {
                AppLogger.warn(TAG, "已连接，无需重新连接");
                return false;
            }
            isConnecting.set(true);
            // Records the thread that claimed the operation; every success or failure callback
            // sets it back to null.
            currentOperationThread = Thread.currentThread();
            AppLogger.info(TAG, "开始连接，线程: " + currentOperationThread.getName());
            return true;
        } finally {
            stateLock.unlock();
        }
    }
    
    /**
     * 连接成功
     */
    public void onConnectSuccess() {
        stateLock.lock();
        try {
            AppLogger.info(TAG, "连接成功");
            isConnected.set(true);
            isConnecting.set(false);
            isReconnecting.set(false);
            // Restarts the reconnect budget, so the full maxReconnectAttempts are available again
            // after this success; key-exchange flags are left untouched.
            reconnectCount.set(0);
            currentOperationThread = null;
        } finally {
            stateLock.unlock();
        }
    }
    
    /**
     * 连接失败
     */
    public void onConnectFailed() {
        stateLock.lock();
        try {
            AppLogger.warn(TAG, "连接失败");
            // Only isConnecting is released, so a new startConnecting can proceed; isReconnecting
            // and reconnectCount keep their values.
            isConnected.set(false);
            isConnecting.set(false);
            currentOperationThread = null;
        } finally {
            stateLock.unlock();
        }
    }
    
    /**
     * 连接断开
     */
    public void onConnectionLost() {
        stateLock.lock();
        try {
            AppLogger.warn(TAG, "连接断开");
            isConnected.set(false);
            isConnecting.set(false);
            // Losing the link also drops key-exchange state, so startKeyExchange accepts again on
            // the next connection; isReconnecting and the reconnect counter are kept.
            isKeyExchangeInProgress.set(false);
            isKeyExchangeCompleted.set(false);
            currentOperationThread = null;
        } finally {
            stateLock.unlock();
        }
    }
    
    /**
     * 检查是否可以开始重连
     * @return 如果可以开始重连返回true，否则返回false
     */
    public boolean startReconnecting() {
        stateLock.lock();
        try {
            if (isReconnecting.get()) {
                AppLogger.warn(TAG, "已在重连中，跳过重复重连");
                return false;
            }
            // With the default max of 5 and count 0, five claims succeed, each followed by
            // onReconnectFailed, taking the count from 1 to 5. The sixth sees 5 >= 5 and is
            // refused until a success callback or resetAllStates zeroes the count. A max of 0 or
            // below refuses every reconnect.
            if (reconnectCount.get() >= maxReconnectAttempts.get()) {
                AppLogger.warn(TAG, "重连次数已达上限: " + maxReconnectAttempts.get());
                return false;
            }
            isReconnecting.set(true);
            // Counted when the attempt is claimed, not when it ends, so every claimed attempt uses
            // budget whatever its outcome.
            reconnectCount.incrementAndGet();
            currentOperationThread = Thread.currentThread();
            AppLogger.info(TAG, "开始重连，第" + reconnectCount.get() + "次，线程: " + currentOperationThread.getName());
            return true;
        } finally {
            stateLock.unlock();
        }
    }
    
    /**
     * 重连成功
     */
    public void onReconnectSuccess() {
        stateLock.lock();
        try {
            AppLogger.info(TAG, "重连成功");
            isConnected.set(true);
            isConnecting.set(false);
            isReconnecting.set(false);
            reconnectCount.set(0);
            currentOperationThread = null;
        } finally {
            stateLock.unlock();
        }
    }
    
    /**
     * 重连失败
     */
    public void onReconnectFailed() {
        stateLock.lock();
        try {
            AppLogger.warn(TAG, "重连失败");
            // isConnecting is not touched and reconnectCount is not reset here, so repeated
            // failures accumulate toward the limit.
            isConnected.set(false);
            isReconnecting.set(false);
            currentOperationThread = null;
        } finally {
            stateLock.unlock();
        }
    }
    
    /**
     * 检查是否可以开始密钥交换
     * @return 如果可以开始密钥交换返回true，否则返回false
     */
    public boolean startKeyExchange() {
        stateLock.lock();
        try {
            if (isKeyExchangeInProgress.get()) {
                AppLogger.warn(TAG, "密钥交换已在进行中，跳过重复开始");
                return false;
            }
            // Completed stays true until onKeyExchangeFailed, onConnectionLost or resetAllStates
            // clears it; neither connect-success callback does.
            if (isKeyExchangeCompleted.get()) {
                AppLogger.warn(TAG, "密钥交换已完成，无需重新开始");
                return false;
            }
            isKeyExchangeInProgress.set(true);
            currentOperationThread = Thread.currentThread();
            AppLogger.info(TAG, "开始密钥交换，线程: " + currentOperationThread.getName());
            return true;
        } finally {
            stateLock.unlock();
        }
    }
    
    /**
     * 密钥交换完成
     */
    public void onKeyExchangeCompleted() {
        stateLock.lock();
        try {
            AppLogger.info(TAG, "密钥交换完成");
            isKeyExchangeInProgress.set(false);
            isKeyExchangeCompleted.set(true);
            currentOperationThread = null;
        } finally {
            stateLock.unlock();
        }
    }
    
    /**
     * 密钥交换失败
     */
    public void onKeyExchangeFailed() {
        stateLock.lock();
        try {
            AppLogger.warn(TAG, "密钥交换失败");
            isKeyExchangeInProgress.set(false);
            // Clearing completed as well lets startKeyExchange be retried right after a failure.
            isKeyExchangeCompleted.set(false);
            currentOperationThread = null;
        } finally {
            stateLock.unlock();
        }
    }
    
    /**
     * 重置所有状态
     */
    public void resetAllStates() {
        stateLock.lock();
        try {
            AppLogger.info(TAG, "重置所有连接状态");
            isConnected.set(false);
            isConnecting.set(false);
            isReconnecting.set(false);
            isKeyExchangeInProgress.set(false);
            isKeyExchangeCompleted.set(false);
            reconnectCount.set(0);
            currentOperationThread = null;
            AppLogger.info(TAG, "所有连接状态已重置");
        } finally {
            stateLock.unlock();
        }
    }
    
    /**
     * 获取状态信息
     */
    public String getStateSummary() {
        // Reads each flag separately without stateLock, so the string can mix values from before
        // and after a concurrent transition.
        return String.format("连接状态: 已连接=%s, 连接中=%s, 重连中=%s, 密钥交换中=%s, 密钥交换完成=%s, 重连次数=%d",
            isConnected.get(), isConnecting.get(), isReconnecting.get(),
            isKeyExchangeInProgress.get(), isKeyExchangeCompleted.get(), reconnectCount.get());
    }
    
    /**
     * 获取当前状态
     */
    public boolean isConnected() { return isConnected.get(); }
    public boolean isConnecting() { return isConnecting.get(); }
    public boolean isReconnecting() { return isReconnecting.get(); }
    public boolean isKeyExchangeInProgress() { return isKeyExchangeInProgress.get(); }
    public boolean isKeyExchangeCompleted() { return isKeyExchangeCompleted.get(); }
    public int getReconnectCount() { return reconnectCount.get(); }
    public Thread getCurrentOperationThread() { return currentOperationThread; }
    
    /**
     * 设置最大重连次数
     */
    public void setMaxReconnectAttempts(int maxAttempts) {
        // Takes effect on the next startReconnecting check; no lower bound is applied and the
        // current count is not reset.
        maxReconnectAttempts.set(maxAttempts);
    }
}
