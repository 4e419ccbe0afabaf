/*
 * Chooses the delay before the next heartbeat: either the configured fixed interval or a uniformly
 * random value between configured bounds. It reads current SDK settings from ImManager on every
 * call, so setting changes apply to the next call. When generating, invalid bounds are repaired
 * with NettyConfig defaults, while validateDynamicHeartbeatConfig only reports them. One lazily
 * created shared instance holds the Random used for all draws.
 */
package com.soltatra.imsdk.netty.core;

import java.util.Random;

import unnamed.AppLogger;
import unnamed.ImManager;

/**
 * 动态心跳管理器：负责动态心跳间隔的生成和配置校验
 */
public class DynamicHeartbeatManager {

    private static final String TAG = "DynamicHeartbeatManager";

    private static volatile DynamicHeartbeatManager instance;
    private final Random random = new Random();

    /**
     * 获取单例实例
     */
    public static DynamicHeartbeatManager getInstance() {
        // Double-checked creation under the class monitor; volatile makes the constructed instance
        // visible to threads that skip the lock.
        if (instance == null) {
            synchronized (DynamicHeartbeatManager.class) {
                if (instance == null) {
                    instance = new DynamicHeartbeatManager();
                }
            }
        }
        return instance;
    }

    private DynamicHeartbeatManager() {
        // 私有构造函数
    }

    /**
     * 获取最大心跳间隔（从 SdkSettings 中获取）
     *
     * @return 最大心跳间隔（毫秒）
     */
    public int getMaxInterval() {
        return ImManager.getInstance().getSdkSettings().getMaxHeartbeatInterval();
    }

    /**
     * 获取最小心跳间隔（从 SdkSettings 中获取）
     *
     * @return 最小心跳间隔（毫秒）
     */
    public int getMinInterval() {
        return ImManager.getInstance().getSdkSettings().getMinHeartbeatInterval();
    }

    /**
     * 生成下一次心跳间隔（随机值）
     * 根据 SdkSettings 中的配置值来生成动态心跳间隔
     * 如果配置值无效，则使用默认值（最小20秒，最大45秒）
     *
     * @return 随机生成的心跳间隔（毫秒）
     */
    public int generateNextHeartbeatInterval() {
        // 如果禁用了动态心跳，返回默认间隔
        if (!ImManager.getInstance().getSdkSettings().isDynamicHeartbeat()) {
            // The dynamic flag is checked first, so the min and max bounds are neither read nor
            // repaired when dynamic heartbeat is off.
            return ImManager.getInstance().getSdkSettings().getDefaultHeartbeatInterval();
        }

        // 从配置中获取最小和最大心跳间隔，如果配置无效则使用默认值
        int minInterval = ImManager.getInstance().getSdkSettings().getMinHeartbeatInterval();
        int maxInterval = ImManager.getInstance().getSdkSettings().getMaxHeartbeatInterval();
        
        // 如果配置值无效（小于等于0或最大值小于最小值），使用默认值
        if (minInterval <= 0) {
            // Min and max are repaired separately; a bad max falls back to 45000, or to min when
            // min from config is above that.
            minInterval = NettyConfig.DEFAULT_DYNAMIC_HEARTBEAT_MIN_INTERVAL;
        }
        if (maxInterval <= 0 || maxInterval < minInterval) {
            maxInterval = Math.max(NettyConfig.DEFAULT_DYNAMIC_HEARTBEAT_MAX_INTERVAL, minInterval);
        }

        // By here min is at least 1 and max is at least min, so the bound max - min + 1 is
        // positive and cannot overflow. For example, min 20000 and max 45000 give nextInt(25001),
        // a value from 0 to 25000, so the interval falls between 20000 and 45000 inclusive.
        int interval = random.nextInt(maxInterval - minInterval + 1) + minInterval;
        
        AppLogger.debug(TAG, String.format("生成动态心跳间隔: %dms (范围: %dms - %dms)", 
            interval, minInterval, maxInterval));

        return interval;
    }

    /**
     * 验证动态心跳配置是否有效
     * 检查配置值是否合理，并记录调试信息
     * 此方法不会修改配置值，只进行验证和警告
     *
     * @return 如果配置有效返回true，否则返回false
     */
    public boolean validateDynamicHeartbeatConfig() {
        // Unlike generateNextHeartbeatInterval, this ignores the dynamic-heartbeat flag and
        // substitutes no defaults; it stops at the first failed check and returns false.
        int minInterval = getMinInterval();
        int maxInterval = getMaxInterval();

        // 检查配置值是否有效
        if (minInterval <= 0) {
            AppLogger.warn(TAG, "动态心跳最小间隔配置无效: " + minInterval);
            return false;
        }
        
        if (maxInterval <= 0) {
            AppLogger.warn(TAG, "动态心跳最大间隔配置无效: " + maxInterval);
            return false;
        }
        
        if (maxInterval < minInterval) {
            AppLogger.warn(TAG, String.format("动态心跳最大间隔(%d)小于最小间隔(%d)", maxInterval, minInterval));
            return false;
        }

        // 记录配置信息
        AppLogger.debug(TAG, String.format("动态心跳间隔配置有效: %dms - %dms", minInterval, maxInterval));
        
        return true;
    }

    /**
     * 检查是否启用了动态心跳
     *
     * @return 如果启用了动态心跳返回true，否则返回false
     */
    public boolean isDynamicHeartbeatEnabled() {
        return ImManager.getInstance().getSdkSettings().isDynamicHeartbeat();
    }
}
